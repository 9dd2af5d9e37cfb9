/*
 * Runs three credential operations off the UI thread as AsyncTasks: unlocking the database,
 * unlocking with a migration handler, and changing the password. Each doInBackground works through
 * LoginController.instance and returns Boolean.TRUE, false, or the caught exception as a plain
 * Object. onPostExecute turns that result into a Message: what is 0 on success and -1 otherwise,
 * and any exception travels in a Bundle. After sending, each task sets its own outer field back to
 * null. If the task has no handler, nothing is sent and the field keeps its reference.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.nativebridge.StringDecoder;

/**
 * Asynchronous methods for managing login data
 */
public class CredentialTasks {

    /**
     * Thread trying to open database
     */
    public OpenDatabaseTask openDatabaseTask = null;

    /**
     * Thread trying to open and migrate database
     */
    public LoginAndMigrateTask loginAndMigrateTask = null;


    /**
     * Thread changing password
     */
    public ChangePasswordTask changePasswordTask = null;

    public CredentialTasks(Context context) {
        super();
    }

    /**
     * Try to open database
     */
    public class OpenDatabaseTask extends AsyncTask<char[], Void, Object> {

        /**
         * Handler receiving the result
         */
        public Handler handler = null;

        /**
         * Passed unchanged as the second argument to LoginController.unlock.
         */
        public final boolean storeCredentials;

        public OpenDatabaseTask(Handler requester, boolean storeCredentials) {
            this.handler = requester;
            this.storeCredentials = storeCredentials;
        }

        /**
         * Thread for time consuming operation
         * 
         * @param credentials the credentials.
         */
        @Override
        public Object doInBackground(char[]... credentials) {
            // Starts as false, so a null argument array, a count other than one, or an unlock that
            // returns false all end as what -1.
            Object result = false;
            if (credentials != null) {
                try {
                    // Exactly one credential array is accepted; any other count skips unlock
                    // entirely.
                    if (credentials.length == 1
                            && LoginController.instance.unlock(credentials[0], this.storeCredentials, null)) {
                        // The locked flag and the heartbeat change only after unlock returns true,
                        // and this happens on the background thread before the handler hears of
                        // it.
                        LoginController.instance.locked = false;
                        LoginController.instance.startHeartbeat();
                        result = Boolean.TRUE;
                    }
                } catch (final HinweisLinkageError e) {
                    LoginController.instance.setActive(false);
                    result = e;
                } catch (final HinweisException e) {
                    LoginController.instance.setActive(false);
                    result = e;
                } catch (final ConfigException e) {
                    result = e;
                }
            }
            return result;
        }

        /**
         * Tell callback about the end of this operation
         * 
         * @param result
         */
        @Override
        public void onPostExecute(Object result) {
            // With no handler, nothing is sent and openDatabaseTask is not cleared.
            if (this.handler != null) {
                Message msg = this.handler.obtainMessage();

                // Each exception type is stored under its own key with what -1. A Boolean sets
                // what to 0 for TRUE and -1 for FALSE and adds no data.
                Bundle errBundle = new Bundle();

                if (result instanceof HinweisException) {
                    // This key is looked up in the StringDecoder table at runtime, so a receiver
                    // must read it with the same lookup.
                    errBundle.putSerializable(StringDecoder.lookup(121),
                            (HinweisException) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof HinweisLinkageError) {
                    errBundle.putSerializable("MSG_LINKAGE_ERROR", (HinweisLinkageError) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof ConfigException) {
                    errBundle.putSerializable("MSG_MIGRATION_ERROR", (ConfigException) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof Boolean) {
                    msg.what = (Boolean) result ? 0 : -1;
                }
                this.handler.sendMessage(msg);
                // Cleared only after the message is queued, so the field stays set while the
                // result is being delivered.
                CredentialTasks.this.openDatabaseTask = null;
            }
        }
    }

    /**
     * Try to open database and also trigger migration if necessary.
     */
    public class LoginAndMigrateTask extends AsyncTask<char[], Void, Object> {

        /**
         * Handler receiving the result
         */
        public Handler callback = null;

        /**
         * Handler passed on to the unlock
         */
        public Handler migrationCallback = null;

        public final boolean storeCredentials;

        public LoginAndMigrateTask(Handler callback, Handler migrationCallback, boolean storeCredentials) {
            this.callback = callback;
            // This handler is handed to unlock as its third argument; OpenDatabaseTask passes null
            // there.
            this.migrationCallback = migrationCallback;
            this.storeCredentials = storeCredentials;
        }

        /**
         * Thread for time consuming operation
         * 
         * @param credentials the credentials.
         */
        @Override
        public Object doInBackground(char[]... credentials) {
            Object result = false;
            if (credentials != null) {
                try {
                    if (credentials.length == 1 && LoginController.instance.unlock(credentials[0], this.storeCredentials,
                            this.migrationCallback)) {
                        // The preference file name and the key are the same looked-up string. When
                        // the stored flag is true, biometric login is switched off after a
                        // successful unlock; when it is false, the result is TRUE without touching
                        // it.
                        Context context = AccountSync.appContext();
                        String key = StringDecoder.lookup(1096);
                        if (context.getSharedPreferences(key, Context.MODE_PRIVATE).getBoolean(key, false)) {
                            // None of the catch clauses below handle this NullPointerException, so
                            // it leaves doInBackground instead of becoming a result.
                            if (AppState.biometric == null) {
                                throw new NullPointerException();
                            }
                            BiometricSettings.setEnabled(false);
                        }
                        result = Boolean.TRUE;
                    }
                } catch (final HinweisLinkageError e) {
                    LoginController.instance.setActive(false);
                    result = e;
                } catch (final HinweisException e) {
                    LoginController.instance.setActive(false);
                    result = e;
                } catch (final ConfigException e) {
                    result = e;
                }
            }
            return result;
        }

        /**
         * Tell callback about the end of this operation
         * 
         * @param result
         */
        @Override
        public void onPostExecute(Object result) {
            if (this.callback != null) {
                Message msg = this.callback.obtainMessage();

                Bundle errBundle = new Bundle();
                if (result instanceof HinweisException) {
                    // This task uses the literal key MSG_DATABASE_ERROR, where OpenDatabaseTask
                    // looks its key up in StringDecoder.
                    errBundle.putSerializable("MSG_DATABASE_ERROR", (HinweisException) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof HinweisLinkageError) {
                    errBundle.putSerializable("MSG_LINKAGE_ERROR", (HinweisLinkageError) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                // A ConfigException is mapped to an error message with what set to -1.
                if (result instanceof ConfigException) {
                    errBundle.putSerializable("MSG_MIGRATION_ERROR", (ConfigException) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof Boolean) {
                    msg.what = (Boolean) result ? 0 : -1;
                }
                this.callback.sendMessage(msg);
                // Reset only when a callback exists and has been sent the message.
                CredentialTasks.this.loginAndMigrateTask = null;
            }
        }
    }

    /**
     * Thread changing database password
     */
    public class ChangePasswordTask extends AsyncTask<String, Void, Object> {

        /**
         * Handler receiving the result
         */
        public Handler handler = null;

        public ChangePasswordTask(Handler requester) {
            this.handler = requester;
        }

        /**
         * Thread for time consuming operation
         * 
         * @param passwords the old and the new password.
         */
        @Override
        public Object doInBackground(String... passwords) {
            // Stays false when the arguments are missing or not exactly two, when confirmPassword
            // rejects them, or when unlock fails.
            Object result = false;
            try {
                if (passwords != null && passwords.length == 2) {
                    LoginController controller = LoginController.instance;
                    // passwords[0] and passwords[1] go to confirmPassword; only passwords[0] is
                    // then used to unlock, with credentials not stored and no migration handler.
                    if (controller.confirmPassword(passwords[0], passwords[1])) {
                        if (controller.unlock(passwords[0].toCharArray(), false, null)) {
                            result = Boolean.TRUE;
                        }
                    }
                }
            } catch (final HinweisLinkageError e) {
                // Errors here are only reported; the controller's active state is not changed.
                result = e;
            } catch (final HinweisException e) {
                result = e;
            } catch (final ConfigException e) {
                result = e;
            }
            return result;
        }

        /**
         * Tell callback about the end of this operation
         * 
         * @param result
         */
        @Override
        public void onPostExecute(Object result) {
            if (this.handler != null) {
                Message msg = this.handler.obtainMessage();

                Bundle errBundle = new Bundle();
                if (result instanceof HinweisException) {
                    // This key also comes from the StringDecoder table, at a different index than
                    // the one OpenDatabaseTask uses.
                    errBundle.putSerializable(StringDecoder.lookup(1972),
                            (HinweisException) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof HinweisLinkageError) {
                    errBundle.putSerializable("MSG_LINKAGE_ERROR", (HinweisLinkageError) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof ConfigException) {
                    errBundle.putSerializable("MSG_MIGRATION_ERROR", (ConfigException) result);
                    msg.setData(errBundle);
                    msg.what = -1;
                }
                if (result instanceof Boolean) {
                    msg.what = (Boolean) result ? 0 : -1;
                }
                this.handler.sendMessage(msg);
                // Reset after delivery, as in the other two tasks.
                CredentialTasks.this.changePasswordTask = null;
            }
        }
    }

}
