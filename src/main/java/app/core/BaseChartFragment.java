/*
 * Abstract fragment that inflates a chart layout, loads a timestamp array from its arguments into
 * timestamps, and then asks the subclass for a chart view, which it adds to the layout's chart
 * container. Timestamps are loaded before createChartView runs, so subclasses can use them there;
 * onArgumentsChanged reloads them.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public abstract class BaseChartFragment extends BaseFragment {

   public List<Long> timestamps;


   @Override
   public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      return inflater.inflate(R.layout.chart_fragment, group, false);
   }

   public abstract View createChartView(View view);

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      this.loadTimestamps();
      View chartView = this.createChartView(view);
      // Weight 1 lets the chart take the remaining space.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      params.weight = 1.0F;
      ((ViewGroup)view.findViewById(ResourceIds7.chart_layout)).addView(chartView, params);
   }

   public void onArgumentsChanged() {
      this.loadTimestamps();
   }

   /**
    * If the arguments hold no array under the key, timestamps keeps its old value. An empty array
    * gives an immutable empty list, and any other array is wrapped in a LongArrayView.
    * getArguments() is used without a null check, so arguments must be set first.
    */
   public void loadTimestamps() {
      long[] longArray = this.getArguments().getLongArray(StringDecoder.decode(1013));
      if(longArray != null) {
         List list;
         if(longArray.length == 0) {
            list = Collections.emptyList();
         } else {
            list = new LongArrayView(longArray);
         }

         this.timestamps = list;
      }

   }
}
