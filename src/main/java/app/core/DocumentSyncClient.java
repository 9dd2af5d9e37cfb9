/*
 * Connects the native document sync engine to local storage. It reports cloud-synced accounts and
 * local documents with their deleted-object records, serves and writes document file bytes, and
 * applies incoming documents and deletions. The callbacks share state.documentSynced:
 * GetLastSyncDocumentsTimestamp resets it to true, and later steps clear it or AND each step's
 * result into it. StoreDocuments rolls back the cache transaction when that flag ends false.
 * HinweisException is caught locally and becomes a false flag or a false result instead of
 * propagating.
 */
package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.ByteSequence;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientDocuments;
import com.jaldavik.mobile.android.jni.connector.gen.StringVector;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class DocumentSyncClient extends NativeSyncClientDocuments {

  /**
   * Passed to every DtoVector conversion so the native vectors can map to and from the app's DTOs.
   */
  public final BalanceStore context;
  /**
   * Holds documentSynced, the success flag that all callbacks in a sync run accumulate into.
   */
  public DocumentSyncManager state;
  
  public DocumentSyncClient(DocumentSyncManager state, BalanceStore context) {
    this.state = state;
    this.context = context;
  }

  @Override
  public long GetLastSyncDocumentsTimestamp() {
    long ts = 0;
    // Starts a run as successful, so each later failure only needs to clear the flag or AND into
    // it.
    state.documentSynced = true;
    // Begins a cache transaction; StoreDocuments calls rollbackTransaction when the flag ends
    // false.
    AppState.registry.cacheDao.beginTransaction();
    try {      
      KeyValueStore keyValueStore = KeyValueStore.getInstance();
      ts = keyValueStore.getLong(StringDecoder.decode(342), 0);
    } catch (HinweisException ex) {
      state.documentSynced = false;
    }
    return ts;
  }

  @Override
  public boolean RetrieveAccounts(StringVector accountIds) {
    List<BankAccount> bankAccounts = AppState.registry.accountList;
    ArrayList<String> bankAccountIds = new ArrayList<String>();
    for (BankAccount account : bankAccounts) {
      // Only accounts that support turnovers, have cloud sync on and have a UUID are offered.
      // Duplicates are not filtered, and the method reports success even when nothing matches.
      if (account.supportsTurnovers() && account.cloudSyncEnabled) {
        if (account.getUuid() != null) {
          bankAccountIds.add(account.getUuid().toString());
        }
      }
    }

    for (String uuid : bankAccountIds) {
      accountIds.add(uuid);
    }
    return true;
  }

  @Override
  public boolean RetrieveDocuments(DtoVector documents) {
    BankAccount bankAccount;
    ArrayList<DocumentRefDtoImpl> modifiedProfiles = new ArrayList<DocumentRefDtoImpl>();
    ArrayList<DocumentRefDtoImpl> modifiedDocuments = new ArrayList<DocumentRefDtoImpl>();
    List updatedProfiles = new ArrayList();
    try {
      CloudSync cloudSync = CloudSync.getInstance();
      // Pending deleted-object records for documents are sent after the local documents, as a
      // second fill into the same vector.
      updatedProfiles = cloudSync.loadDeletedObjects(RecordType.DOCUMENT.code);
      boolean loaded = false;
      CacheDao dbStep = AppState.registry.cacheDao;
      if (dbStep.session != null) {
        modifiedProfiles.clear();
        try {
          modifiedProfiles.addAll(FileTable.loadDocuments(dbStep.session));
          loaded = true;
        } catch (SQLException e) {
          CacheDao.handleSqlException(e); // always throws
        }
      }
      // Without a database session, loaded stays false, so the run is marked failed but still
      // sends the deleted-object records.
      state.documentSynced &= loaded;

      // Set account uuid and turnover uuid according to serial ids saved in local database
      for (DocumentRefDtoImpl document : modifiedProfiles) {

        // Check if the read document is a turnover document and a UUID is missing
        if (document.kind.equals("turnover")
            && (document.refUuid == null
                || document.refAccountUuid == null)) {

          // Local rows keep serial ids. The UUIDs the remote side needs are looked up from the
          // account and turnover. Example: with account 7 found but no turnover for its reference
          // id, refAccountUuid is set, refUuid stays null, and the run fails.
          bankAccount = AppState.registry.getAccountById(document.refAccountId);
          // Image and pdf references are sent with the generic kind "any".
          if (document.refKind.equals("image") ||
              document.refKind.equals("pdf")) {
            document.refKind = "any";
          }
          if (bankAccount != null) {
            // Bank account found
            document.refAccountUuid = bankAccount.getUuid();
            Umsatz transaction = AppState.registry.findTurnover(bankAccount.getId(),
                document.refReferenceId);
            if (transaction != null) {
              document.refUuid = transaction.getUuid();
            }
            else {
              state.documentSynced = false;
            }
          }
          else {
            state.documentSynced = false;
          }
        }
      }
      
      modifiedDocuments.addAll(modifiedProfiles);
    } catch (HinweisException ex) {
      state.documentSynced = false;
    }

    // If the first fill fails, the deleted-object records are never sent.
    if (!documents.fillFromList(modifiedDocuments, context)) {
      return false;
    }

    return documents.fillFromList(updatedProfiles, context);
  }

  @Override
  public boolean RetrieveLocalDocumentData(ByteSequence data, long databaseId, String targetFileName) {
    byte[] filedata = null;
    try {
      DatabaseWrapper session = AppState.registry.cacheDao.session;
      if (session != null) {
        try {
          filedata = FileTable.readDocumentData(session, databaseId, targetFileName);
        } catch (SQLException e) {
          CacheDao.handleSqlException(e); // always throws
        }
      }
    } catch (HinweisException ex) {
    }
    // Returns true only when bytes were actually read. A missing session or a caught exception
    // leaves data untouched and yields false.
    if (filedata != null) {
      data.setData(filedata);
    }
    return filedata != null;
  }

  @Override
  public boolean StoreDocuments(DtoVector documents) {
    ConvertedList converted = documents.asList(context, AccountDto3.class);
    // A local alias of the same manager object, not a copy.
    DocumentSyncManager state = this.state;
    try {
      // Deleted objects: remove the affected local documents, acknowledge the others
      ArrayList<UUID> deletedDocumentUuids = new ArrayList<UUID>();
      HashSet<UUID> affectedTurnoverUuids = new HashSet<UUID>();
      for (Object item : converted.deletedItems) {
        ProfileDto deletedObject = (ProfileDto) item;
        // Remote deletions remove the matching local document. Any other deleted-object record is
        // only acknowledged by dropping it from the pending list.
        if (deletedObject.isRemoteDeletion()) {
          UUID uuid = deletedObject.getUuid();
          DatabaseWrapper session = AppState.registry.cacheDao.session;
          DocumentRefDtoImpl document = null;
          if (session != null && uuid != null) {
            try {
              document = FileTable.findDocument(session, uuid);
            } catch (SQLException e) {
              CacheDao.handleSqlException(e); // always throws
            }
          }
          if (document != null) {
            deletedDocumentUuids.add(document.uuid);
            // Turnovers whose documents are deleted are remembered so their flag can be rechecked
            // after the delete.
            if (document.kind.equals("turnover")) {
              affectedTurnoverUuids.add(document.refUuid);
            }
          }
        } else {
          state.documentSynced &= CloudSync.getInstance().removeDeletedObject(deletedObject.getUuid());
        }
      }
      if (deletedDocumentUuids.size() > 0) {
        state.documentSynced &= AppState.registry.cacheDao.deleteDocuments(deletedDocumentUuids);
      }

      // Turnovers without any remaining document lose their document flag
      for (UUID turnoverUuid : affectedTurnoverUuids) {
        Umsatz transaction = AppState.registry.getTurnover(turnoverUuid);
        if (transaction == null) {
          continue;
        }
        List<DocumentRefDtoImpl> turnoverDocuments =
            state.loadTurnoverDocuments(transaction.linkedId, transaction.referenceCode);
        // The flag is cleared only once no document at all remains for the turnover.
        if (turnoverDocuments.size() == 0) {
          transaction.hasSubEntries = false;
          state.documentSynced &= AppState.registry.saveTurnover(transaction);
        }
      }

      ArrayList<DocumentRefDtoImpl> storedDocuments = new ArrayList<DocumentRefDtoImpl>();
      for (Object item : converted.items) {
        AccountDto3 dto = (AccountDto3) item;
        // Documents that already have a local id are stored as they are, with no relinking.
        if (dto.getId() > 0L) {
          storedDocuments.add((DocumentRefDtoImpl) dto);
          continue;
        }
        DocumentRefDtoImpl document = (DocumentRefDtoImpl) dto;
        if (dto.getKind().equals("turnover")) {
          if (dto.getRefUuid() != null && !dto.getRefUuid().equals("")) {
            Umsatz transaction = AppState.registry.findTurnoverByUuid(dto.getRefUuid());
            if (transaction != null) {
              // Only the first document attached to a turnover updates and saves the turnover,
              // because the flag is already set for later ones.
              if (!transaction.hasSubEntries) {
                transaction.addDocument(document);
                state.documentSynced &= AppState.registry.saveTurnover(transaction);
              }
              document.refReferenceId = transaction.referenceCode;
              long accountId = document.refAccountId = transaction.linkedId;
              BankAccount bankAccount = AppState.registry.getAccountById(accountId);
              if (bankAccount != null) {
                document.refAccountUuid = bankAccount.getUuid();
              } else {
                state.documentSynced = false;
              }
            } else if (AppState.registry.findAccountByUuid(dto.getRefAccountUuid()) != null) {
              state.documentSynced = false;
            }
          } else {
            state.documentSynced = false;
          }
        } else if (dto.getKind().equals("account")) {
          if (dto.getRefUuid() != null && !dto.getRefUuid().equals("")) {
            BankAccount bankAccount = AppState.registry.findAccountByUuid(dto.getRefUuid());
            // An unknown account leaves refAccountId unset without failing. Kinds other than
            // turnover and account are stored unchanged.
            if (bankAccount != null) {
              document.refAccountId = bankAccount.getId();
            }
          } else {
            state.documentSynced = false;
          }
        }
        storedDocuments.add(document);
      }

      // The compound assignment always evaluates saveDocuments when the list is non-empty.
      // Obsolete cleanup runs only if the flag is still true afterwards, including any earlier
      // failures.
      if (storedDocuments.size() > 0
          && (state.documentSynced &= AppState.registry.cacheDao.saveDocuments(storedDocuments, false))) {
        // Documents made obsolete by the stored ones are deleted and reported as deleted objects
        DatabaseWrapper session = AppState.registry.cacheDao.session;
        List<UUID> obsoleteUuids = new ArrayList<UUID>();
        if (session != null) {
          try {
            obsoleteUuids = FileTable.loadObsoleteDocumentUuids(session);
          } catch (SQLException e) {
            CacheDao.handleSqlException(e); // always throws
          }
        }
        if (obsoleteUuids.size() > 0) {
          // A plain assignment is enough here because this branch is reached only while the flag
          // is true.
          state.documentSynced = AppState.registry.cacheDao.deleteDocuments(obsoleteUuids);
          // Stops at the first deleted-object record that cannot be added. addDeletedObject
          // signals failure with a value below zero.
          for (int i = 0; state.documentSynced && i < obsoleteUuids.size(); i++) {
            state.documentSynced =
                CloudSync.getInstance().addDeletedObject(RecordType.DOCUMENT.code, obsoleteUuids.get(i)) > -1L;
          }
        }
      }
    } catch (HinweisException ex) {
      state.documentSynced = false;
    } finally {
      // Runs on every exit path, so any failure in this method, or earlier in the run, discards
      // the transaction.
      if (!state.documentSynced) {
        AppState.registry.cacheDao.rollbackTransaction();
      }
    }
    return state.documentSynced;
  }

  @Override
  public boolean StoreLastSyncDocumentsTimestamp(long timestamp) {
    // Delegates persisting the timestamp and its success result to the manager.
    return state.updateDocumentLastSync(timestamp);
  }

  @Override
  public boolean StoreLocalDocumentData(ByteSequence data, long databaseId, String targetFileName) {
    boolean saved = false;
    byte[] filedata = data.getData();

    try {
      DatabaseWrapper session = AppState.registry.cacheDao.session;

      // A null session, null data or empty data is rejected before any write. A caught exception
      // also leaves saved false.
      if (session == null || filedata == null || filedata.length == 0) {
        return false;
      }
      try {
        saved = FileTable.writeDocumentData(session, filedata, databaseId, targetFileName);
      } catch (SQLException e) {
        CacheDao.handleSqlException(e); // always throws
      }
      
    } catch (HinweisException ex) {
    }
    return saved;
  }
}
