/*
 * Supplies one RecyclerView page for each month between the bounds' start and end. Position i maps
 * to the month i months after the start, and that month's first-day time in milliseconds is its
 * stable id. Binding reuses a grid adapter that already shows the same month and otherwise builds
 * a new one. Every bind attaches a fresh day-click listener.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class CalendarAdapter extends RecyclerView.Adapter {
    public final CalendarBounds constraints;
    public final Selectable<?> dateSelector;
    public final int itemHeight;
    public final DatePickerState.DayListener listener;

    /**
     * Requires start <= current <= end in month order and throws IllegalArgumentException
     * otherwise.
     */
    public CalendarAdapter(Context context, Selectable<?> dateSelector, CalendarBounds constraints, DatePickerState.DayListener listener) {
        CalendarMonth firstPage = constraints.start;
        CalendarMonth lastPage = constraints.end;
        CalendarMonth currentPage = constraints.current;
        if (firstPage.compareTo(currentPage) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        }
        if (currentPage.compareTo(lastPage) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
        // Page height is maxWeeks rows of day height, plus one day-height dimension in fullscreen
        // mode only. With a 40 px extra, 6 weeks and 48 px days, that is 40 + 288 = 328.
        int headerHeight = 0;
        if (PickerMode.isFullscreen(context)) {
            headerHeight = context.getResources().getDimensionPixelSize(DimenRes.mtrl_calendar_day_height);
        }
        this.itemHeight = headerHeight + (MonthGridAdapter.maxWeeks * DatePickerState.getDayHeight(context));
        this.constraints = constraints;
        this.dateSelector = dateSelector;
        this.listener = listener;
        // Stable ids let RecyclerView track pages by month instead of by position; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes3.mtrl_calendar_month_labeled, viewGroup, false);
        if (PickerMode.isFullscreen(viewGroup.getContext())) {
            // Only fullscreen pages get the fixed itemHeight with match-parent width (-1). The
            // boolean tells the holder whether to keep the month title visible.
            linearLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, this.itemHeight));
            return new MonthViewHolder(linearLayout, true);
        }
        return new MonthViewHolder(linearLayout, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) viewHolder;
        CalendarMonth month = this.constraints.start.monthsLater(i);
        monthViewHolder.monthTitle.setText(month.longName);
        MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) monthViewHolder.monthGrid.findViewById(ViewIds3.month_grid);
        // When the grid already shows this month, it is only refreshed, for example after a
        // selection change, instead of getting a new adapter.
        if (materialCalendarGridView.getAdapter() != null && month.equals(materialCalendarGridView.getAdapter().month)) {
            materialCalendarGridView.getAdapter().notifyDataSetChanged();
        } else {
            MonthGridAdapter monthGridAdapter = new MonthGridAdapter(month, this.dateSelector, this.constraints);
            materialCalendarGridView.setNumColumns(month.daysInWeek);
            materialCalendarGridView.setAdapter(monthGridAdapter);
        }
        // A new listener tied to this adapter and this page's grid is set on every bind.
        materialCalendarGridView.setOnItemClickListener(new CalendarDayClickListener(this, materialCalendarGridView));
    }

    public CalendarMonth getItem(int i) {
        return this.constraints.start.monthsLater(i);
    }

    @Override
    public int getItemCount() {
        // monthSpan counts the pages, so positions run from 0 to monthSpan - 1.
        return this.constraints.monthSpan;
    }

    @Override
    public long getItemId(int i) {
        return this.constraints.start.monthsLater(i).firstOfMonth.getTimeInMillis();
    }

    /**
     * Inverse of getItem: the number of months from start to the given month is its position.
     */
    public int indexOf(CalendarMonth month) {
        return this.constraints.start.monthsUntil(month);
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCalendarGridView monthGrid;
        public final TextView monthTitle;

        public MonthViewHolder(LinearLayout linearLayout, boolean showTitle) {
            super(linearLayout);
            this.monthTitle = (TextView) linearLayout.findViewById(ViewIds3.month_title);
            ViewAnimations.setHeading(this.monthTitle, true);
            this.monthGrid = (MaterialCalendarGridView) linearLayout.findViewById(ViewIds3.month_grid);
            if (!showTitle) {
                // 8 is View.GONE, so the hidden title takes no space.
                this.monthTitle.setVisibility(8);
            }
        }
    }
}
