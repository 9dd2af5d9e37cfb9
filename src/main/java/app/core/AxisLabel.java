/*
 * Chart label style with preset text, right alignment and a small font size.
 */
package app.core;

import android.graphics.Paint;

import app.nativebridge.StringDecoder;

public class AxisLabel extends ChartStyle {
	public String text = StringDecoder.decode(919);
	public Paint.Align alignment = Paint.Align.RIGHT;

	public AxisLabel() {
		// 8 dp is converted to pixels so the label keeps the same physical size on every screen
		// density.
		textSize = Utils.dpToPx(8.0F);
	}

}
