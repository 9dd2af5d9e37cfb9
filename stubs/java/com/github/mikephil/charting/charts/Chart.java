package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import app.core.BarData;
import app.core.ValueAnimatorHolder;

/**
 * Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts.Chart), which no Maven
 * repository serves: a plain view with the members the project calls; the project's own classes
 * do the data handling and drawing.
 */
public abstract class Chart extends View {

    public static class Description {
        public boolean enabled = true;
    }

    public final Description description = new Description();
    public final ValueAnimatorHolder animator = new ValueAnimatorHolder(null);
    public BarData data;

    public Chart(Context context) {
        super(context);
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
