/*
 * Tests for CategoryChooserActivity, whose expandable list shows the category tree kept by the
 * singleton CategoryManager. The first and third tests clear the manager's root category. That
 * leaves the "no category" entry as the only group. The second test points the manager's
 * CategoryTable at a fresh encrypted database, builds and moves categories through saveCategory,
 * and checks the nesting the chooser shows. The third test recreates the activity and posts a
 * result on the default EventBus. CategoryManager is shared across tests, so the second test
 * detaches its database and reloads the manager in a finally block.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;

import app.core.AccountsFixture;
import app.core.ActivityResultHolder;
import app.core.CategoryDtoImpl;
import app.core.CategoryManager;
import app.core.CategoryTable;
import app.core.CategoryUpdate;
import app.core.DatabaseWrapper;
import app.core.DbHolder;
import app.core.EventBus;
import app.core.R;
import app.core.ResourceIds7;
import app.core.TreeNode;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CategoryChooserJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void chooserOffersNoCategoryFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        // With no root category, group 0 is the "no category" entry and no other group exists.
        CategoryManager.getInstance().rootCategory = null;

        CategoryChooserActivity activity = Robolectric.buildActivity(CategoryChooserActivity.class,
                new Intent(context, CategoryChooserActivity.class)).setup().visible().get();

        ExpandableListView list = activity.findViewById(ResourceIds7.categoryChooserList);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(context.getString(R.string.kategorie_keine),
                ((TreeNode) list.getExpandableListAdapter().getGroup(0)).getTitle());
    }

    @Test
    public void chooserOpensAfterACategoryWithSubcategoriesMovedUnderANewerOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        // Deleting the file gives a fresh database, so execute below creates the category table
        // from scratch.
        context.getDatabasePath("categories.db").delete();
        context.getDatabasePath("categories.db").getParentFile().mkdirs();
        DatabaseWrapper session = new DatabaseWrapper(new DbHolder(SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("categories.db").getPath(), "Passwort-1".toCharArray(), null)), "data.db");
        CategoryTable categories = CategoryManager.getInstance().store;
        // The table has to be created before the store is routed to this session; the later saves
        // and reloads read and write through it.
        categories.execute(session);
        categories.addListener(session);
        try {
            CategoryManager manager = CategoryManager.getInstance();
            manager.reload();
            // Parent id 0 puts a category at the root. The new category is read back at index 1
            // because index 0 is held by an entry that exists before it.
            manager.saveCategory(new CategoryDtoImpl(), update(0, "Wohnen"));
            TreeNode wohnen = manager.getRootChildren().get(1);
            // "Miete" is saved under "Wohnen", so moving "Wohnen" later has to carry a child
            // along.
            manager.saveCategory(new CategoryDtoImpl(), update(wohnen.getId(), "Miete"));
            manager.saveCategory(new CategoryDtoImpl(), update(0, "Haushalt"));
            // With both at the root, index 1 now holds "Haushalt", ahead of "Wohnen".
            long haushaltId = manager.getRootChildren().get(1).getId();
            // Saving the existing "Wohnen" with Haushalt's id as parent moves it with its child.
            // The null title leaves its name as it is, as the assertion on "Wohnen" shows.
            manager.saveCategory(manager.findById(wohnen.getId()), update(haushaltId, null));

            CategoryChooserActivity activity = Robolectric.buildActivity(CategoryChooserActivity.class,
                    new Intent(context, CategoryChooserActivity.class)).setup().visible().get();
            ExpandableListView list = activity.findViewById(ResourceIds7.categoryChooserList);
            // Only the first entry and "Haushalt" stay at the top, because "Wohnen" is now nested.
            assertEquals(2, list.getExpandableListAdapter().getGroupCount());
            TreeNode haushalt = (TreeNode) list.getExpandableListAdapter().getGroup(1);
            assertEquals("Haushalt", haushalt.getTitle());
            assertEquals("Wohnen", haushalt.getChildren().get(0).getTitle());
            assertEquals("Miete", haushalt.getChildren().get(0).getChildren().get(0).getTitle());
        } finally {
            // Detaching and reloading keep this database's categories out of the tests that
            // follow.
            categories.removeListener(session);
            CategoryManager.getInstance().reload();
        }
    }

    @Test
    public void chooserRecreatedByRotationStillTakesTheResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        CategoryManager.getInstance().rootCategory = null;

        // recreate() destroys the activity and builds a new instance, as a rotation does;
        // controller.get() returns the new one.
        ActivityController<CategoryChooserActivity> controller = Robolectric.buildActivity(CategoryChooserActivity.class,
                new Intent(context, CategoryChooserActivity.class)).setup().recreate();
        try {
            // A result with view id 99, posted after the rotation, closes the chooser.
            Intent data = new Intent();
            data.putExtra("PARAM_CALL_VIEW_ID", 99);
            // The result is posted on the default EventBus, not delivered through
            // onActivityResult. The new instance finishing shows it still receives such results.
            EventBus.getDefault().post(new ActivityResultHolder(Activity.RESULT_OK, data));

            assertTrue(controller.get().isFinishing());
        } finally {
            // Ends the recreated instance's lifecycle so it is not left running for later tests.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds the parent and title change that saveCategory applies; a null title is passed when
     * only the parent changes.
     */
    private static CategoryUpdate update(long parentId, String title) {
        CategoryUpdate update = new CategoryUpdate();
        update.parentId = parentId;
        update.title = title;
        return update;
    }
}
