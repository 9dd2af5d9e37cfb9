/*
 * Extends LinearLayout with its own divider handling. The constructor reads the divider, padding
 * and show mode from a theme's styled attributes. measureChildWithMargins widens child margins to
 * leave gaps, and onDraw paints the divider into those gaps. hasDividerBeforeChild decides each
 * position for both measuring and drawing, so the two agree on where dividers go.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public class DividerLinearLayout extends LinearLayout {
	/**
	 * The index order matters: 0 is the divider, 1 is showDividers and 2 is dividerPadding,
	 * matching the reads in the constructor.
	 */
	public static final int[] DIVIDER_ATTRS = {android.R.attr.divider, android.R.attr.showDividers, android.R.attr.dividerPadding};
	
	public DividerLinearLayout(Context context, int theme) {
		super(context);
		
		// With a null AttributeSet, values come only from the theme style resource; a missing
		// padding or mode reads as 0.
		TypedArray array = context.obtainStyledAttributes(null, DIVIDER_ATTRS, theme, 0);
		setDividerDrawable(array.getDrawable(0));
		dividerPadding = array.getDimensionPixelSize(2, 0);
		showDividers = array.getInteger(1, 0);
		// The TypedArray is returned to the pool and must not be read after this.
		array.recycle();
	}
	public final void drawHorizontalDivider(Canvas canvas, int top) {
		// Spans the width inside the padding, inset by dividerPadding on both sides. For example,
		// width 400, padding 16 on each side and dividerPadding 8 give x from 24 to 376.
		divider.setBounds(getPaddingLeft() + dividerPadding, top, getWidth() - getPaddingRight() - dividerPadding, top + dividerHeight);
		divider.draw(canvas);
	}
	
	public final void drawVerticalDivider(Canvas canvas, int left) {
		divider.setBounds(left, getPaddingTop() + dividerPadding, left + dividerWidth, getHeight() - getPaddingBottom() - dividerPadding);
		divider.draw(canvas);
	}
	
	/**
	 * Returns true only for an index other than 0 and getChildCount(), when bit 0x2 of
	 * showDividers is set and some earlier child is not GONE. Example: with children A (GONE) and
	 * B, index 1 gives false because A is GONE.
	 */
	public final boolean hasDividerBeforeChild(int childIndex) {
		if (childIndex != 0 && childIndex != getChildCount() && (showDividers & 0x00000002) != 0) {
			for (int i = childIndex - 1; i >= 0; i--) {
				if (getChildAt(i).getVisibility() != View.GONE) {
					return true;
				}
			}
			
			return false;
		}
		
		return false;
	}
	
	public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
			int parentHeightMeasureSpec, int heightUsed) {
		int index = indexOfChild(child);
		int orientation = getOrientation();
		// Margins are written into the child's own LayoutParams, so they stay set across later
		// measures.
		LinearLayout.LayoutParams params = (LayoutParams) child
				.getLayoutParams();
		
		// Vertical orientation puts the divider's height into topMargin, otherwise its width
		// into leftMargin, so the super measurement leaves room for it.
		if (hasDividerBeforeChild(index)) {
			if (orientation == LinearLayout.VERTICAL) {
				params.topMargin = dividerHeight;
			} else {
				params.leftMargin = dividerWidth;
			}
		}
		
		int count = getChildCount();
		
		if (index == count - 1 && hasDividerBeforeChild(count)) {
			if (orientation == LinearLayout.VERTICAL) {
				params.bottomMargin = dividerHeight;
			} else {
				params.rightMargin = dividerWidth;
			}
		}
		
		super.measureChildWithMargins(child, parentWidthMeasureSpec,
				widthUsed, parentHeightMeasureSpec, heightUsed);
	}

	public void onDraw(Canvas canvas) {
		if (divider != null) {
			View child;
			
			// 1 is LinearLayout.VERTICAL, so rows are stacked and the dividers are horizontal
			// lines.
			if (getOrientation() == 1) {
				int count = getChildCount();
				int i = 0;
				
				while (i < count) {
					child = getChildAt(i);
					
					if (child != null && child.getVisibility() != View.GONE
							&& hasDividerBeforeChild(i)) {
						LinearLayout.LayoutParams lp = (LayoutParams) child
								.getLayoutParams();
						// Draws into the gap above the child that measurement reserved as
						// topMargin.
						drawHorizontalDivider(canvas, child.getTop()
								- lp.topMargin);
					}
					
					i++;
				}
				
				if (hasDividerBeforeChild(count)) {
					child = getChildAt(count - 1);
					int top = 0;
					
					if (child == null) {
						top = getHeight() - getPaddingBottom() - dividerHeight;
					} else {
						top = child.getBottom();
					}
					
					drawHorizontalDivider(canvas, top);
				}
			} else {
				int count = getChildCount();
				int i = 0;
				
				while (i < count) {
					child = getChildAt(i);
					
					if (child != null && child.getVisibility() != View.GONE
							&& hasDividerBeforeChild(i)) {
						LinearLayout.LayoutParams lp = (LayoutParams) child
								.getLayoutParams();
						// Draws into the gap left of the child that measurement reserved as
						// leftMargin.
						drawVerticalDivider(canvas, child.getLeft()
								- lp.leftMargin);
					}
					
					i++;
				}
				
				if (hasDividerBeforeChild(count)) {
					child = getChildAt(count - 1);
					int left = 0;
					
					if (child == null) {
						left = getWidth() - getPaddingRight() - dividerWidth;
					} else {
						left = child.getRight();
					}
					
					drawVerticalDivider(canvas, left);
				}
			}
		}
		
		// Dividers are painted before the super call.
		super.onDraw(canvas);
	}
	
	public void setDividerDrawable(Drawable drawable) {
		// The same drawable returns early and skips a needless relayout.
		if (drawable == divider) {
			return;
		}
		
		divider = drawable;
		
		if (drawable != null) {
			// The intrinsic size sets the divider's thickness in both orientations.
			dividerWidth = drawable.getIntrinsicWidth();
			dividerHeight = drawable.getIntrinsicHeight();
		} else {
			dividerWidth = 0;
			dividerHeight = 0;
		}
		
		// A null divider turns drawing off, so onDraw is not called until a drawable is set.
		setWillNotDraw(drawable == null);
		requestLayout();
	}
	public Drawable divider;
	public int dividerHeight;
	public int dividerPadding;
	
	public int dividerWidth;
	public int showDividers;
}
