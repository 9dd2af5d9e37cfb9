/*
 * Combined chart data that rebuilds its entries and eight min/max bounds from a list of BarData
 * objects. calcMinMax resets every bound to an extreme starting value, lets each child recompute
 * its own bounds, and widens the combined ones; recalculate simply delegates to it.
 * getEntryForHighlight resolves a highlight by data set index, stack index, x and y.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChartDataSet extends BaseList<Countable<? extends BaseParcelable>> {
   @Override
   public void calcMinMax() {
      if(this.entries == null) {
         this.entries = new ArrayList();
      }

      this.entries.clear();
      // Max values start at the lowest float and min values at Float.MAX_VALUE, so the first
      // child's value always replaces them. With no children the bounds keep these starting
      // values.
      this.maxX = -3.4028235E38F;
      this.minX = Float.MAX_VALUE;
      this.maxY = -3.4028235E38F;
      this.minY = Float.MAX_VALUE;
      this.maxRight = -3.4028235E38F;
      this.minRight = Float.MAX_VALUE;
      this.maxLeft = -3.4028235E38F;
      this.minLeft = Float.MAX_VALUE;
      List dataSets = new ArrayList();
      Iterator iterator = dataSets.iterator();

      while(iterator.hasNext()) {
         BarData data = (BarData)iterator.next();
         // Each child recomputes its bounds before they are read, so the combined result never
         // uses stale child values.
         data.calcMinMax();
         List dataEntries = data.entries;
         this.entries.addAll(dataEntries);
         // Bounds only widen: for example, child maxX values 3 and 7 leave maxX at 7, and child
         // minX values 1 and -2 leave minX at -2.
         if(data.maxX > this.maxX) {
            this.maxX = data.maxX;
         }

         if(data.minX < this.minX) {
            this.minX = data.minX;
         }

         if(data.maxY > this.maxY) {
            this.maxY = data.maxY;
         }

         if(data.minY < this.minY) {
            this.minY = data.minY;
         }

         if(data.maxRight > this.maxRight) {
            this.maxRight = data.maxRight;
         }

         if(data.minRight < this.minRight) {
            this.minRight = data.minRight;
         }

         if(data.maxLeft > this.maxLeft) {
            this.maxLeft = data.maxLeft;
         }

         if(data.minLeft < this.minLeft) {
            this.minLeft = data.minLeft;
         }
      }

   }

   @Override
   public void recalculate() {
      this.calcMinMax();
   }

   @Override
   public BaseParcelable getEntryForHighlight(Highlight highlight) {
      List dataObjects = new ArrayList();
      if(highlight.dataSetIndex >= dataObjects.size()) {
         return null;
      } else {
         int dataSetIndex = highlight.dataSetIndex;
         BarData data = (BarData)dataObjects.get(dataSetIndex);
         if(highlight.stackIndex >= data.getDataSetCount()) {
            return null;
         } else {
            Iterator iterator = data.getDataSetAt(highlight.stackIndex).getEntriesForXValue(highlight.x).iterator();

            BaseParcelable entry;
            do {
               if(!iterator.hasNext()) {
                  return null;
               }

               entry = (BaseParcelable)iterator.next();
            } while(entry.getY() != highlight.y && !Float.isNaN(highlight.y));

            return entry;
         }
      }
   }
}
