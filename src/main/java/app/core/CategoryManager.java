/*
 * Keeps an in-memory tree of categories loaded from the category table and writes changes back
 * through store. reload rebuilds the root, the id map and the list of unsorted rows; saveCategory,
 * deleteCategory with notifyServer, and finishTransaction all call it so the tree follows the
 * table. persistCategory writes sync data without rebuilding and only adds the row to
 * categoriesById, so the tree lags until finishTransaction. Lookups by uuid and persistCategory
 * need a prior reload, while findById returns null before one. getInstance hands out one shared
 * instance.
 */
package app.core;

import android.database.Cursor;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

/**
 * Service for category
 */
public class CategoryManager {
    public static CategoryManager instance;

    public CategoryTable store;
    /**
     * Holds rows that are deleted or are not TreeNodes. persistCategory searches it by uuid so
     * that it can reuse an existing row.
     */
    public List<CategoryDtoImpl> unsortedCategories;
    public Map<Long, TreeNode> categoriesById;
    /**
     * Null until the first reload; getRootChildren triggers that load on demand.
     */
    public TreeNode rootCategory;
    public boolean loaded;
    /** Whether every step of the running category sync succeeded. */
    public boolean success;

    public static CategoryManager getInstance() {
        if (null == instance) {
            instance = new CategoryManager();
        }
        return instance;
    }

    /**
     * Rebuilds the category tree from the category table. Each child is attached by looking up its
     * parent in categoriesById, which is filled with all categories before any child is attached.
     */
    public final void reload() throws HinweisException {
        // The root and the uncategorized child both use id 0 and the kategorie_keine title. The
        // root itself is never put into categoriesById.
        rootCategory = new CategoryDtoImpl();
        rootCategory.setId(0L);
        rootCategory.setIcon("category_icon_default");
        rootCategory.setTitle(SFApplication.getContext().getResources().getString(StringResourceIds.kategorie_keine));

        categoriesById = new HashMap<>();
        AbstractDbStep table = store;
        List<CategoryDtoImpl> allCategories = new ArrayList<>();
        // With no session, no rows are read and the tree ends up holding only the uncategorized
        // entry.
        if (table.session != null) {
            new ArrayList<>();
            try {
                DatabaseWrapper db = table.session;
                List<CategoryDtoImpl> result = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Ordering by parent_id and then by title, case-insensitively, means children
                    // are appended below in title order within each parent.
                    cursor = db.query("category", CategoryColumns.COLUMNS, null, null, null, null,
                            "parent_id,title COLLATE NOCASE ASC", null);
                    if (cursor.moveToFirst()) {
                        do {
                            result.add(CategoryColumns.fromCursor(cursor));
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                allCategories = result;
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }
        unsortedCategories = new ArrayList<>();

        CategoryDtoImpl cUncategorized = new CategoryDtoImpl();
        cUncategorized.setId(0L);
        cUncategorized.setIcon("category_icon_default");
        cUncategorized.setTitle(SFApplication.getContext().getResources().getString(StringResourceIds.kategorie_keine));
        // Added before any loaded category, so it is always the first root child.
        rootCategory.getChildren().add(cUncategorized);

        for (CategoryDtoImpl category : allCategories) {
            if (!category.deleted && category instanceof TreeNode) {
                categoriesById.put(category.getId(), (TreeNode) category);
            }
        }

        // Deleted rows and rows that are not TreeNodes go to unsortedCategories and stay out of
        // the tree. A parent id of zero or below makes the category a root child. Otherwise its
        // parent must be a live entry in categoriesById.
        for (CategoryDtoImpl category : allCategories) {
            if (category.deleted || !(category instanceof TreeNode)) {
                unsortedCategories.add(category);
                continue;
            }
            categoriesById.put(category.getId(), (TreeNode) category);
            if (category.getExternalIdParent() <= 0) {
                rootCategory.getChildren().add((TreeNode) category);
                category.setParent(rootCategory);
                continue;
            }
            category.setParent(categoriesById.get(category.getExternalIdParent()));
            categoriesById.get(category.getExternalIdParent()).getChildren().add((TreeNode) category);
        }
        // Put last, so id 0 in categoriesById always maps to the uncategorized entry.
        categoriesById.put(cUncategorized.getId(), cUncategorized);
    }

    public TreeNode findUnsortedByUuid(UUID uuid) {
        for (CategoryDtoImpl category : unsortedCategories) {
            // Rows with a null uuid never match. When nothing matches, the method returns null.
            if (category.uuid != null && category.uuid.equals(uuid)) {
                return category;
            }
        }
        return null;
    }

    public List<TreeNode> getRootChildren() throws HinweisException {
        if (rootCategory == null) {
            reload();
        }
        return rootCategory.getChildren();
    }

    public TreeNode findCachedByUuid(UUID uuid) {
        // Scans every cached node, including the uncategorized entry.
        for (TreeNode category : categoriesById.values()) {
            if (category.getUuid() != null && category.getUuid().equals(uuid)) {
                return category;
            }
        }
        return null;
    }


    public void saveCategory(TreeNode category, CategoryUpdate data) throws HinweisException, DuplicateTitleException {
        try {
            // Only non-null fields of data are applied, and lastChange is stamped only when
            // something differs. A changed title is compared case-insensitively with the siblings
            // under the target parent, skipping the category itself by id. For example, renaming
            // to food when a sibling FOOD with another id exists throws DuplicateTitleException
            // before anything is written. Ids above zero update the row; other ids insert a new
            // one. The tree is reloaded afterwards.
            boolean hasChanged = false;

            Long newParent = category.getExternalIdParent();
            // data.parentId wins when it differs, and newParent then selects the sibling list used
            // for the title check.
            if (data.parentId != newParent.longValue()) {
                hasChanged = true;
                newParent = data.parentId;
            }

            if (data.title != null && !data.title.equals(category.getTitle())) {
                List<TreeNode> siblings = null;
                if (newParent == 0) {
                    siblings = getRootChildren();
                } else {
                    siblings = categoriesById.get(newParent).getChildren();
                }
                for (BaseDto sibling : siblings) {
                    if (sibling.getTitle() != null && sibling.getTitle().equalsIgnoreCase(data.title) && sibling.getId() != category.getId()) {
                        throw new DuplicateTitleException();
                    }
                }
                hasChanged = true;
                category.setTitle(data.title);
            }
            // Set even when unchanged, so the stored parent always equals newParent.
            category.setExternalIdParent(newParent);

            if (data.color != null && !data.color.equals(category.getColor())) {
                hasChanged = true;
                category.setColor(data.color);
            }
            if (data.icon != null && !data.icon.equals(category.getIcon())) {
                hasChanged = true;
                category.setIcon(data.icon);
            }

            if (hasChanged) {
                category.setLastChange(new Date().getTime());
            }

            if (category.getId() > 0) {
                store.update(category);
                TrackingHelper.checkEvent(TrackingEvent.KA_KATEGORIE_BEARBEITEN);
            } else {
                store.save(category);
                TrackingHelper.checkEvent(TrackingEvent.KA_KATEGORIE_ERSTELLEN);
            }

            reload();
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }
    }

    /**
     * Persist category data to datastore without further logic.
     */
    public final void persistCategory(TreeNode category) throws HinweisException, DuplicateTitleException {
        try {
            // An empty icon becomes null, so getIconResId falls back to the parent's icon.
            if ("".equals(category.getIcon())) {
                category.setIcon(null);
            }

            // The parent uuid is resolved first among tree nodes and then among unsorted rows. If
            // neither knows it, externalIdParent keeps its current value.
            if (category.getParentUuid() != null) {
                TreeNode parent = findCachedByUuid(category.getParentUuid());
                if (parent != null) {
                    category.setExternalIdParent(parent.getId());
                } else {
                    parent = findUnsortedByUuid(category.getParentUuid());
                    if (parent != null) {
                        category.setExternalIdParent(parent.getId());
                    }
                }
            }

            if (category.getId() > 0) {
                store.update(category);
            } else {
                // A new category whose uuid matches an unsorted row takes over that row's id and
                // synced flag. It then updates that row instead of inserting a second one, and the
                // row leaves the unsorted list.
                BaseDto duplicate = findUnsortedByUuid(category.getUuid());
                if (duplicate != null) {
                    category.setId(duplicate.getId());
                    if (category instanceof CategoryDtoImpl && duplicate instanceof CategoryDtoImpl) {
                        ((CategoryDtoImpl) category).synced = ((CategoryDtoImpl) duplicate).synced;
                    }
                    store.update(category);
                    unsortedCategories.remove(duplicate);
                } else {
                    store.save(category);
                }
            }
            // Only the id map changes here. The category is not attached to any parent's children
            // until the next reload.
            categoriesById.put(category.getId(), category);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }
    }

    public void deleteCategory(TreeNode category, boolean notifyServer) throws HinweisException {
        final CategoryDtoImpl c = (CategoryDtoImpl) category;
        // Returns without effect for null or for id 0, which covers the uncategorized entry.
        // Children are deleted first, depth first. Synced rows are only flagged as deleted;
        // unsynced rows are removed from the table by _id.
        if (category == null || category.getId() == 0L) {
            return;
        }
        try {
            // A copy is iterated so the loop does not depend on the child list during the nested
            // deletes.
            for (TreeNode child : new ArrayList<>(category.getChildren())) {
                deleteCategory(child, notifyServer);
            }

            AppState.INSTANCE.onCategoryDeleted(category);

            if (c.synced) {
                // known to the server: only mark as deleted
                c.deleted = true;
                store.update(c);
            } else {
                AbstractDbStep table = store;
                if (table == null) {
                    throw null;
                }
                DatabaseWrapper db = table.session;
                long id = category.getId();
                String where = id > 0L ? "_id=?" : null;
                String[] whereArgs = id > 0L ? new String[]{String.valueOf(id)} : null;
                ((DbHolder) db.connection).database.delete("category", where, whereArgs);
            }

            TrackingHelper.checkEvent(TrackingEvent.KA_KATEGORIE_LOESCHEN);
            // Only with notifyServer and a known uuid is a deleted CATEGORY record queued for
            // sync.
            if (notifyServer && category.getUuid() != null) {
                CloudSync.getInstance().insertDeletedObject(RecordType.CATEGORY.code, category.getUuid());
            }
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }
        // Without notifyServer the in-memory tree still holds the category until a later reload,
        // such as finishTransaction.
        if (notifyServer) {
            reload();
        }
    }

    // ==========================================================================================
    // ICONS
    // ==========================================================================================

    public static int getIconResId(BaseDto category) {
        // A category without its own icon shows its parent's icon. Only one level is checked, so a
        // parent with no icon yields the default.
        BaseDto iconSource = category.getIcon() == null && category.getParent() != null ? (TreeNode) category.getParent() : category;
        return getIconResIdByName(iconSource.getIcon());
    }

    public static int getIconResIdByName(String iconName) {
        // Resolves the name as a resource identifier in the app package. A null name, or an
        // unknown name (identifier 0), gives icon_default.
        if (null == iconName) {
            return ResourceIds6.icon_default;
        }
        int resId = SFApplication.getContext().getResources().getIdentifier(iconName, StringDecoder.___66(465), SFApplication.getContext().getPackageName());
        if (0 == resId) {
            return ResourceIds6.icon_default;
        }
        return resId;
    }

    public void saveCategory(TreeNode category) throws HinweisException, DuplicateTitleException {
        // Unlike the two-argument saveCategory, this runs no title check and no reload.
        persistCategory(category);
    }

    public void removeCategory(TreeNode category, boolean notifyServer) throws HinweisException {
        deleteCategory(category, notifyServer);
    }

    /**
     * Rebuilds the tree from the table once a sync round has stored its categories.
     */
    public void finishTransaction() throws HinweisException {
        reload();
    }

    public TreeNode findById(long id) {
        // Null before the first reload, and for ids not cached; deleted and unsorted rows are
        // never found here.
        return categoriesById == null ? null : categoriesById.get(id);
    }
}
