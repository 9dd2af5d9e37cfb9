/*
 * OrientationHelper implementation that answers each measurement query by delegating to the member
 * a, adding or subtracting margins from the view's RecyclerView.LayoutParams. It is built with the
 * layout manager and null as the superclass arguments.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOrientationHelper extends OrientationHelper {

   public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
      super(layoutManager, null);
   }

   @Override
   public int a() {
      return a.r;
   }

   @Override
   public int b() {
      return this.a.r - this.a.j();
   }

   @Override
   public int c(View view) {
      // The cast throws ClassCastException for a view whose layout params are not
      // RecyclerView.LayoutParams. The same cast is used in d, a and b.
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      return a.f(view) + layoutParams.leftMargin + layoutParams.rightMargin;
   }

   @Override
   public int d(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      return a.h(view) - layoutParams.topMargin;
   }

   @Override
   public int e(View view) {
      // e and f share this.c: it is passed to a.a and read straight away. Its top or bottom
      // therefore holds only until the next such call.
      a.a(view, true, this.c);
      return this.c.bottom;
   }

   @Override
   public int f() {
      return a.m();
   }

   @Override
   public int g() {
      // Subtracts both a.m() and a.j() from a.r, whereas b subtracts only a.j().
      return this.a.r - this.a.m() - this.a.j();
   }

   @Override
   public int f(View view) {
      a.a(view, true, this.c);
      return this.c.top;
   }

   @Override
   public void a(int amount) {
      a.e(amount);
   }

   @Override
   public int c() {
      return a.j();
   }

   @Override
   public int d() {
      return a.p;
   }

   @Override
   public int e() {
      return a.o_2;
   }

   @Override
   public int a(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      // Adds only the bottom margin to a.c(view), while d subtracts only the top margin from
      // a.h(view).
      return a.c(view) + layoutParams.bottomMargin;
   }

   @Override
   public int b(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      // Adds both the top and bottom margins to a.e(view).
      return a.e(view) + layoutParams.topMargin + layoutParams.bottomMargin;
   }
}
