package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.ViewGroup;

import app.core.BarData;
import app.core.ValueAnimatorHolder;

/**
 * Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts.Chart), which no Maven
 * repository serves: a plain view group (as the library's chart is) with the members the project
 * calls; the project's own classes do the data handling and drawing.
 */
public abstract class Chart extends ViewGroup {

    public static class Description {
        public boolean enabled = true;
    }

    public final Description description = new Description();
    public final ValueAnimatorHolder animator = new ValueAnimatorHolder(null);
    public BarData data;

    public Chart(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public Description getDescription() {
        return description;
    }

    public BarData getData() {
        return data;
    }

    public ValueAnimatorHolder getAnimator() {
        return animator;
    }
}
