/*
 * Fragment that shows a pie chart of categories. onCreate builds ChartData, which loads the
 * category list for id 0. For each of those categories it also loads the list for that category's
 * id and keys it by id. createChartView makes the PieChart from the parent's context, and
 * loadTimestamps reads two calendars from the arguments. onHiddenChanged requires ChartData to
 * exist whenever the fragment is shown.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import app.nativebridge.StringDecoder;

public class PieChartFragment extends BaseChartFragment {

    public PieChart chart;
    public ChartData chartData;

    public static PieChartFragment newInstance(Context context) {
        // Fragment.instantiate attaches the empty Bundle as the arguments, so getArguments is
        // non-null but holds no calendar entries until a caller adds them.
        return (PieChartFragment) Fragment.instantiate(context, PieChartFragment.class.getName(), new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chartData = new ChartData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden && chartData == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public void loadTimestamps() {
        super.loadTimestamps();
        Calendar firstDate = (Calendar) getArguments().getSerializable(StringDecoder.decode(893));
        DateUtils.SimpleDate first = new DateUtils.SimpleDate(firstDate);
        Calendar showTillDate = (Calendar) getArguments().getSerializable("showTillDate");
        DateUtils.SimpleDate showTill = new DateUtils.SimpleDate(showTillDate);
    }

    @Override
    public View createChartView(View parent) {
        chart = new PieChart(parent.getContext());
        return chart;
    }

    public class ChartData {
        /**
         * Field initializers run before the constructor body, so this list is already loaded when
         * the loop below iterates over it.
         */
        public ArrayList<CategoryDtoImpl> entries = AppState.accountSync.loadCategories(0L);
        public HashMap<Long, ArrayList<CategoryDtoImpl>> entriesByKey = new HashMap<Long, ArrayList<CategoryDtoImpl>>();

        public ChartData() {
            Iterator<CategoryDtoImpl> it = entries.iterator();
            while(it.hasNext()) {
                CategoryDtoImpl dto = it.next();
                // children of the entry, followed by the entry itself
                ArrayList<CategoryDtoImpl> entries = AppState.accountSync.loadCategories(dto.id);
                entries.add(dto);
                // A repeated id replaces the earlier list stored for that key.
                entriesByKey.put(dto.id, entries);
            }
        }
    }
}
