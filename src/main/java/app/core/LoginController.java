/*
 * Runs the login session. unlock opens the encrypted database and keeps its key wrapped under a
 * salted password ("sf1" salt, "sf3" wrapped key); storeEncryptedKey can also keep it under a
 * biometric cipher ("sf2"). setActive starts a heartbeat thread that sends 0x1f4 every 10 seconds
 * to a main-looper handler, which calls isTimedOut; on timeout the session is locked and logout
 * runs. BlockInfo events from EventBus schedule TimeoutTasks, and while any is pending, isTimedOut
 * counts that as activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.jaldavik.mobile.android.base.app.ErrorMessages;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.helper.PasswordChecker;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.model.Sicherung;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class LoginController
{
	/**
	 * authenticateWithBiometric casts this to FragmentActivity to host the prompt and reads the
	 * cancel label from it, so it must hold one when that method runs.
	 */
	public static Activity currentActivity;

	/**
	 * Created when the class loads, so the constructor's EventBus subscription happens then;
	 * logout checks this object's active flag rather than its own.
	 */
	public static LoginController instance = new LoginController();

	public static final LoginController resolved = instance;

	/**
	 * unlock and logout cast this to StartupRunner; changePassword2 rekeys only when it is set.
	 */
	public ILockCallback lockCallback;

	public boolean active;

	public Set<String> seenTokens;

	/**
	 * Set by isTimedOut when the idle limit passes and cleared by every setActive call.
	 */
	public boolean locked;

	public boolean backNavigationEnabled = true;

	public long lastActivity;

	public long sessionStart;

	public Handler handler;

	public HinweisCode hint;

	public Handler messageHandler;

	/**
	 * Holds one scheduled TimeoutTask per BlockInfo tag; a non-empty map makes isTimedOut refresh
	 * lastActivity, so the session cannot time out while a block timeout is pending.
	 */
	public Map<String, TimeoutTask> pendingTimeouts;

	/**
	 * Changed only inside synchronized methods or blocks; the thread clears it on exit only if it
	 * is still the registered one.
	 */
	public Thread heartbeatThread;

	public List<ILockListener> listeners;

	public LoginController()
	{
		this.active = false;
		this.seenTokens = new HashSet<>();
		this.locked = false;
		this.lastActivity = System.currentTimeMillis();
		this.handler = new Handler(Looper.getMainLooper());
		this.pendingTimeouts = new HashMap<>();
		this.heartbeatThread = null;
		this.listeners = new ArrayList<>();
		// The heartbeat's 0x1f4 runs the timeout check on the main thread.
		this.messageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback()
		{
			@Override
			public boolean handleMessage(Message msg)
			{
				// Only 0x1f4 triggers a check; the 0x1f5 that a stopping heartbeat sends is
				// consumed without action.
				if (msg.what == 0x1f4)
				{
					try
					{
						LoginController.this.isTimedOut();
					}
					catch (HinweisException ex)
					{
					}
				}
				return true;
			}
		});

		try
		{
			// Registers on the bus that TimeoutTask posts to; if subscribing fails, the error is
			// ignored and no block events arrive.
			EventBus.getDefault().subscribe(this, false, 0);
		}
		catch (EventBusException ex)
		{
		}
	}

	public boolean isActive()
	{
		// isLoggedIn ignores the idle lock; this does not.
		return !this.locked && this.active;
	}

	/**
	 * Verifies the old password, checks the new pair, then decrypts the database key with the old
	 * password and wraps it under the new one; only the stored wrapper changes, not the database
	 * key. The "sfp" file is deleted on every path that gets past the checks. With no lockCallback
	 * it returns false with hint PASSWORT_NICHT_GEAENDERT; a WrappedException3 also returns false
	 * but keeps the hint confirmPassword set.
	 */
	public boolean changePassword2(String oldPassword, String newPassword, String newPassword2) throws HinweisException
	{
		if (!this.verifyPassword(oldPassword))
		{
			this.hint = HinweisCode.LOGIN_FALSCH;
			return false;
		}

		if (!this.confirmPassword(newPassword, newPassword2))
		{
			return false;
		}
		else
		{
			this.setActive(true);
			boolean success = false;

			if (this.lockCallback != null)
			{
				try
				{
					char[] keyChars = this.decryptKey(oldPassword.toCharArray());
					this.storePasswordKey(keyChars, newPassword.toCharArray());
					this.hint = HinweisCode.PASSWORT_GEAENDERT;
					success = true;
				}
				catch (WrappedException3 ex)
				{
				}
			}
			else
			{
				this.hint = HinweisCode.PASSWORT_NICHT_GEAENDERT;
			}

			Context ctx = SFApplication.getContext();

			if (FileStore.instance == null)
			{
				FileStore.instance = new FileStore(ctx);
			}

			FileStore.instance.delete(new File("sfp"));
			return success;
		}
	}

	/**
	 * Returns true only on the call that locks. With timeout 5 the limit is 300000 ms, so a last
	 * touch 301000 ms ago locks and calls logout(true); a timeout of 0 or less disables the check.
	 * Once locked it returns false at once, so logout is not repeated.
	 */
	public boolean isTimedOut() throws HinweisException
	{
		if (this.pendingTimeouts.size() > 0)
		{
			this.touch();
		}

		if (this.locked)
		{
			return false;
		}
		else
		{
			boolean timedOut = false;

			if (AppState.current.timeout * 60000L > 0L && System.currentTimeMillis() - this.lastActivity > AppState.current.timeout * 60000L)
			{
				timedOut = true;
			}

			if (timedOut)
			{
				this.locked = true;
				this.logout(true);
			}

			return timedOut;
		}
	}

	public void touch()
	{
		this.lastActivity = System.currentTimeMillis();
	}

	/**
	 * The interrupt ends the loop at its next check or during its sleep; clearing the field lets
	 * startHeartbeat register a new thread before the old one exits.
	 */
	public synchronized void stopHeartbeat()
	{
		if (this.heartbeatThread != null)
		{
			this.heartbeatThread.interrupt();
			this.heartbeatThread = null;
		}
	}

	public synchronized void startHeartbeat()
	{
		// Resets the idle clock so a session started after a long pause is not locked by the first
		// heartbeat.
		this.touch();

		if (this.heartbeatThread == null)
		{
			this.heartbeatThread = new Thread(new HeartbeatRunnable());
			this.heartbeatThread.start();
		}
	}

	/**
	 * Cancels any task already scheduled for the tag; for a non-blocked event it schedules a
	 * blocked copy with the same tag. The delay is capped at 300000 ms, and values below 1 use
	 * 300000: 0 waits 300000, 900000 waits 300000, 1000 waits 1000. If that blocked event comes
	 * back here, its entry is removed and nothing is rescheduled.
	 */
	public void onEvent(BlockInfo blockInfo)
	{
		TimeoutTask task = this.pendingTimeouts.remove(blockInfo.tag);
		if (task != null)
		{
			this.handler.removeCallbacks(task);
		}

		if (!blockInfo.blocked)
		{
			long blockTime = blockInfo.blockTime;

			if (blockTime < 1L)
			{
				blockTime = 300000L;
			}
			else
			{
				blockTime = Math.min(blockTime, 300000L);
			}

			BlockInfo event = new BlockInfo(true, blockInfo.tag);

			TimeoutTask timeoutTask = new TimeoutTask(event);
			this.pendingTimeouts.put(event.tag, timeoutTask);
			this.handler.postDelayed(timeoutTask, blockTime);
		}
	}

	public boolean hasDatabase()
	{
		Context ctx = SFApplication.getContext();
		File dbFile = ctx.getDatabasePath("data.db");
		return dbFile.exists();
	}

	/**
	 * True only the first time a token is seen; tokens are kept for the controller's lifetime.
	 */
	public boolean addSeenToken(String token)
	{
		if (this.seenTokens.contains(token))
		{
			return false;
		}
		else
		{
			this.seenTokens.add(token);
			return true;
		}
	}

	public boolean hasStoredKeys(Context ctx)
	{
		return (PreferenceStore.getInstance(ctx).contains("sf4")) && (PreferenceStore.getInstance(ctx).contains("sf2"));
	}

	public boolean isLoggedIn()
	{
		return this.active;
	}

	/**
	 * Activating starts the heartbeat and records sessionStart; deactivating stops it; both clear
	 * locked.
	 */
	public void setActive(boolean active)
	{
		this.active = active;
		if (active)
		{
			this.startHeartbeat();
			this.sessionStart = System.currentTimeMillis();
		}
		else
		{
			this.stopHeartbeat();
		}

		this.locked = false;
	}

	// Overwrites sensitive key material in place.
	public final void wipeChars(char[] input)
	{
		if (input != null)
		{
			for (int i = 0; i < input.length; ++i)
			{
				// Each slot gets its own index (0, 1, 2 …), so the old content is replaced by a
				// fixed pattern; a null array is ignored.
				input[i] = (char) i;
			}
		}
	}

	// Overwrites sensitive key material in place.
	public final void wipeBytes(byte[] input)
	{
		if (input != null)
		{
			for (int i = 0; i < input.length; ++i)
			{
				// Values wrap past 127, so index 200 is written as (byte) 200 = -56.
				input[i] = (byte) i;
			}
		}
	}

	/**
	 * "abc12" twice gives INVALID_FIELD, and "abc123" twice gives SUCCESS. Unlike confirmPassword,
	 * it sets no hint and runs no strength check.
	 */
	public ErrorMessages validateNewPassword(String newPass, String newPass2)
	{
		if (newPass != null)
		{
			if (!newPass.equals(newPass2))
			{
				return ErrorMessages.NOT_EQUAL;
			}
			else if (newPass.length() < 6)
			{
				return ErrorMessages.INVALID_FIELD;
			}
			else
			{
				return ErrorMessages.SUCCESS;
			}
		}
		else
		{
			return ErrorMessages.NOT_EQUAL;
		}
	}

	public final boolean hasStoredPassword()
	{
		Context ctx = SFApplication.getContext();
		return (PreferenceStore.getInstance(ctx).contains("sf1")) && (PreferenceStore.getInstance(ctx).contains("sf3"));
	}

	/**
	 * Without a stored password, input is the password: an existing database is opened with it and
	 * then rekeyed to a random 32-character key wrapped under input, and a missing one is created
	 * with such a key. With a stored password, input is the password when useStored is true and
	 * the database key otherwise. The caller's input array is wiped before a normal return.
	 */
	public boolean unlock(char[] input, boolean useStored, Handler handler) throws HinweisException, HinweisLinkageError, ConfigException
	{
		synchronized (this)
		{
			boolean success;
			this.hint = HinweisCode.NO_TOAST;

			try
			{
				if (!this.hasStoredPassword())
				{
					byte[] dbKey = null;
					char[] newKey;

					if (this.hasDatabase())
					{
						success = SFApplication.getInstance().getDbAdapter().open(input);

						if (success)
						{
							newKey = AesCrypto.generateRandomChars(32);
							// The new key is wrapped and stored before the database is rekeyed to
							// it.
							this.storePasswordKey(newKey, input);
							SFApplication.getInstance().getDbAdapter().changePassword(newKey);
						}
						else
						{
							newKey = null;
						}
					}
					else
					{
						newKey = AesCrypto.generateRandomChars(32);
						this.storePasswordKey(newKey, input);
						success = SFApplication.getInstance().getDbAdapter().open(newKey);
					}

					if (success)
					{
						dbKey = AesCrypto.charsToBytes(newKey);
						KeyValueStore.getInstance().putBytes("db", dbKey); //$NON-NLS-1$
					}

					// Both wipes accept null, so the failed path needs no check.
					this.wipeChars(newKey);
					this.wipeBytes(dbKey);
				}
				else
				{
					char[] decryptedKey = input;

					if (useStored)
					{
						decryptedKey = this.decryptKey(input);
					}

					if (decryptedKey == null)
					{
						success = false;
					}
					else
					{
						success = SFApplication.getInstance().getDbAdapter().open(decryptedKey);

						if (success)
						{
							AbstractDbStep previousDbKeyStore = KeyValueStore.getInstance();
							byte[] previousDbKey;

							try
							{
								// An existing "db" entry is kept; the key is written only when
								// there is no entry or no session.
								if (previousDbKeyStore.session != null)
								{
									previousDbKey = KeyValueTable.readBytes(previousDbKeyStore.session, "db");
								}
								else
								{
									previousDbKey = null;
								}
							}
							catch (SQLException sqlex)
							{
								AbstractDbStep.rethrowDbError(sqlex);
								throw null;
							}

							if (previousDbKey == null)
							{
								byte[] dbKey = AesCrypto.charsToBytes(decryptedKey);
								KeyValueStore.getInstance().putBytes("db", dbKey); //$NON-NLS-1$
							}
						}
					}
				}
			}
			catch (WrappedException3 ex)
			{
				success = false;
			}

			if (success)
			{
				try
				{
					((StartupRunner) this.lockCallback).runStartup(handler);
				}
				catch (ConfigException ex)
				{
					this.logout(false);
					throw ex;
				}
			}

			this.wipeChars(input);
			// setActive also clears locked, so a failed unlock leaves the session inactive and
			// unlocked.
			this.setActive(success);
			this.hint = success ? HinweisCode.NO_TOAST : HinweisCode.LOGIN_FALSCH;
			return success;
		}
	}

	/**
	 * Decrypts the stored key with password and tests it against the database while holding the
	 * session's lock; a missing stored password, a missing adapter or a WrappedException3 gives
	 * false.
	 */
	public boolean verifyPassword(String password) throws HinweisException
	{
		if (!this.hasStoredPassword())
		{
			return false;
		}
		else
		{
			boolean result = false;
			DatabaseSession dbSession = SFApplication.getInstance().getDbAdapter();

			if (dbSession != null)
			{
				synchronized (dbSession)
				{
					try
					{
						char[] keyChars = this.decryptKey(password.toCharArray());

						if (keyChars != null)
						{
							result = dbSession.testPassword(keyChars);
						}
					}
					catch (WrappedException3 ex)
					{
					}
				}
			}

			return result;
		}
	}

	/**
	 * Creates and saves a 16-byte random salt only on first use and reuses it after that, so a
	 * password change rewrites only "sf3".
	 */
	public final void storePasswordKey(char[] key, char[] password) throws WrappedException3
	{
		Context ctx = SFApplication.getContext();
		byte[] salt = PreferenceStore.getInstance(ctx).getBytes("sf1");
		if (salt == null)
		{
			salt = AesCrypto.generateRandomBytes(0x10);
			PreferenceStore.getInstance(ctx).putBytes("sf1", salt);
		}
		byte[] keyBytes = AesCrypto.charsToBytes(key);
		byte[] encryptedKey = AesCrypto.crypt(true, keyBytes, password, salt);
		PreferenceStore.getInstance(ctx).putBytes("sf3", encryptedKey);
		PreferenceStore.getInstance(ctx).putInt("sf5", 1);
	}

	public final char[] decryptKey(char[] input) throws WrappedException3
	{
		Context ctx = SFApplication.getContext();
		byte[] salt = PreferenceStore.getInstance(ctx).getBytes("sf1");
		byte[] encryptedKeyBytes = PreferenceStore.getInstance(ctx).getBytes("sf3");

		if (salt != null && encryptedKeyBytes != null)
		{
			byte[] decryptedKeyBytes = AesCrypto.crypt(false, encryptedKeyBytes, input, salt);
			char[] keyChars = AesCrypto.bytesToChars(decryptedKeyBytes);
			return keyChars;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Clears the preference cache. Only a normal logout (forceLogout false) while the shared
	 * instance is active can start the automatic backup, so the idle-timeout path, which passes
	 * true, never does.
	 */
	public void logout(boolean forceLogout)
	{
		SFApplication.getInstance().doLogout(forceLogout);

		StartupRunner callbackImpl = (StartupRunner) this.lockCallback;
		PreferenceCache.getInstance();
		PreferenceCache.cache.clear();

		if (!forceLogout && LoginController.instance.active)
		{
			Activity activity = callbackImpl.activity;

			// Start an automatic backup when the user logs out normally.
			if (AppState.current.sicherungAuto)
			{
				ResultHandler resultHandler = new ResultHandler();
				BiometricSupport.setRequired(true);
				BackupTask task = new BackupTask(null, resultHandler, null, activity);
				BackupManager.runningTask = task;
				task.forced = true;
				task.execute(new Sicherung.Type[] { Sicherung.Type.automatic });
			}
		}
	}

	/**
	 * Binds the prompt to a keystore cipher for "IMPRINT_KEY_ALIAS", with no device-credential
	 * fallback. On success the stored key is encrypted with the authenticated cipher by
	 * storeEncryptedKey. A prompt error calls onCancel, a cipher or storage failure calls onError,
	 * and onAuthenticationFailed does nothing, so the prompt stays open for another try.
	 */
	public void authenticateWithBiometric(String title, String subtitle, BiometricCallback callback)
	{
		try
		{
			BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(AesCrypto.createKeyStoreCipher("IMPRINT_KEY_ALIAS"));
			BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
			promptBuilder.setTitle(title);
			promptBuilder.setDescription(subtitle);
			promptBuilder.setNegativeButtonText(LoginController.currentActivity.getString(StringIds.cancel));
			promptBuilder.setConfirmationRequired(true);
			promptBuilder.setDeviceCredentialAllowed(false);
			BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();

			BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) LoginController.currentActivity, new MainThreadExecutor(), new BiometricPrompt.AuthenticationCallback()
			{
				@Override
				public void onAuthenticationError(int errorCode, CharSequence errString)
				{
					callback.onCancel();
				}

				@Override
				public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
				{
					try
					{
						AbstractDbStep keyStore = KeyValueStore.getInstance();
						byte[] dbKey;

						try
						{
							dbKey = keyStore.session != null ? KeyValueTable.readBytes(keyStore.session, StringDecoder.___66(1437)) : null;
						}
						catch (SQLException sqlex)
						{
							AbstractDbStep.rethrowDbError(sqlex);
							throw null;
						}

						LoginController.storeEncryptedKey(LoginController.this, dbKey, LoginController.currentActivity, result.getCryptoObject().getCipher());
						callback.onSuccess();
					}
					catch (WrappedException3 | HinweisException ex)
					{
						callback.onError();
					}
				}

				@Override
				public void onAuthenticationFailed()
				{
				}
			});
			biometricPrompt.authenticate(promptInfo, cryptoObject);
		}
		catch (WrappedException3 ex)
		{
			callback.onError();
		}
	}

	/**
	 * Saves the cipher's IV under a name from StringDecoder and the encrypted key under "sf2". The
	 * finally block wipes dbKey, the IV and the result, so the caller's array is cleared even on
	 * failure.
	 */
	public static void storeEncryptedKey(LoginController controller, byte[] dbKey, Context ctx, Cipher rsaCipher) throws WrappedException3, HinweisException
	{
		byte[] encryptedDbKey = null;
		byte[] iv = null;

		try
		{
			iv = rsaCipher.getIV();
			encryptedDbKey = rsaCipher.doFinal(dbKey);
			PreferenceStore.getInstance(ctx).putBytes(StringDecoder.___66(55), iv);
			PreferenceStore.getInstance(ctx).putBytes("sf2", encryptedDbKey);
		}
		catch (IllegalBlockSizeException | BadPaddingException ex)
		{
			throw new WrappedException3(ex);
		}
		finally
		{
			controller.wipeBytes(dbKey);
			controller.wipeBytes(iv);
			controller.wipeBytes(encryptedDbKey);
		}
	}

	/**
	 * Only the encrypted bytes are wiped here; the returned key is not.
	 */
	public static char[] decryptStoredKey(LoginController controller, Context ctx, Cipher rsaCipher) throws WrappedException3
	{
		byte[] encryptedBytes = null;

		try
		{
			encryptedBytes = PreferenceStore.getInstance(ctx).getBytes("sf2");
			char[] keyChars = AesCrypto.bytesToChars(rsaCipher.doFinal(encryptedBytes));
			return keyChars;
		}
		catch (IllegalBlockSizeException | BadPaddingException ex)
		{
			throw new WrappedException3(ex);
		}
		finally
		{
			controller.wipeBytes(encryptedBytes);
		}
	}

	/**
	 * A null password counts as a mismatch and sets PASSWORT_UNGLEICH.
	 */
	public boolean confirmPassword(String password, String confirmPassword)
	{
		if (password != null && password.equals(confirmPassword))
		{
			PasswordChecker checker = new PasswordChecker(password);
			if (checker.isStrong())
			{
				this.hint = HinweisCode.NO_TOAST;
				return true;
			}
			else
			{
				this.hint = HinweisCode.PASSWORD_NOT_VALID;
			}
		}
		else
		{
			this.hint = HinweisCode.PASSWORT_UNGLEICH;
		}

		return false;
	}

	public static void access_wipeChars(LoginController loginController, char[] charArray)
	{
		loginController.wipeChars(charArray);
	}

	public static char[] access_decryptKey(LoginController loginController, char[] passwordChars) throws WrappedException3
	{
		return loginController.decryptKey(passwordChars);
	}

	public interface ILockCallback
	{
	}

	public interface CompletionCallback
	{
		void onDone();
	}

	public interface ILockListener
	{
		void onLock();
	}

	public static class TimeoutTask implements Runnable
	{
		public final BlockInfo event;

		public TimeoutTask(BlockInfo event)
		{
			this.event = event;
		}

		@Override
		public void run()
		{
			EventBus.getDefault().post(this.event);
		}
	}

	/**
	 * Loops while the controller is active and the thread is not interrupted, then sends 0x1f5 and
	 * unregisters itself.
	 */
	public class HeartbeatRunnable implements Runnable
	{
		@Override
		public void run()
		{
			while (!Thread.currentThread().isInterrupted() && LoginController.this.active)
			{
				Message heartbeatMessage = Message.obtain();
				heartbeatMessage.what = 0x1f4;

				if (LoginController.this.messageHandler != null)
				{
					LoginController.this.messageHandler.sendMessage(heartbeatMessage);
				}

				try
				{
					Thread.sleep(10000L);
				}
				catch (InterruptedException iex)
				{
					// sleep clears the interrupt flag, so it is set again for the loop condition
					// to see.
					Thread.currentThread().interrupt();
				}
			}

			Message stoppedMessage = Message.obtain();
			stoppedMessage.what = 0x1f5;

			if (LoginController.this.messageHandler != null)
			{
				LoginController.this.messageHandler.sendMessage(stoppedMessage);
			}

			synchronized (LoginController.this)
			{
				// A newer thread started after stopHeartbeat may already be registered and must
				// not be cleared.
				if (LoginController.this.heartbeatThread == Thread.currentThread())
				{
					LoginController.this.heartbeatThread = null;
				}
			}
		}
	}

}
