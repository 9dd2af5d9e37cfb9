/*
 * Polls for a document until its status leaves PENDING. pollUntilDone loads through taskRunner,
 * requests the document with DocumentLoader and converts the JSON with DTO_CONVERTER. If the
 * document is still pending, it sleeps retryDelay and recurses. pendingRequests holds a flag for
 * each document being polled; a true flag stops the loop at the next check, and the entry is
 * removed when polling ends.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionPoller {
   /**
    * Milliseconds slept between polls; the field is static, so a change applies to every instance.
    */
   public static long retryDelay = 1000L;
   public static final Continuation<JSONObject, AnalysisDocument> DTO_CONVERTER = new Continuation<JSONObject, AnalysisDocument>() {
      @Override
      public AnalysisDocument continueWith(Task3 task) throws Exception {
         return AnalysisDocument.fromJson((JSONObject)task.getResult());
      }
   };
   public Map<AnalysisDocument, Boolean> pendingRequests = new ConcurrentHashMap();
   public final ApiClient apiClient;
   public final TaskSource taskRunner;

   /**
    * localeInfo is only null-checked, not stored.
    */
   public TransactionPoller(ApiClient client, TaskSource source, LocaleInfo localeInfo) {
      AuthUtils.checkNotNull(client);
      this.apiClient = client;
      if (source == null) {
         throw new NullPointerException();
      }
      this.taskRunner = source;
      if (localeInfo == null) {
         throw new NullPointerException();
      }
   }

   /**
    * getString throws JSONException when the decoded key or "value" is missing, while box stays
    * null when absent.
    */
   public ParcelableToken parseEntry(JSONObject json) throws JSONException {
      String key = StringDecoder.decode(1710);
      String entry = json.getString(key);
      String value = json.getString("value");
      BoundsRect box = null;
      if (json.has("box")) {
         key = "box";
         box = BoundsRect.fromJson(json.getJSONObject(key));
      }

      return new ParcelableToken(value, entry, box);
   }

   public Task3<AnalysisDocument> pollUntilDone(final AnalysisDocument document) {
      // A document that is not pending completes immediately, with no request and no map entry.
      if (document.status != AnalysisDocument.Status.PENDING) {
         return Task3.forResult(document);
      }
      // Every round, recursive ones included, stores false again for the document before
      // requesting it.
      this.pendingRequests.put(document, false);
      String id = document.id;
      AuthUtils.checkNotNull(id);
      return this.taskRunner.load().continueWithTask(new DocumentLoader(this, id), Task3.IO_EXECUTOR).continueWith(DTO_CONVERTER, Task3.IO_EXECUTOR).continueWithTask(new Continuation<AnalysisDocument, Task3<AnalysisDocument>>() {
         @Override
         public Task3<AnalysisDocument> continueWith(Task3<AnalysisDocument> task) throws Exception {
            Object next;
            // The recursion passes the original document, whose status is still PENDING; the
            // freshly loaded result is used only for this status check.
            if (!task.isFaulted() && !task.isCancelled() && task.getResult().status == AnalysisDocument.Status.PENDING) {
               // A pending request flagged with true is not polled again.
               if (TransactionPoller.this.pendingRequests.containsKey(document) && TransactionPoller.this.pendingRequests.get(document).booleanValue()) {
                  TransactionPoller.this.pendingRequests.remove(document);
                  next = Task3.CANCELLED;
               } else {
                  // The sleep blocks an IO executor thread for retryDelay in each round.
                  Thread.sleep(TransactionPoller.retryDelay);
                  // A true flag set while sleeping also stops the loop.
                  if (Boolean.TRUE.equals(TransactionPoller.this.pendingRequests.get(document))) {
                     TransactionPoller.this.pendingRequests.remove(document);
                     next = Task3.CANCELLED;
                  } else {
                     next = TransactionPoller.this.pollUntilDone(document);
                  }
               }
            } else {
               // A fault, a cancellation or a non-pending result removes the entry and returns the
               // task as it is, so errors reach the caller.
               TransactionPoller.this.pendingRequests.remove(document);
               next = task;
            }

            return (Task3<AnalysisDocument>) next;
         }
      }, Task3.IO_EXECUTOR, null);
   }

   /**
    * Each constant carries a fixed label, for example REMITTANCE_SLIP with "RemittanceSlip".
    */
   public static enum DocumentType {
      BANK_STATEMENT("BankStatement"),
      CONTRACT("Contract"),
      INVOICE("Invoice"),
      RECEIPT("Receipt"),
      REMINDER("Reminder"),
      REMITTANCE_SLIP("RemittanceSlip"),
      TRAVEL_EXPENSE_REPORT("TravelExpenseReport"),
      OTHER("Other");

      public final String label;

      DocumentType(String label) {
         this.label = label;
      }
   }
}
