package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;

import app.core.AccountsFixture;
import app.core.CategoryManager;
import app.core.R;
import app.core.ResourceIds7;
import app.core.TreeNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        CategoryManager.getInstance().rootCategory = null;

        CategoryChooserActivity activity = Robolectric.buildActivity(CategoryChooserActivity.class,
                new Intent(context, CategoryChooserActivity.class)).setup().visible().get();

        ExpandableListView list = activity.findViewById(ResourceIds7.categoryChooserList);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(context.getString(R.string.kategorie_keine),
                ((TreeNode) list.getExpandableListAdapter().getGroup(0)).getTitle());
    }
}
