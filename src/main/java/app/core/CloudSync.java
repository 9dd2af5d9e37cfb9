/*
 * Coordinates the app's cloud sync: one lazily created shared instance holds the settings store,
 * the parsed cloud list and the table of local deletions awaiting upload. Authorization means a
 * stored app id and app token are both non-empty; it picks which cloud entry is selected and gates
 * syncs. Each request creates a new CloudSyncTask and runs it with one CloudSyncStates value; in
 * the background the task logs a protocol entry, calls the matching request on the feature
 * manager's request factory, and hands the result to the caller's listener. Resetting settings
 * rebuilds the deletions table and marks all data for sync.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.cloud.utils.CloudSyncStates;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.model.Protokoll;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.core.R.string;
import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSync implements CloudSyncProvider, CloudStatusProvider {

   /**
    * Created by the first getInstance call and reused after that.
    */
   public static CloudSync instance = null;
   public Context context;
   /**
    * Settings store; isAuthorized and loadCloudInfos treat a null store as holding nothing, and
    * saveCloudSettings and setAutoSync then skip their writes.
    */
   public KeyValueStore settings = null;
   public CloudSettings2 syncConfig;
   /**
    * In-memory copy of the auto-sync flag that setAutoSync also persists.
    */
   public boolean enabled;
   public String cloudAppId;
   public String cloudAppToken;
   public String clientName;
   public String clientDescription;
   /**
    * Access to the deletedobjects table; when its session is null the delete and load methods
    * return false or an empty list without touching the database.
    */
   public DeletedObjectsTable database;
   /**
    * Log entry for the running task, replaced at the start of each background run and saved once a
    * result exists.
    */
   public Protokoll protocol;
   /**
    * Most recently started task; a new request replaces the reference without cancelling the
    * previous task.
    */
   public CloudSyncTask syncTask;
   /**
    * Cloud list parsed from settings; null when none is stored, and then no cloud is selected.
    */
   public CloudSettings cloudInfos;
   /**
    * Last push token handled; registration runs only for a token that differs from it.
    */
   public String pushToken;
   public boolean ntpChecked = false;
   /**
    * Wall-clock ms of the last push request that passed the throttle; the initial 0 lets the first
    * call through.
    */
   public long lastRequest = 0;
   public CloudRequestFactory syncClient;
   /**
    * Equals 300000 ms; requestPushRegistration waits at least this long between two accepted
    * calls.
    */
   private static final long TIME_BETWEEN_REQUESTS = 1000 * 60 * 5; //5 Minuten

   public static CloudSync getInstance() {
      if (instance == null) {
         instance = new CloudSync();
      }
      return instance;
   }

   /**
    * Returns false only when the stored clock offset exceeds 120000 ms (2 minutes), after a
    * critical toast; above 30000 ms it warns but still returns true. The sign is dropped, so
    * -45000 warns just like +45000. If the offset cannot be read it counts as 0 and passes.
    */
   public boolean checkNtpOffset() {
      long offset = 0L;
      try {
         offset = Math.abs(KeyValueStore.getInstance().getNtpOffset());
      } catch (HinweisException ignored) {
      }

      if (offset > 120000L) {
         Toast.makeText(this.context, string.cloud_toast_error_critical_ntp_offset, Toast.LENGTH_LONG).show();
         return false;
      } else {
         if (offset > 30000L) {
            Toast.makeText(this.context, string.cloud_toast_error_max_ntp_offset, Toast.LENGTH_LONG).show();
         }

         return true;
      }
   }

   /**
    * Rebuilding the deletions table also marks all data for sync; then the stored credentials,
    * cloud id and type, client fields and the KEY_CLOUD_ACTIVE_BLZ entry are removed. A
    * HinweisException stops the remaining removals, but AccountDeletedEvent is posted either way
    * through finally.
    */
   public void resetCloudSettings() {
      try {
         this.recreateDeletedObjectsTable();
         this.settings.remove("KEY_CLOUD_APP_TOKEN");
         this.settings.remove("KEY_CLOUD_APP_ID");
         this.settings.remove("KEY_CLOUD_ID");
         this.settings.remove("KEY_CLOUD_TYPE");
         this.settings.remove("KEY_CLOUD_CLIENT_NAME");
         this.clientName = "";
         this.settings.remove("KEY_CLOUD_CLIENT_DESCRIPTION");
         this.clientDescription = "";
         this.settings.remove("KEY_CLOUD_ACTIVE_BLZ");
      } catch (HinweisException e) {
         return;
      } finally {
         EventBus.getInstance().post(new AccountDeletedEvent());
      }

   }

   /**
    * Name of the selected cloud entry, or "" when none is selected or its name is null.
    */
   public String getAppId() {
      String id = "";
      CloudSettings.CloudInfo info = this.getSelectedCloudInfo();
      if (info != null) {
         String name = info.name;
         if (name != null) {
            id = name;
         }
      }

      return id;
   }

   /**
    * "SFCLOUD" whenever any entry is selected, "" otherwise.
    */
   public String getCloudType() {
      if (this.getSelectedCloudInfo() == null) {
         return "";
      }

      return "SFCLOUD";
   }

   /**
    * Authorized installs use the activeCloud key, others the brandingCloud key; null when the
    * list, the key or its map entry is missing. Example: before authorization with brandingCloud
    * "b" present, entry "b" is returned even if activeCloud names another entry.
    */
   public CloudSettings.CloudInfo getSelectedCloudInfo() {
      boolean isAuthorized = this.isAuthorized();
      String selectedKey;
      if (isAuthorized) {
         if (this.cloudInfos == null || this.cloudInfos.activeCloud == null || this.cloudInfos.clouds.get(this.cloudInfos.activeCloud) == null) {
            return null;
         }

         selectedKey = this.cloudInfos.activeCloud;
      } else {
         if (this.cloudInfos == null || this.cloudInfos.brandingCloud == null || this.cloudInfos.clouds.get(this.cloudInfos.brandingCloud) == null) {
            return null;
         }

         selectedKey = this.cloudInfos.brandingCloud;
      }

      return this.cloudInfos.clouds.get(selectedKey);
   }

   /**
    * Takes the connector that runs the cloud requests; its native client is made only when a
    * request needs it.
    */
   public void initSyncClient() {
      this.syncClient = CloudConnector.instance;
   }

   /**
    * Registration has no state of its own; it is the authorization check.
    */
   public boolean isRegistered() {
      return isAuthorized();
   }

   public void resetRegistration() {
      resetCloudSettings();
   }

   public boolean hasCloudInfo() {
      return this.getSelectedCloudInfo() != null;
   }

   /**
    * True only for an authorized install whose license state is FLAT.
    */
   public boolean hasFlatLicense() {
      return this.isAuthorized() && AppState.licenseInfo.getState().equals(FeatureManager.LICENSE_STATE.FLAT);
   }

   /**
    * A read failure or a null store leaves a value empty, which makes the result false.
    */
   public boolean isAuthorized() {
      String appId = "";
      if (this.settings != null) {
         try {
            appId = this.settings.getStringWithDefault("KEY_CLOUD_APP_ID", "");
         } catch (HinweisException ignored) {
         }
      }

      String appToken = "";
      if (this.settings != null) {
         try {
            appToken = this.settings.getStringWithDefault("KEY_CLOUD_APP_TOKEN", "");
         } catch (HinweisException ignored) {
         }
      }

      return appId != null && !appId.equals("") && appToken != null && !appToken.equals("");
   }

   /**
    * Parses the stored JSON into cloudInfos. With nothing stored, cloudInfos becomes null and any
    * existing authorization is reset, so no credentials remain without a cloud list. On a parse
    * error the previous cloudInfos stays.
    */
   public void loadCloudInfos() {
      try {
         String content = null;
         if (this.settings != null) {
            content = this.settings.getString("KEY_CONTENT_CLOUDINFOS");
         }

         if (content != null) {
            this.cloudInfos = new CloudSettings(new JSONObject(content));
         } else {
            this.cloudInfos = null;
            if (this.isAuthorized()) {
               this.resetCloudSettings();
            }
         }
      } catch (HinweisException ignored) {
      } catch (JSONException ignored) {
      }

   }

   /**
    * Starts the cloud from this device's data: no pending deletions, everything marked for sync.
    */
   public void activate() {
      this.recreateDeletedObjectsTable();
   }

   /**
    * Drops and recreates deletedobjects, discarding every pending deletion, then has account sync
    * mark all data for sync. Without an open session only the marking runs; a HinweisException
    * skips whatever remains.
    */
   public void recreateDeletedObjectsTable() {
      try {
         DatabaseWrapper session = this.database.session;
         if (session != null) {
            try {
               ((DbHolder) session.handle).database.execSQL("DROP TABLE IF EXISTS deletedobjects");
               ((DbHolder) session.handle).database.execSQL("create table deletedobjects(_id integer primary key autoincrement, uuid text, object_type integer, timestamp integer, ref_uuid text);");
            } catch (SQLException e) {
               AbstractDbStep.rethrowDbError(e);
               throw null;
            }
         }

         AppState.accountSync.syncAll();
      } catch (HinweisException ignored) {
      }

   }

   /**
    * Each write that fails is skipped on its own, so later values are still saved. Without a store
    * nothing is persisted and activeCloud is left as it was.
    */
   public void saveCloudSettings() {
      if (this.settings != null) {
         try {
            this.settings.putString("KEY_CLOUD_ACTIVE_BLZ", "94059311");
         } catch (HinweisException ignored) {
         }

         // Copies brandingCloud into activeCloud, so after authorization getSelectedCloudInfo
         // keeps returning the same entry it used before.
         this.cloudInfos.activeCloud = this.cloudInfos.brandingCloud;
      }

      if (this.settings != null) {
         try {
            this.settings.putString("KEY_CLOUD_CLIENT_NAME", this.clientName);
         } catch (HinweisException ignored) {
         }
      }

      if (this.settings != null) {
         try {
            this.settings.putString("KEY_CLOUD_CLIENT_DESCRIPTION", this.clientDescription);
         } catch (HinweisException ignored) {
         }
      }

      // The installation id is saved trimmed, and only when one is returned.
      String installationId = InstallationIdProvider.getInstallationId(SFApplication.getContext());
      if (installationId != null && this.settings != null) {
         try {
            this.settings.putString("KEY_CLOUD_INST_ID", installationId.trim());
         } catch (HinweisException ignored) {
         }
      }

   }

   /**
    * The document rides on the task and is cleared after its request runs.
    */
   public void downloadDocument(DocumentRefDtoImpl document, ReportCallback listener) {
      this.syncTask = new CloudSync.CloudSyncTask(listener);
      this.syncTask.document = document;
      this.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.DOWNLOAD_DOCUMENT});
   }

   /**
    * Within five minutes of the last accepted call it returns without calling the listener.
    * Otherwise, if the selected cloud has a notification URL, it starts a notification download
    * task and requests the Firebase instance token; a successful, new token starts a second task
    * that registers the push target.
    */
   public void requestPushRegistration(final ReportCallback listener) {
      if (System.currentTimeMillis() - this.lastRequest >= TIME_BETWEEN_REQUESTS) {
         String notificationUrl = null;
         if (this.getSelectedCloudInfo() != null) {
            notificationUrl = this.getSelectedCloudInfo().notificationUrl;
         }

         if (notificationUrl == null) {
            return;
         }

         // Stamped only after a URL is found, so calls without one do not start the wait.
         this.lastRequest = System.currentTimeMillis();
         this.syncTask = new CloudSync.CloudSyncTask(listener);
         this.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.DOWNLOAD_PUSH_NOTIFIATIONS});
         FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
               if (task.isSuccessful()) {
                  String token = task.getResult().getToken();
                  // An unchanged token ends here, so repeated calls with the same token do not
                  // register again.
                  if (token != null && !token.equals(CloudSync.this.pushToken)) {
                     CloudSync.this.pushToken = token;
                     if (token != null) {
                        CloudSync.this.syncTask = new CloudSync.CloudSyncTask(listener);
                        CloudSync.this.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.REGISTER_PUSH_TARGET});
                     }
                  }

               }
            }
         });
      }
   }

   /**
    * Passes false, so this runs the full SYNC state rather than ACCOUNTS.
    */
   public boolean startAccountSync(ReportCallback listener) {
      return this.startSync(listener, false);
   }

   /**
    * Starts nothing and returns false unless a license exists, the install is authorized and the
    * clock offset is acceptable; only the offset check and a missing network show toasts. True
    * means a task was started, and its result reaches the listener later.
    */
   public boolean startSync(ReportCallback listener, boolean accountsOnly) {
      if (AppState.licenseInfo.hasLicense() && this.isAuthorized() && this.checkNtpOffset()) {
         if (BiometricSupport.isNetworkAvailable(this.context)) {
            this.syncTask = new CloudSync.CloudSyncTask(listener);
            if (accountsOnly) {
               this.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.ACCOUNTS});
            } else {
               this.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.SYNC});
            }

            return true;
         }

         Toast.makeText(SFApplication.getContext(), string.cloud_settings_sync_err_network, Toast.LENGTH_LONG).show();
      }

      return false;
   }

   /**
    * Deletes the rows whose ref_uuid matches and reports whether the delete ran.
    */
   public boolean deleteDeletedObjectRef(UUID uuid) throws HinweisException {
      DatabaseWrapper session = this.database.session;
      boolean result = false;
      if (session != null && uuid != null) {
         int count = -1;

         try {
            String[] args = new String[]{uuid.toString()};
            count = ((DbHolder) session.handle).database.delete("deletedobjects", "ref_uuid=?", args);
         } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
         }

         // Zero matched rows still give true (0 > -1); only a null session or a null uuid gives
         // false.
         if (count > -1) {
            result = true;
         }
      }

      return result;
   }

   /**
    * Stamps the record with the current wall-clock time in ms. Returns the new row id, or -1 on
    * HinweisException. The transaction is always ended, and it is committed only after a
    * successful insert.
    */
   public long insertDeletedObject(long refUUID, UUID localUUID) {
      DeletedDtoImpl deletedObject = new DeletedDtoImpl();
      // refUUID is stored as the object type, and localUUID as the row uuid.
      deletedObject.setObjectType(refUUID);
      deletedObject.setUuid(localUUID);
      deletedObject.setTimestamp((new Date()).getTime());

      long id = -1L;
      try {
         this.database.beginTransaction();
         id = this.database.insertObject(deletedObject);
         this.database.setTransactionSuccessful();
      } catch (HinweisException ignored) {
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   /**
    * Like deleteDeletedObjectRef but matches the uuid column; true whenever the delete ran, even
    * for zero rows.
    */
   public boolean deleteDeletedObject(UUID uuid) throws HinweisException {
      DatabaseWrapper session = this.database.session;
      boolean result = false;
      if (session != null && uuid != null) {
         int count = -1;

         try {
            String[] args = new String[]{uuid.toString()};
            count = ((DbHolder) session.handle).database.delete("deletedobjects", "uuid=?", args);
         } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
         }

         if (count > -1) {
            result = true;
         }
      }

      return result;
   }

   public boolean deleteByUuid(UUID uuid) throws HinweisException {
      return deleteDeletedObject(uuid);
   }

   public boolean removeDeletedObject(UUID uuid) throws HinweisException {
      return deleteDeletedObject(uuid);
   }

   public long addDeletedObject(long refUUID, UUID localUUID) {
      return insertDeletedObject(refUUID, localUUID);
   }

   /**
    * Returns an empty list when no session is open; otherwise the DAO's result for amount.
    */
   public List<ProfileDto> loadDeletedObjects(long amount) throws HinweisException {
      AbstractDbStep dao = this.database;
      List<ProfileDto> list = new ArrayList<>();
      DatabaseWrapper session = dao.session;
      if (session != null) {
         try {
            list = DeletedObjectsDao.loadDeletedObjects(session, amount);
         } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
         }
      }

      return list;
   }

   public void setAutoSync(boolean enabled) {
      if (this.settings != null) {
         try {
            this.settings.putBoolean(StringDecoder.decode(1142), enabled);
         } catch (HinweisException ignored) {
         }
      }

      // Set even when there is no store or the write failed, so memory and storage can differ.
      this.enabled = enabled;
   }

   /**
    * Raw AsyncTask: the first element of a CloudSyncStates array picks the request, progress
    * arrives as String arrays, and the result is an Attachment that may be null.
    */
   public class CloudSyncTask extends AsyncTask {

      /**
       * Used only by the document download state, which clears it after the request.
       */
      public DocumentRefDtoImpl document;
      public ReportCallback listener = null;

      public CloudSyncTask(ReportCallback listener) {
         this.listener = listener;
      }

      /**
       * Suspends the timeout and flags the sync as running before the listener hears onTaskStart.
       * onPostExecute undoes both.
       */
      @Override
      public void onPreExecute() {
         super.onPreExecute();
         EventBus.getInstance().post(new BlockInfo(false, "CloudSyncAsyncTask.CLOUD_SYNC_REQ"));
         EventBus.getInstance().post(new SyncRunningEvent(true));
         if (this.listener != null) {
            this.listener.onTaskStart();
         }

      }

      @Override
      public void onPostExecute(Object message) {
         // The result may be null and reaches the listener unchecked.
         Attachment res = (Attachment)message;
         EventBus.getInstance().post(new SyncRunningEvent(false));
         EventBus.getInstance().post(new BlockInfo(true, "CloudSyncAsyncTask.CLOUD_SYNC_REQ"));
         if (this.listener != null) {
            this.listener.onResult(res);
         }
      }

      @Override
      public void onProgressUpdate(Object[] message) {
         // Only the first string of an update goes to the listener; null or empty updates are
         // dropped.
         String[] msg = (String[])message;
         super.onProgressUpdate(msg);
         if (this.listener != null && msg != null && msg.length > 0) {
            this.listener.onProgress(msg[0]);
         }

      }

      @Override
      public Object doInBackground(Object[] request) {
         // Both switches go by the ordinal of CloudSyncStates, so reordering that enum changes
         // which label and request a state gets. Ordinals 2 and 3 share the synchronize label, and
         // 6 and 7 the push label; an ordinal above 7 runs no request and returns null.
         CloudSyncStates state = ((CloudSyncStates[]) request)[0];
         Attachment msg = null;
         CloudSync.this.protocol = new Protokoll(Protokoll.TYP.CLOUD);
         switch (state.ordinal()) {
            case 0:
               CloudSync.this.protocol.transactionCode = CloudSync.this.context.getString(string.cloud_protocol_transaction_authorize);
               break;
            case 1:
               CloudSync.this.protocol.transactionCode = CloudSync.this.context.getString(string.cloud_protocol_transaction_deauthorize);
               break;
            case 2:
            case 3:
               CloudSync.this.protocol.transactionCode = CloudSync.this.context.getString(string.cloud_protocol_transaction_synchronize);
               break;
            case 4:
               CloudSync.this.protocol.transactionCode = CloudSync.this.context.getString(string.cloud_protocol_transaction_download);
               break;
            case 5:
               CloudSync.this.protocol.transactionCode = CloudSync.this.context.getString(string.cloud_protocol_transaction_invoice);
               break;
            case 6:
            case 7:
               CloudSync.this.protocol.transactionCode = CloudSync.this.context.getString(string.cloud_protocol_pushnotifications);
         }

         CloudSync.this.protocol.title = CloudSync.this.context.getString(string.cloud_setup_title, new Object[]{CloudSync.this.getAppId()});
         // Requests go through the feature manager's factory, not the syncClient field.
         CloudRequestFactory crf = BankingApplication.getInstance().getFeatureManager().getCloudRequestFactory();
         switch (state.ordinal()) {
            case 0:
               msg = crf.authorize();
               break;
            case 1:
               msg = crf.deauthorize();
               break;
            case 2:
               // Without cloudEnabled only plain synchronize runs. Otherwise
               // synchronizeWithDocuments runs, and pending documents follow depending on
               // syncDocumentsType: 2 always, 1 only while Wi-Fi is connected or connecting, any
               // other value never. Example: type 1 on mobile data ends after the sync call.
               if (!CloudSync.this.syncConfig.cloudEnabled) {
                  msg = crf.synchronize();
                  break;
               }

               msg = crf.synchronizeWithDocuments();
               int documentsType = CloudSync.this.syncConfig.syncDocumentsType;
               if (documentsType != 2) {
                  if (documentsType != 1) {
                     break;
                  }

                  // type 1: documents are only synced over Wi-Fi
                  NetworkInfo activeNetwork = ((ConnectivityManager)CloudSync.this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                  if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                     break;
                  }
               }

               if (DocumentSyncManager.getInstance() == null) {
                  throw null;
               }

               // Pending documents are those queried with null data. A HinweisException leaves
               // the list empty, so only the sync result is returned.
               ArrayList<DocumentRefDtoImpl> documentTable = new ArrayList<>();
               try {
                  AbstractDbStep cacheDao = AppState.accountSync.cacheDao;
                  if (cacheDao.session != null) {
                     documentTable.clear();

                     try {
                        documentTable.addAll(FileTable.queryWithNullData(cacheDao.session));
                     } catch (SQLException e) {
                        AbstractDbStep.rethrowDbError(e);
                        throw null;
                     }
                  }
               } catch (HinweisException ignored) {
               }

               // Documents are fetched in table order while the latest result is successful, and
               // msg keeps the last result. Example: with A, B, C where B fails, C is never tried
               // and B's failure is returned; a failed sync fetches none.
               for (DocumentRefDtoImpl pendingDocument : documentTable) {
                  if (!msg.isSuccessful()) {
                     break;
                  }

                  msg = crf.createFromRequest(pendingDocument);
               }
               break;
            case 3:
               msg = crf.synchronize();
               break;
            case 4:
               // Uses the document set by downloadDocument, then drops the reference.
               msg = crf.createFromRequest(this.document);
               this.document = null;
               break;
            case 5:
               msg = crf.requestInvoice();
               break;
            case 6:
               msg = crf.downloadPushNotifications();
               break;
            case 7:
               msg = crf.registerPushTarget();
         }

         if(msg != null) {
            boolean success = msg.isSuccessful();
            // hasErrorFeedback is the string "true" on failure and "false" on success; a null
            // result saves no protocol.
            CloudSync.this.protocol.hasErrorFeedback = success?"false":"true";
            AppState.accountSync.saveProtocol(CloudSync.this.protocol);
         }

         return msg;
      }

      public void publishSyncStep(String status) {
         String message = CloudSync.this.context.getString(string.cloud_settings_sync_dialog_message);
         // Open transactions on the user, account, relation, umsatzDao and cache DAOs are ended
         // only for "ConnectorSyncStep_Error", and only when it differs from the decoded string;
         // any other status just publishes.
         if(!StringDecoder.decode(1467).equals(status) && !"ConnectorSyncStep_Accounts".equals(status) && !"ConnectorSyncStep_Turnovers".equals(status) && !"ConnectorSyncStep_Documents".equals(status) && "ConnectorSyncStep_Error".equals(status)) {
            AccountSync accountSync = AppState.accountSync;
            accountSync.userDao.endTransaction();
            accountSync.accountDao.endTransaction();
            accountSync.relationDao.endTransaction();
            ((AbstractDbStep) accountSync.umsatzDao).endTransaction();
            accountSync.cacheDao.endTransaction();
         }

            // The published text is the same for every status: the dialog message, a newline, then
            // the duration hint.
            String m = message + "\n" + CloudSync.this.context.getString(string.cloud_settings_sync_duration_hint);
         publishProgress(new String[]{m});
      }
   }
}
