/*
 * Draws a divider drawable for each child of a RecyclerView and reserves room for it. The
 * constructor reads the theme's list divider into mDivider, logs a warning when it is absent, and
 * rejects orientations other than 0 and 1. getItemOffsets pushes each item's bottom edge
 * (orientation 1) or right edge (otherwise) out by the divider's intrinsic size, and onDraw then
 * paints the divider inside that reserved strip, following each child's translation. A null
 * mDivider turns both callbacks into no-ops, so a missing theme drawable yields no dividers rather
 * than a crash.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A  RecyclerView ItemDecoration that draws dividers between list items.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single theme attribute to resolve; the constructor reads it at index 0 of the resulting
     * TypedArray, so the order of this array fixes that index.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Null when the theme has no list divider; onDraw then returns early and getItemOffsets
     * reserves nothing. Public and non-final, so code outside the constructor can replace it.
     */
    public Drawable mDivider;
    /**
     * 1 means a vertical list with dividers below items; any other value takes the horizontal
     * branches in onDraw and getItemOffsets.
     */
    public int mOrientation;
    /**
     * Scratch rectangle refilled for every child in onDraw, so one draw pass allocates no Rect for
     * bounds.
     */
    public final Rect mBounds = new Rect();

    /**
     * Create a divider decoration for the given orientation, using the drawable from the current
     * android theme.
     *
     * @param context     the context, to get the theme's divider drawable
     * @param orientation 0 for a horizontal list or 1 for a vertical list
     * @throws IllegalArgumentException if the orientation is neither 0 nor 1
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Resolves listDivider against the context's current theme; the TypedArray is recycled
        // below once the drawable has been taken from it.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // A missing divider only logs a warning; construction continues, and the decoration then
        // neither draws nor adds offsets.
        if (mDivider == null) {
            // The log tag is assembled in an 11-char array; each entry comes from XOR with a
            // constant or with another entry, so the statements depend on each other and on their
            // order.
            char[] chars = new char[11];
            chars[0] = (char) (0x7ecb ^ 0x7e8f);
            chars[7] = (char) (chars[ 0 ] ^ 0x000d);
            chars[9] = (char) (chars[ 7 ] ^ 0x002c);
            chars[3] = (char) (chars[ 7 ] ^ 0x0020);
            chars[2] = (char) (chars[ 7 ] ^ 0x003f);
            chars[6] = (char) (chars[ 7 ] ^ 0x003b);
            chars[1] = (char) (chars[ 0 ] ^ 0x002d);
            chars[10] = (char) (chars[ 6 ] ^ 0x001f);
            chars[4] = (char) (chars[ 7 ] ^ 0x002d);
            chars[5] = (char) (chars[ 7 ] ^ 0x002c);
            chars[8] = (char) (chars[ 0 ] ^ 0x0030);
            String tag = new String(chars).intern();
            // The warning text is built the same way in a fresh 136-char array, reusing the chars
            // variable.
            chars = new char[136];
            chars[49] = (char) (0x0f8b ^ 0x0fee);
            chars[17] = (char) (chars[ 49 ] ^ 0x0011);
            chars[19] = (char) (chars[ 17 ] ^ 0x001d);
            chars[107] = (char) (chars[ 17 ] ^ 0x0006);
            chars[86] = (char) (chars[ 49 ] ^ 0x004b);
            chars[113] = (char) (chars[ 19 ] ^ 0x0049);
            chars[90] = (char) (chars[ 49 ] ^ 0x0000);
            chars[132] = (char) (chars[ 17 ] ^ 0x0018);
            chars[61] = (char) (chars[ 132 ] ^ 0x0004);
            chars[127] = (char) (chars[ 49 ] ^ 0x0017);
            chars[54] = (char) (chars[ 86 ] ^ 0x004a);
            chars[29] = (char) (chars[ 61 ] ^ 0x0048);
            chars[95] = (char) (chars[ 54 ] ^ 0x0017);
            chars[98] = (char) (chars[ 49 ] ^ 0x0045);
            chars[91] = (char) (chars[ 49 ] ^ 0x0004);
            chars[74] = (char) (chars[ 98 ] ^ 0x0045);
            chars[102] = (char) (chars[ 74 ] ^ 0x0011);
            chars[21] = (char) (chars[ 61 ] ^ 0x0001);
            chars[59] = (char) (chars[ 19 ] ^ 0x0049);
            chars[62] = (char) (chars[ 107 ] ^ 0x001b);
            chars[25] = (char) (chars[ 62 ] ^ 0x0049);
            chars[56] = (char) (chars[ 95 ] ^ 0x0015);
            chars[33] = (char) (chars[ 74 ] ^ 0x0045);
            chars[80] = (char) (chars[ 19 ] ^ 0x001b);
            chars[28] = (char) (chars[ 95 ] ^ 0x0000);
            chars[8] = (char) (chars[ 107 ] ^ 0x0048);
            chars[130] = (char) (chars[ 74 ] ^ 0x0004);
            chars[68] = (char) (chars[ 95 ] ^ 0x001a);
            chars[15] = (char) (chars[ 25 ] ^ 0x0049);
            chars[106] = (char) (chars[ 102 ] ^ 0x0000);
            chars[100] = (char) (chars[ 61 ] ^ 0x0000);
            chars[87] = (char) (chars[ 90 ] ^ 0x0045);
            chars[0] = (char) (chars[ 91 ] ^ 0x0021);
            chars[71] = (char) (chars[ 25 ] ^ 0x0052);
            chars[66] = (char) (chars[ 91 ] ^ 0x0008);
            chars[112] = (char) (chars[ 49 ] ^ 0x0000);
            chars[111] = (char) (chars[ 33 ] ^ 0x0054);
            chars[13] = (char) (chars[ 33 ] ^ 0x000f);
            chars[85] = (char) (chars[ 13 ] ^ 0x0041);
            chars[109] = (char) (chars[ 21 ] ^ 0x000b);
            chars[27] = (char) (chars[ 85 ] ^ 0x000f);
            chars[117] = (char) (chars[ 25 ] ^ 0x0000);
            chars[53] = (char) (chars[ 8 ] ^ 0x005f);
            chars[108] = (char) (chars[ 19 ] ^ 0x0000);
            chars[89] = (char) (chars[ 0 ] ^ 0x002c);
            chars[82] = (char) (chars[ 100 ] ^ 0x001c);
            chars[114] = (char) (chars[ 53 ] ^ 0x0004);
            chars[118] = (char) (chars[ 106 ] ^ 0x0017);
            chars[37] = (char) (chars[ 15 ] ^ 0x0049);
            chars[78] = (char) (chars[ 80 ] ^ 0x0011);
            chars[72] = (char) (chars[ 86 ] ^ 0x0067);
            chars[92] = (char) (chars[ 132 ] ^ 0x001f);
            chars[34] = (char) (chars[ 66 ] ^ 0x001a);
            chars[36] = (char) (chars[ 87 ] ^ 0x0054);
            chars[44] = (char) (chars[ 61 ] ^ 0x0048);
            chars[20] = (char) (chars[ 33 ] ^ 0x0056);
            chars[129] = (char) (chars[ 114 ] ^ 0x0016);
            chars[35] = (char) (chars[ 95 ] ^ 0x0016);
            chars[45] = (char) (chars[ 19 ] ^ 0x001d);
            chars[120] = (char) (chars[ 68 ] ^ 0x0005);
            chars[39] = (char) (chars[ 27 ] ^ 0x000f);
            chars[124] = (char) (chars[ 90 ] ^ 0x0000);
            chars[75] = (char) (chars[ 130 ] ^ 0x000c);
            chars[31] = (char) (chars[ 86 ] ^ 0x0041);
            chars[69] = (char) (chars[ 61 ] ^ 0x000c);
            chars[46] = (char) (chars[ 113 ] ^ 0x0048);
            chars[125] = (char) (chars[ 130 ] ^ 0x0015);
            chars[88] = (char) (chars[ 102 ] ^ 0x0024);
            chars[93] = (char) (chars[ 56 ] ^ 0x0003);
            chars[81] = (char) (chars[ 25 ] ^ 0x0041);
            chars[104] = (char) (chars[ 129 ] ^ 0x0016);
            chars[76] = (char) (chars[ 45 ] ^ 0x0030);
            chars[23] = (char) (chars[ 35 ] ^ 0x0000);
            chars[51] = (char) (chars[ 36 ] ^ 0x0001);
            chars[12] = (char) (chars[ 31 ] ^ 0x001d);
            chars[55] = (char) (chars[ 132 ] ^ 0x004c);
            chars[26] = (char) (chars[ 59 ] ^ 0x0057);
            chars[24] = (char) (chars[ 72 ] ^ 0x003b);
            chars[65] = (char) (chars[ 125 ] ^ 0x0030);
            chars[133] = (char) (chars[ 117 ] ^ 0x0045);
            chars[22] = (char) (chars[ 86 ] ^ 0x004a);
            chars[32] = (char) (chars[ 49 ] ^ 0x0011);
            chars[3] = (char) (chars[ 28 ] ^ 0x0017);
            chars[50] = (char) (chars[ 39 ] ^ 0x004e);
            chars[16] = (char) (chars[ 3 ] ^ 0x0017);
            chars[122] = (char) (chars[ 88 ] ^ 0x0070);
            chars[116] = (char) (chars[ 3 ] ^ 0x0008);
            chars[60] = (char) (chars[ 13 ] ^ 0x005b);
            chars[18] = (char) (chars[ 20 ] ^ 0x0032);
            chars[128] = (char) (chars[ 24 ] ^ 0x0013);
            chars[73] = (char) (chars[ 114 ] ^ 0x0015);
            chars[2] = (char) (chars[ 122 ] ^ 0x004e);
            chars[42] = (char) (chars[ 124 ] ^ 0x000d);
            chars[30] = (char) (chars[ 93 ] ^ 0x000b);
            chars[14] = (char) (chars[ 80 ] ^ 0x001e);
            chars[38] = (char) (chars[ 109 ] ^ 0x000b);
            chars[5] = (char) (chars[ 92 ] ^ 0x001c);
            chars[4] = (char) (chars[ 100 ] ^ 0x001a);
            chars[6] = (char) (chars[ 23 ] ^ 0x000c);
            chars[57] = (char) (chars[ 78 ] ^ 0x000c);
            chars[105] = (char) (chars[ 45 ] ^ 0x0000);
            chars[83] = (char) (chars[ 88 ] ^ 0x0039);
            chars[10] = (char) (chars[ 105 ] ^ 0x0000);
            chars[52] = (char) (chars[ 65 ] ^ 0x0037);
            chars[96] = (char) (chars[ 113 ] ^ 0x0045);
            chars[123] = (char) (chars[ 51 ] ^ 0x0006);
            chars[79] = (char) (chars[ 85 ] ^ 0x0001);
            chars[110] = (char) (chars[ 6 ] ^ 0x001c);
            chars[119] = (char) (chars[ 2 ] ^ 0x000f);
            chars[77] = (char) (chars[ 104 ] ^ 0x0004);
            chars[43] = (char) (chars[ 91 ] ^ 0x0004);
            chars[47] = (char) (chars[ 72 ] ^ 0x002c);
            chars[94] = (char) (chars[ 112 ] ^ 0x0045);
            chars[99] = (char) (chars[ 73 ] ^ 0x0000);
            chars[48] = (char) (chars[ 133 ] ^ 0x0008);
            chars[103] = (char) (chars[ 99 ] ^ 0x0054);
            chars[1] = (char) (chars[ 19 ] ^ 0x0008);
            chars[70] = (char) (chars[ 50 ] ^ 0x0045);
            chars[67] = (char) (chars[ 46 ] ^ 0x001e);
            chars[135] = (char) (chars[ 16 ] ^ 0x005a);
            chars[63] = (char) (chars[ 62 ] ^ 0x001a);
            chars[101] = (char) (chars[ 55 ] ^ 0x0041);
            chars[64] = (char) (chars[ 125 ] ^ 0x0054);
            chars[97] = (char) (chars[ 6 ] ^ 0x001d);
            chars[134] = (char) (chars[ 86 ] ^ 0x0006);
            chars[41] = (char) (chars[ 53 ] ^ 0x0011);
            chars[121] = (char) (chars[ 88 ] ^ 0x003c);
            chars[58] = (char) (chars[ 89 ] ^ 0x001e);
            chars[84] = (char) (chars[ 66 ] ^ 0x0006);
            chars[40] = (char) (chars[ 20 ] ^ 0x0056);
            chars[9] = (char) (chars[ 124 ] ^ 0x0004);
            chars[11] = (char) (chars[ 80 ] ^ 0x0006);
            chars[131] = (char) (chars[ 108 ] ^ 0x000b);
            chars[7] = (char) (chars[ 14 ] ^ 0x0008);
            chars[126] = (char) (chars[ 74 ] ^ 0x0021);
            chars[115] = (char) (chars[ 109 ] ^ 0x000e);
            String message = new String(chars).intern();
            // Log.w only writes to the log and does not throw; mDivider remains null from here on.
            Log.w(tag, message);
        }

        // Recycled before the orientation check, so the TypedArray is released even when the
        // constructor throws next.
        a.recycle();

        // Checked after the theme lookup, so an invalid orientation still logs any missing-divider
        // warning first and then throws; mOrientation is never assigned in that case.
        if (orientation != 0 && orientation != 1) {
            // The exception message is built in a 63-char array by the same XOR chaining between
            // entries.
            char[] chars = new char[63];
            chars[27] = (char) (0x0000858d ^ 0x000085f8);
            chars[22] = (char) (chars[ 27 ] ^ 0x0001);
            chars[6] = (char) (chars[ 22 ] ^ 0x0010);
            chars[41] = (char) (chars[ 22 ] ^ 0x003c);
            chars[49] = (char) (chars[ 22 ] ^ 0x0035);
            chars[20] = (char) (chars[ 27 ] ^ 0x0055);
            chars[9] = (char) (chars[ 49 ] ^ 0x0033);
            chars[40] = (char) (chars[ 6 ] ^ 0x0044);
            chars[13] = (char) (chars[ 20 ] ^ 0x0054);
            chars[61] = (char) (chars[ 13 ] ^ 0x0035);
            chars[36] = (char) (chars[ 49 ] ^ 0x0035);
            chars[58] = (char) (chars[ 41 ] ^ 0x001c);
            chars[44] = (char) (chars[ 40 ] ^ 0x0069);
            chars[38] = (char) (chars[ 41 ] ^ 0x002d);
            chars[2] = (char) (chars[ 61 ] ^ 0x0037);
            chars[4] = (char) (chars[ 41 ] ^ 0x0024);
            chars[43] = (char) (chars[ 27 ] ^ 0x0027);
            chars[34] = (char) (chars[ 49 ] ^ 0x0024);
            chars[42] = (char) (chars[ 22 ] ^ 0x003b);
            chars[37] = (char) (chars[ 44 ] ^ 0x0021);
            chars[26] = (char) (chars[ 44 ] ^ 0x0026);
            chars[3] = (char) (chars[ 34 ] ^ 0x0004);
            chars[31] = (char) (chars[ 36 ] ^ 0x0016);
            chars[33] = (char) (chars[ 9 ] ^ 0x0052);
            chars[7] = (char) (chars[ 6 ] ^ 0x0044);
            chars[21] = (char) (chars[ 40 ] ^ 0x0069);
            chars[23] = (char) (chars[ 3 ] ^ 0x0041);
            chars[47] = (char) (chars[ 31 ] ^ 0x002c);
            chars[62] = (char) (chars[ 42 ] ^ 0x0003);
            chars[35] = (char) (chars[ 33 ] ^ 0x0049);
            chars[0] = (char) (chars[ 21 ] ^ 0x0000);
            chars[19] = (char) (chars[ 20 ] ^ 0x000e);
            chars[24] = (char) (chars[ 26 ] ^ 0x001c);
            chars[30] = (char) (chars[ 3 ] ^ 0x0041);
            chars[45] = (char) (chars[ 33 ] ^ 0x007a);
            chars[48] = (char) (chars[ 30 ] ^ 0x0074);
            chars[39] = (char) (chars[ 30 ] ^ 0x0052);
            chars[50] = (char) (chars[ 58 ] ^ 0x0018);
            chars[29] = (char) (chars[ 36 ] ^ 0x0010);
            chars[28] = (char) (chars[ 62 ] ^ 0x0020);
            chars[8] = (char) (chars[ 42 ] ^ 0x0020);
            chars[10] = (char) (chars[ 2 ] ^ 0x001f);
            chars[17] = (char) (chars[ 9 ] ^ 0x001d);
            chars[11] = (char) (chars[ 38 ] ^ 0x0000);
            chars[52] = (char) (chars[ 22 ] ^ 0x001b);
            chars[12] = (char) (chars[ 52 ] ^ 0x0001);
            chars[16] = (char) (chars[ 8 ] ^ 0x0006);
            chars[60] = (char) (chars[ 2 ] ^ 0x0035);
            chars[32] = (char) (chars[ 12 ] ^ 0x000b);
            chars[46] = (char) (chars[ 31 ] ^ 0x002d);
            chars[5] = (char) (chars[ 60 ] ^ 0x002a);
            chars[59] = (char) (chars[ 19 ] ^ 0x0067);
            chars[55] = (char) (chars[ 42 ] ^ 0x0019);
            chars[1] = (char) (chars[ 42 ] ^ 0x0021);
            chars[53] = (char) (chars[ 3 ] ^ 0x0013);
            chars[25] = (char) (chars[ 47 ] ^ 0x0026);
            chars[56] = (char) (chars[ 37 ] ^ 0x002d);
            chars[57] = (char) (chars[ 31 ] ^ 0x0030);
            chars[14] = (char) (chars[ 52 ] ^ 0x000e);
            chars[51] = (char) (chars[ 32 ] ^ 0x0045);
            chars[18] = (char) (chars[ 25 ] ^ 0x0006);
            chars[54] = (char) (chars[ 28 ] ^ 0x004c);
            chars[15] = (char) (chars[ 18 ] ^ 0x001a);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Skips the whole pass when the list has no layout manager or the theme gave no drawable.
        if ((parent.getLayoutManager() == null) || (mDivider == null)) {
            return;
        }
        // Vertical list: each divider is a horizontal strip spanning the list's width at a child's
        // bottom edge.
        if (mOrientation == 1) {
            // save and restore bracket the clip set below, so the clip does not stay on the canvas
            // after this decoration draws.
            c.save();
            final int left;
            final int right;
            // With clipToPadding the strip spans only the content area and is clipped to it, so
            // dividers of children inside the padding are cut off; otherwise it spans the full
            // width with no clip.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int childCount = parent.getChildCount();
            // Every attached child gets a divider, including the last one.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                // Fills mBounds with the child's bounds including decoration offsets and margins,
                // so its bottom already includes the strip reserved by getItemOffsets.
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Adding the rounded translationY keeps the divider attached to a child that is
                // animating. Example: bounds bottom 200 and translationY 10.4 give bottom 210;
                // with a divider 2 high, top is 208, so the strip covers 208 to 210.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            c.restore();
        } else {
            // Horizontal list: each divider is a vertical strip spanning the list's height at a
            // child's right edge, mirroring the vertical branch.
            c.save();
            final int top;
            final int bottom;
            // Same clipping choice as the vertical branch, applied to top and bottom instead of
            // left and right.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, mBounds);

                // Right edge from the decorated bounds plus rounded translationX; for example,
                // right 300 with translationX -4.6 gives 295, and a divider 3 wide then spans 292
                // to 295.
                final int right = mBounds.right + Math.round(child.getTranslationX());
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            c.restore();
        }
    }

    /**
     * Called per item before layout; the offsets reserve the space that onDraw paints into, so
     * both must use the same edge and the same intrinsic size.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable no space is reserved, which matches onDraw drawing nothing.
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == 1) {
            // Only the bottom inset is set; for example, a divider 2 pixels high adds 2 below each
            // item and nothing above it.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            // Any orientation other than 1 reserves the divider's width on the item's right edge
            // only.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

}
