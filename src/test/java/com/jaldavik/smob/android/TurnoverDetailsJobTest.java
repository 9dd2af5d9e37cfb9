package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AccountsFixture;
import app.core.AppState;
import app.core.BankTransaction2;
import app.core.CategoryDtoImpl;
import app.core.CategoryManager;
import app.core.CategoryTable;
import app.core.CategoryUpdate;
import app.core.DatabaseWrapper;
import app.core.DbHolder;
import app.core.R;
import app.core.ResourceIds7;
import app.core.TransactionRepository;
import app.core.TreeNode;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TurnoverDetailsJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void tappingATurnoverOpensItsDetailsUntilTheHiddenLookUp() throws Exception {
        AccountsFixture.login();
        AccountsFixture.addAccount(71, 1, "Girokonto", 0L).setType("giro");

        DatabaseWrapper session = storeTurnover((TransactionRepository) AppState.accountSync.umsatzDao);
        BankingActivity activity = AccountListJobTest.start();
        ListView list = openTurnoverList(activity);
        assertEquals(1, list.getCount());
        View row = list.getChildAt(0);
        assertEquals("Stadtwerke", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().contains("-42,50"));

        // The tap selects the turnover and the navigator opens its details screen, which looks the
        // turnover up again by its id: that query's WHERE clause joins column, operator and value
        // with a hidden string, so the look-up fails and the screen can't be created.
        list.performItemClick(row, 0, list.getAdapter().getItemId(0));
        assertEquals("Stadtwerke", AppState.accountSync.selectedUmsatz.getName());
        assertEquals(BankingActivity.Navigator.ScreenState.TURNOVERDETAILS, activity.navigator.screen);
        SQLiteException stop = assertThrows(SQLiteException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(stop.getMessage().contains("FROM giro_umsatz WHERE"));

        // The category chooser that the screen's category icon opens, with the intent it sends:
        // choosing a category stores it with the selected turnover. The chooser hands its result
        // on under a hidden key, which the activity doesn't read, so it shows the chooser again.
        CategoryTable categories = CategoryManager.getInstance().store;
        categories.execute(session);
        categories.addListener(session);
        CategoryManager.getInstance().reload();
        CategoryUpdate energy = new CategoryUpdate();
        energy.title = "Energie";
        CategoryManager.getInstance().saveCategory(new CategoryDtoImpl(), energy);
        CategoryChooserActivity chooser = Robolectric.buildActivity(CategoryChooserActivity.class,
                new Intent(activity, CategoryChooserActivity.class)).setup().visible().get();
        ExpandableListView choice = chooser.findViewById(ResourceIds7.categoryChooserList);
        assertEquals("Energie", ((TreeNode) choice.getExpandableListAdapter().getGroup(1)).getTitle());
        choice.performItemClick(choice.getChildAt(1), 1, choice.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();

        long energyId = CategoryManager.getInstance().getRootChildren().get(1).getId();
        assertEquals(energyId, AppState.accountSync.selectedUmsatz.categoryId);
        try (Cursor saved = session.rawQuery("SELECT category_id FROM giro_umsatz", null)) {
            assertTrue(saved.moveToFirst());
            assertEquals(energyId, saved.getLong(0));
        }
        assertFalse(chooser.isFinishing());
        assertEquals(2, chooser.getSupportFragmentManager().getFragments().size());

        categories.removeListener(session);
        CategoryManager.getInstance().reload();
    }

    /**
     * Stores a turnover of account 71 as a refresh stores it. The full database can't be created
     * (see AccountsFixture) and the turnover tables' create statements take their column type from a
     * hidden string: the tables are built by the store's own upgrade step from version 1.
     */
    static DatabaseWrapper storeTurnover(TransactionRepository turnovers) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getDatabasePath("turnovers.db").delete();
        DatabaseWrapper session = new DatabaseWrapper(new DbHolder(SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("turnovers.db").getPath(), "Passwort-1".toCharArray(), null)), "data.db");
        turnovers.performStep(session, 1, 9);
        turnovers.addListener(session);
        BankTransaction2 stored = new BankTransaction2("Stadtwerke", "DE02120300000000202051", "BYLADEM1001", "",
                "-42,50", "Abschlag Dezember", "01.12.2026", "01.12.2026", false, "LASTSCHRIFT", "005", "",
                "", "", "", "", "", "", "", "", "", "", "");
        stored.setLinkedId(71);
        assertTrue(AppState.accountSync.store(stored));
        return session;
    }

    /**
     * Taps account 71 in the account list and gives its turnover list once the list's loader, a
     * background thread, has read the turnovers.
     */
    static ListView openTurnoverList(BankingActivity activity) throws InterruptedException {
        ListView accounts = activity.findViewById(R.id.list);
        accounts.performItemClick(accounts.getChildAt(0), 0, 71);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST");
        ListView list = content.getChildFragmentManager().getFragments().get(0).getView().findViewById(android.R.id.list);
        for (int i = 0; i < 50 && list.getChildAt(0) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }
}
