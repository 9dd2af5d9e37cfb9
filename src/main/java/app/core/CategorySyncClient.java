/*
 * Links the native category-sync callbacks to a CategoryManager and a BalanceStore session.
 * GetLastSyncTimestamp resets the success flag and opens a store transaction.
 * StoreLastSyncTimestamp commits that transaction only if success is still true, then always ends
 * it, so the two must be called in that order. StoreCategories applies remote deletions and then
 * saves updated categories, top level first. RetrieveCategories fills the vector with local
 * categories and stored deleted-object records. The classifier callbacks do nothing and report
 * success.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.jni.connector.gen.ClassifierDataDto;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientCategories;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.nativebridge.StringDecoder;

public class CategorySyncClient extends NativeSyncClientCategories {
	public final BalanceStore session;
	public CategoryManager syncState;

	public CategorySyncClient(CategoryManager syncState, BalanceStore session) {
		this.syncState = syncState;
		this.session = session;
	}

	@Override
	public boolean StoreCategories(DtoVector categories) {
		// Converts the native vector into separate lists of updated items and deleted items.
		ConvertedList convertedList = categories.asList(this.session, BaseDto.class);
		convertedList.items.size();
		convertedList.deletedItems.size();
		CategoryManager repository = this.syncState;
		try {
			List deleted = convertedList.deletedItems;
			List updated = convertedList.items;
			// Collecting ids first avoids changing categoriesById while iterating it; the set
			// removes each matched id only once.
			HashSet<Long> removedIds = new HashSet<>();
			for (ProfileDto entry : (List<ProfileDto>) deleted) {
				if (entry.isCategory()) {
					// collect the ids of the local categories carrying the deleted uuid
					Iterator<TreeNode> iterator = repository.categoriesById.values().iterator();
					while (iterator.hasNext()) {
						IBaseDto dto = iterator.next();
						if (entry.getUuid().equals(dto.getUuid())) {
							removedIds.add(dto.getId());
						}
					}
					continue;
				}
				// A deleted entry that is not a category is removed from CloudSync's
				// deleted-object records instead.
				CloudSync.getInstance().removeDeletedObject(entry.getUuid());
			}
			for (Long id : removedIds) {
				repository.removeCategory(repository.categoriesById.get(id), false);
			}
			// top-level categories are saved before all others
			for (BaseDto item : (List<BaseDto>) updated) {
				if (item instanceof TreeNode) {
					TreeNode category = (TreeNode) item;
					if (category.isTopLevel()) {
						repository.saveCategory(category);
					}
				}
			}
			for (BaseDto item : (List<BaseDto>) updated) {
				if (item instanceof TreeNode) {
					TreeNode category = (TreeNode) item;
					if (!category.isTopLevel()) {
						repository.saveCategory(category);
					}
				}
			}
			repository.finishTransaction();
		} catch (HinweisException | DuplicateTitleException e) {
			repository.success = false;
		} finally {
			// When success is false, finishTransaction runs again; a failure there leaves success
			// false.
			if (!repository.success) {
				try {
					repository.finishTransaction();
				} catch (HinweisException e) {
					repository.success = false;
				}
			}
		}
		return repository.success;
	}

	@Override
	public boolean RetrieveCategories(DtoVector categories) {
		CategoryManager repository = this.syncState;
		List storedCategories = new ArrayList<>();
		try {
			// If loading fails, the empty list from above is used.
			storedCategories = CloudSync.getInstance().loadDeletedObjects(RecordType.CATEGORY.code);
		} catch (HinweisException e) {
			// continue with an empty list
		}
		ArrayList userCategories = new ArrayList<>();
		for (Long id : repository.categoriesById.keySet()) {
			IBaseDto dto = repository.categoriesById.get(id);
			// Only ids above zero are sent; for example, a category with id 0 is skipped.
			if (dto.getId() > 0L) {
				userCategories.add(dto);
			}
		}
		new ArrayList<>();
		new ArrayList<>();
		// With &&, if filling the categories fails, the deleted records are not added.
		return categories.fillFromList(userCategories, this.session)
				&& categories.fillFromList(storedCategories, this.session);
	}

	@Override
	public boolean RetrieveClassifierData(ClassifierDataDto classifierData) {
		return true;
	}

	@Override
	public boolean StoreClassifierData(ClassifierDataDto classifierData) {
		return true;
	}

	@Override
	public boolean StoreSystemCategories(DtoVector systemCategories) {
		// Converts the system categories but always reports failure.
		systemCategories.asList(this.session, BaseDto.class);
		return false;
	}

	@Override
	public boolean StoreLastSyncTimestamp(long timestamp) {
		CategoryManager repository = this.syncState;
		try {
			boolean previous = repository.success;
			KeyValueStore settings = KeyValueStore.getInstance();
			// The non-short-circuit & keeps a prior failure. For example, if previous is false and
			// putLong returns true, success stays false.
			repository.success = settings.putLong("CATEGORY_LASTSYNC", timestamp, settings.session) & previous;
		} catch (HinweisException e) {
			repository.success = false;
		} finally {
			// closes the transaction opened in GetLastSyncTimestamp
			if (repository.success) {
				// Commits only on success; endTransaction then closes the transaction either way.
				repository.store.setTransactionSuccessful();
			}
			repository.store.endTransaction();
		}
		return repository.success;
	}

	@Override
	public long GetLastSyncTimestamp() {
		CategoryManager repository = this.syncState;
		repository.success = true;
		// The transaction stays open until StoreLastSyncTimestamp ends it.
		repository.store.beginTransaction();
		long timestamp = 0L;
		try {
			// Returns 0 when the key is missing; on an error it also returns 0 and marks the sync
			// as failed.
			timestamp = KeyValueStore.getInstance().getLong(StringDecoder.___66(1225), 0L);
		} catch (HinweisException e) {
			repository.success = false;
		}
		return timestamp;
	}
}
