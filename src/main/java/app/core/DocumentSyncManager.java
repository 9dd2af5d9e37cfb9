/*
 * Keeps one lazily created shared instance that records the document sync time and loads or saves
 * stored document references through the cache DAO. updateDocumentLastSync writes the timestamp to
 * the key-value store and updates a synced flag; loadDocuments queries the file table by account
 * and reference; saveDocument stores a single reference. HinweisException is turned into false or
 * an empty list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.___8;

import net.sqlcipher.SQLException;

public class DocumentSyncManager
{
  public boolean documentSynced;
  public static DocumentSyncManager instance;
  
  public static DocumentSyncManager getInstance() {
		if (instance == null) {
			instance = new DocumentSyncManager();
		}
		return instance;
	}
  
  public boolean updateDocumentLastSync(long timestamp)
  {
    try
    {
      boolean wasSynced = this.documentSynced;
      KeyValueStore store = KeyValueStore.getInstance();
      boolean written = store.putLongRow("DOCUMENT_LASTSYNC", timestamp,  
          store.session);
      // The non-short-circuit & means the flag ends up true only if the write succeeded and the
      // flag was already true before this call.
      this.documentSynced = (written & wasSynced);
    }
    catch (HinweisException e)
    {
      this.documentSynced = false;
    }
    finally
    {
      // The finally block runs on both the success and exception paths, so the DAO is released
      // either way and paused first only while the flag is true.
      if (this.documentSynced) {
    	  AppState.services.cacheDao.pause();
      }
      CacheDao dao = AppState.services.cacheDao;
      dao.release();
    }
	return this.documentSynced;
  }
  
  public List<DocumentRefDtoImpl> loadTurnoverDocuments(long accountNo, String referenceId) {
    return loadDocuments(accountNo, referenceId);
  }

  public List<DocumentRefDtoImpl> loadDocuments(long accountNo, String filter)
  {
    ArrayList<DocumentRefDtoImpl> pdfs = new ArrayList<DocumentRefDtoImpl>();
    try {
    	CacheDao dao = AppState.services.cacheDao;
    	
    	// With no session, a null filter or a filter equal to a fixed marker string, the query is
    	// skipped and an empty list is returned.
    	if ((dao.session == null) || (filter == null) || (filter.equals(___8.___66(780))))
    	{
    	 return pdfs;
    	}
		
		pdfs.clear();
		
		try
		{
		  pdfs.addAll(FileTable.queryByAccountAndReference(
				  dao.session,
				  accountNo, 
				  filter));
		  return pdfs;
		}
		catch (SQLException e)
		{
		  CacheDao.rethrowDbError(e);
		}
    }
    catch (HinweisException e) {
    	return pdfs;
	}
	throw null;
  }
  
  public boolean saveDocument(DocumentRefDtoImpl documentRef) {
	  ArrayList<DocumentRefDtoImpl> pdfs = new ArrayList<DocumentRefDtoImpl>();
	  pdfs.add(documentRef);
	  boolean saved = false;
	  try {
		  saved = AppState.services.cacheDao.saveDocuments(pdfs, true);
	  } catch (HinweisException e) {
			saved = false;
		}
	  return saved;
  }
}
