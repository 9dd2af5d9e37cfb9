/*
 * Builds and drives an OpenGL chart screen for a year of monthly statistics passed in the
 * launching intent. onCreate builds every mesh once: six horizontal axes, per-month background
 * stripes and bars, per-day value bars, balance lines with mirrored copies, twelve summary bar
 * pairs and twelve month selector highlights. It adds them all to the renderer's scene. The
 * selected month range and chart mode live in the static ChartRenderer.chartingState. Taps, swipes
 * and two-finger drags change that state, then updateBalanceHistory or updateIncomeExpense
 * rescales the axis labels and static mesh scale fields, updateRendererOffset recentres the view,
 * and requestRender redraws, which is the only way a frame is produced.
 */
package com.jaldavik.smob.android;

import app.core.R;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyActivity;
import com.jaldavik.smob.android.charting.ChartingState;
import com.jaldavik.smob.android.charting.mesh.TextureManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.MonthHighlight;
import app.core.BarMesh;
import app.core.MonthlyStatistics;
import app.core.ChartRenderer;
import app.core.ResourceIds6;
import app.core.ChartAxis;
import app.core.ResourceIds7;
import app.core.BiometricSupport;
import app.core.BalanceHistoryMesh;
import app.core.MirroredMesh;
import app.core.IncomeExpenseBar;
import app.core.ValueBar;
import app.core.Mesh;
import app.core.DayStripe;
import app.core.EnabledOverlayRenderer;
import app.core.AxisLine;

public class Charting extends StarMoneyActivity {
	public ImageView incomeExpenseButton;
	/**
	 * Icon for the income/expense sub-mode; updateToggleButtons shows it only while the chart is
	 * in IncomeExpense mode.
	 */
	public ImageView incomeExpenseState;
	public ImageView balanceHistoryButton;
	/**
	 * Created in onCreate and inserted at child index 0 of the layout, so the text views and
	 * buttons declared in the layout draw on top of the GL content.
	 */
	public GLSurfaceView surfaceView;
	/**
	 * Twelve highlight meshes indexed by month 0..11; updateMonthHighlights flags those inside the
	 * selected range.
	 */
	public ArrayList<MonthHighlight> monthBars;

	public TextView monthLabel;
	/**
	 * The six y-axis labels from bottom to top; label n belongs to axis n, and adjustLayout raises
	 * each one 40/320 of the screen height above the previous one.
	 */
	public TextView yAxisLabel0;
	public TextView yAxisLabel1;
	public TextView yAxisLabel2;
	public TextView yAxisLabel3;
	public TextView yAxisLabel4;
	public TextView yAxisLabel5;

	public ChartRenderer renderer;
	/**
	 * X of a single-finger press in the chart area; -1 marks a press in the month strip, so the
	 * matching release is not treated as a swipe.
	 */
	public float touchStartX;
	/**
	 * Read once in onCreate from the intent extra; every update method reads its arrays.
	 */
	public MonthlyStatistics incomeData;

	/**
	 * The six axes in bottom-to-top order; the indices match the yAxisLabel fields and the value
	 * returned by updateBalanceHistory.
	 */
	public Vector<ChartAxis> axes;
	/**
	 * Formats every axis label value; each formatted value is followed by a space and a euro sign.
	 */
	public DecimalFormat valueFormat = new DecimalFormat(___8.___66(1940));

    // ///////////////////////////////////////////////////////////////////////////

	@Override
	public void onPause() {
		super.onPause();
		if (this.surfaceView != null) {
			// Forwards the pause to the GL view so its render thread stops with the activity.
			this.surfaceView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.surfaceView != null) {
			this.surfaceView.onResume();
		}

		// The GL context can be lost while paused, so the shared texture ids and bitmaps are reset
		// and decoded again, and each mesh's textureId is cleared below, so textures are set up
		// afresh on the next frame.
		TextureManager.negativeTextureId = -1;
		TextureManager.positiveTextureId = -1;
		TextureManager.negativeBitmap = null;
		TextureManager.positiveBitmap = null;
		TextureManager.positiveBitmap = BitmapFactory.decodeResource(
				this.getResources(), ResourceIds6.tex_dayfade_green);
		TextureManager.negativeBitmap = BitmapFactory.decodeResource(
				this.getResources(), ResourceIds6.tex_dayfade_red);

		ChartRenderer chart = this.renderer;
		for (int i = 0; i < chart.scene.meshes.size(); i++) {
			chart.scene.meshes.get(i).textureId = -1;
		}

		// Layout, labels, highlights and the offset are reapplied from the static state before the
		// scene is reset and redrawn.
		this.adjustLayout();
		this.updateMondayLabels();
		this.updateMonthHighlights();
		this.updateRendererOffset();
		this.renderer.resetScene();
		this.requestRender();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resetActionBar();
		this.setContentView(R.layout.charting);
		this.hideActionBar();
		// Every later step in this method dereferences incomeData, so the extra must be present.
		this.incomeData = (MonthlyStatistics) (this.getIntent()
				.getSerializableExtra("mIncome"));

		// Screen size goes into static ChartRenderer fields; adjustLayout and all mesh geometry
		// below read them, so this must come first.
		Display display = this.getWindowManager().getDefaultDisplay();
		ChartRenderer.screenWidth = display.getWidth();
		ChartRenderer.screenHeight = display.getHeight();

		this.adjustLayout();

		this.monthLabel = (TextView) this
				.findViewById(ResourceIds7.charting_textview_month);
		this.yAxisLabel0 = (TextView) this
				.findViewById(ResourceIds7.charting_textview_yaxis_0);
		this.yAxisLabel1 = (TextView) this
				.findViewById(ResourceIds7.charting_textview_yaxis_1);
		this.yAxisLabel2 = (TextView) this
				.findViewById(ResourceIds7.charting_textview_yaxis_2);
		this.yAxisLabel3 = (TextView) this
				.findViewById(ResourceIds7.charting_textview_yaxis_3);
		this.yAxisLabel4 = (TextView) this
				.findViewById(ResourceIds7.charting_textview_yaxis_4);
		this.yAxisLabel5 = (TextView) this
				.findViewById(ResourceIds7.charting_textview_yaxis_5);
		this.incomeExpenseButton = (ImageView) this
				.findViewById(ResourceIds7.charting_button_income_expense);
		this.incomeExpenseState = (ImageView) this
				.findViewById(ResourceIds7.charting_state_income_expense);
		this.balanceHistoryButton = (ImageView) this
				.findViewById(ResourceIds7.charting_button_balance_history);

		this.surfaceView = new GLSurfaceView(this);
		((RelativeLayout) this.findViewById(ResourceIds7.layout_charting))
				.addView(this.surfaceView, 0);

		this.renderer = new ChartRenderer(this);

		this.surfaceView.setRenderer(this.renderer);
		// Frames are drawn only on requestRender, so every state change in this class ends with
		// that call.
		this.surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		// This needs the three image views looked up above.
		updateToggleButtons();

		TextureManager.negativeTextureId = -1;
		TextureManager.positiveTextureId = -1;
		TextureManager.negativeBitmap = null;
		TextureManager.positiveBitmap = null;
		TextureManager.positiveBitmap = BitmapFactory.decodeResource(
				this.getResources(), ResourceIds6.tex_dayfade_green);
		TextureManager.negativeBitmap = BitmapFactory.decodeResource(
				this.getResources(), ResourceIds6.tex_dayfade_red);

		// The per-day min and max arrays become the paired value bars below; monthValues feeds the
		// balance lines.
		float[] balanceValues = incomeData.minValues;
		float[] expenseValues = incomeData.maxValues;
		float[] monthValues = incomeData.monthValues;
		String[] labels = incomeData.labels;
		String[] longLabels = incomeData.longLabels;

		// One month is three quarters of the screen wide. The drawing position starts 5.5 months
		// left of an eighth of the screen; for a width of 800, unitWidth is 600 and pos is 100 -
		// 3300 = -3200.
		BiometricSupport.unitWidth = ChartRenderer.screenWidth * 3 / 4;
		float pos = ChartRenderer.screenWidth / 8 - 5.5f
				* BiometricSupport.unitWidth;

		// The bottom axis sits at 4/19 of the height and each further axis 4/32 higher; for a
		// height of 480 that is about 101, then 161, 221, 281, 341, 401. Each y is stored in
		// BiometricSupport for the zero-line offsets in updateBalanceHistory.
		float syaxis = ChartRenderer.screenHeight * 4 / 19;
		this.axes = new Vector<ChartAxis>(6);

		ChartAxis bline = this.createAxis(syaxis);
		BiometricSupport.baseOffsetY = syaxis;
		// The bottom axis starts with the darker, raised look that highlightAxis gives the
		// selected axis.
		bline.setColor(0.4f, 0.4f, 0.4f, 1);
		bline.translateZ = 0.6f;
		renderer.scene.meshes.add(bline);
		this.axes.add(bline);

		syaxis += ChartRenderer.screenHeight * 4 / 32;
		ChartAxis axis1 = this.createAxis(syaxis);
		BiometricSupport.axisY1 = syaxis;
		renderer.scene.meshes.add(axis1);
		this.axes.add(axis1);

		syaxis += ChartRenderer.screenHeight * 4 / 32;
		ChartAxis axis2 = this.createAxis(syaxis);
		BiometricSupport.axisY2 = syaxis;
		renderer.scene.meshes.add(axis2);
		this.axes.add(axis2);

		syaxis += ChartRenderer.screenHeight * 4 / 32;
		ChartAxis axis3 = this.createAxis(syaxis);
		BiometricSupport.axisY3 = syaxis;
		renderer.scene.meshes.add(axis3);
		this.axes.add(axis3);

		syaxis += ChartRenderer.screenHeight * 4 / 32;
		ChartAxis axis4 = this.createAxis(syaxis);
		BiometricSupport.axisY4 = syaxis;
		renderer.scene.meshes.add(axis4);
		this.axes.add(axis4);

		syaxis += ChartRenderer.screenHeight * 4 / 32;
		ChartAxis axis5 = this.createAxis(syaxis);
		BiometricSupport.axisY5 = syaxis;
		renderer.scene.meshes.add(axis5);
		this.axes.add(axis5);

		// The initial mode sets the axis labels and scale fields; any other state value throws.
		switch (ChartRenderer.chartingState.chartState) {
			case BalanceHistory:
				updateBalanceHistory();
				break;
			case IncomeExpense:
				updateIncomeExpense();
				break;
			default:
				throw new IllegalStateException("unknown Charting state");
		}
		BalanceHistoryMesh positiveLine = new BalanceHistoryMesh();
		BalanceHistoryMesh negativeLine = new BalanceHistoryMesh();
		positiveLine.texture = TextureManager.Texture.Positive;
		negativeLine.texture = TextureManager.Texture.Negative;
		positiveLine.translateZ = 0.5f;
		negativeLine.translateZ = 0.5f;

		// Each day's monthValues entry goes into one of these two arrays by sign; the other array
		// keeps 0 for that day.
		float[] positivePoints = new float[monthValues.length];
		float[] negativePoints = new float[monthValues.length];
		for (int i = 0; i < monthValues.length; i++) {
			positivePoints[i] = 0;
			negativePoints[i] = 0;
		}

		// A change of label starts a new month block, so each distinct label gets one stripe and
		// one pair of month bars.
		String currentDate = "";
		boolean otherColor = false;
		int month = 0;

		float depthTranslate = -0.6f;

		// balanceValues sets the day count; labels, expenseValues and monthValues must each have
		// at least that many entries.
		for (int i = 0; i < balanceValues.length; i++) {
			if (!labels[i].equals(currentDate)) {
				currentDate = labels[i];
				/* background stripe */
				DayStripe stripe = new DayStripe();
				// The stripe spans one month width, centred half a month right of the month's
				// first day and pulled left by a sixtieth of a month.
				stripe.translateX = pos + BiometricSupport.unitWidth / 2
						- BiometricSupport.unitWidth / 60;
				stripe.scaleX = BiometricSupport.unitWidth;
				month++;

				stripe.translateY = ChartRenderer.screenHeight * 7 / 12;
				stripe.scaleY = ChartRenderer.screenHeight * 3 / 4;
				// Each stripe gets its own depth, 0.01 further forward than the previous one.
				stripe.translateZ = depthTranslate;
				depthTranslate += 0.01;
				// Stripes alternate between two light greys.
				if (otherColor) {
					stripe.setColor(0.95f, 0.95f, 0.95f, 1);
				} else {
					stripe.setColor(0.89f, 0.89f, 0.89f, 1);
				}
				otherColor = !otherColor;
				renderer.scene.meshes.add(stripe);

				// Zero-based month index; cumulativeValues and averageValues need an entry for
				// each distinct label.
				int index = month - 1;

				// Values within 0.001 of zero draw no bar. Bars use the absolute value as height
				// and are lifted by half that height above 3/9 of the screen height, so they grow
				// upward from a common baseline. The two bars sit at one third and two thirds of
				// the month width.
				if (Math.abs(incomeData.cumulativeValues[index]) > 0.001f) {
					EnabledOverlayRenderer income = new EnabledOverlayRenderer(
							true);
					income.translateX = BiometricSupport.unitWidth / 3
							+ pos;
					income.scaleY = Math.abs(incomeData.cumulativeValues[index]);
					income.scaleX = BiometricSupport.unitWidth / 4;

					income.translateY = income.scaleY / 2
							+ ChartRenderer.screenHeight * 3 / 9;

					income.translateZ = 0.5f;
					income.texture = TextureManager.Texture.Positive;
					income.index = index;
					renderer.scene.meshes.add(income);
				}

				if (Math.abs(incomeData.averageValues[index]) > 0.001f) {
					EnabledOverlayRenderer outcome = new EnabledOverlayRenderer(
							false);
					outcome.translateX = BiometricSupport.unitWidth * 2 / 3
							+ pos;

					outcome.scaleY = Math.abs(incomeData.averageValues[index]);
					outcome.scaleX = BiometricSupport.unitWidth / 4;
					outcome.translateY = outcome.scaleY / 2
							+ ChartRenderer.screenHeight * 3 / 9;
					outcome.translateZ = 0.5f;
					outcome.texture = TextureManager.Texture.Negative;
					outcome.index = index;
					renderer.scene.meshes.add(outcome);
				}
			}
			/* value bars */
			if (Math.abs(balanceValues[i]) > 0.001f) {
				ValueBar overlay = new ValueBar(true);
				overlay.translateX = pos;
				overlay.scaleY = Math.abs(balanceValues[i]);
				overlay.scaleX = BiometricSupport.unitWidth / 80;
				overlay.translateY = overlay.scaleY / 2
						+ ChartRenderer.screenHeight * 3 / 9;
				overlay.translateZ = 0.5f;
				overlay.texture = TextureManager.Texture.Positive;
				overlay.index = month - 1;
				renderer.scene.meshes.add(overlay);
			}

			if (Math.abs(expenseValues[i]) > 0.001f) {
				ValueBar overlay2 = new ValueBar(false);
				overlay2.translateX = pos + BiometricSupport.unitWidth / 80;
				overlay2.scaleY = Math.abs(expenseValues[i]);
				overlay2.scaleX = BiometricSupport.unitWidth / 80;
				overlay2.translateY = overlay2.scaleY / 2
						+ ChartRenderer.screenHeight * 3 / 9;
				overlay2.translateZ = 0.5f;
				overlay2.texture = TextureManager.Texture.Negative;
				overlay2.index = month - 1;
				renderer.scene.meshes.add(overlay2);
			}
			// Zero and negative values go to negativePoints, which already holds 0, so the sign
			// split leaves exactly one array non-zero per day.
			if (monthValues[i] > 0) {
				positivePoints[i] = monthValues[i];
			} else {
				negativePoints[i] = monthValues[i];
			}

			// sortKeys is used as cumulative day counts: month 0 has sortKeys[0] days, month k has
			// sortKeys[k] - sortKeys[k-1], and month 11 uses the real length of startDate's month.
			// With sortKeys[0]=31 and sortKeys[1]=59, month 1 has 28 days, so each day advances
			// pos by unitWidth/28 and a whole month advances one unit.
			int segmentCount = 0;
			int monthIndex = (month < 1) ? 0 : month - 1;

			// number of days of the current month
			if (monthIndex == 11) {
				segmentCount = incomeData.startDate
						.getActualMaximum(Calendar.DAY_OF_MONTH);
			} else {
				if (monthIndex == 0) {
					segmentCount = incomeData.sortKeys[0];
				} else {
					segmentCount = incomeData.sortKeys[monthIndex]
							- incomeData.sortKeys[monthIndex - 1];
				}
			}
			pos += BiometricSupport.unitWidth / segmentCount;
		}

		// Both lines are built from the sign-split points and placed on the bottom axis, 5.35
		// months left of the origin.
		positiveLine.buildMesh(positivePoints, incomeData.sortOrders);
		positiveLine.translateY = BiometricSupport.baseOffsetY;
		positiveLine.translateX = BiometricSupport.unitWidth * -5.35f;
		positiveLine.translateZ = 0.5f;
		this.renderer.scene.meshes.add(positiveLine);

		negativeLine.buildMesh(negativePoints, incomeData.sortOrders);
		negativeLine.translateY = BiometricSupport.baseOffsetY;
		negativeLine.translateX = BiometricSupport.unitWidth * -5.35f;
		negativeLine.translateZ = 0.5f;
		this.renderer.scene.meshes.add(negativeLine);

		// Mirrored copies are squeezed to 1/9 width and scaled so the largest absolute value maps
		// to a twelfth of the height. For a height of 480 with a min of -200 and a max of 800,
		// scale is 800 and y is 40/800 = 0.05.
		Mesh positiveLineReflect = new MirroredMesh(positiveLine);
		Mesh negativeLineReflect = new MirroredMesh(negativeLine);

		float absMin = Math.abs(incomeData.minValue());
		float absMax = Math.abs(incomeData.maxValue());
		float scale = (absMin > absMax) ? absMin : absMax;

		float y = ChartRenderer.screenHeight / 12 / scale;
		positiveLineReflect.translateX = ChartRenderer.screenWidth / 320;
		negativeLineReflect.translateX = positiveLineReflect.translateX;
		positiveLineReflect.scaleX = 1.0f / 9.0f;
		negativeLineReflect.scaleX = 1.0f / 9.0f;

		positiveLineReflect.scaleY = y;
		negativeLineReflect.scaleY = y;

		float t = 0;

		// t lifts the mirrored lines so their zero clears the bottom. With no positive values the
		// lift is a full twelfth of the height, with no negative values it is 0, and otherwise it
		// is the negative share of the range. In the example above, that is 200/1000 * 40 = 8.
		float maxscale = incomeData.maxValue() - incomeData.minValue();
		if (incomeData.maxValue() < 0.001f) {
			t = ChartRenderer.screenHeight / 12f;
		} else {
			if (incomeData.minValue() > -0.001f) {
				t = 0;
			} else {
				t = Math.abs(incomeData.minValue()) / maxscale
						* ChartRenderer.screenHeight / 12f;
			}
		}
		positiveLineReflect.translateY = positiveLineReflect.scaleY / 2
				+ ChartRenderer.screenHeight / 16 + t;
		negativeLineReflect.translateY = negativeLineReflect.scaleY / 2
				+ ChartRenderer.screenHeight / 16 + t;

		this.renderer.scene.meshes.add(positiveLineReflect);
		this.renderer.scene.meshes.add(negativeLineReflect);

		// These variables are reused for the twelve summary bar pairs: t becomes the screen width
		// and scale becomes a twelfth of the height. maxscale starts at a tiny positive value, so
		// the divisor below is never zero even when no value is positive.
		t = ChartRenderer.screenWidth;
		scale = ChartRenderer.screenHeight / 12;
		maxscale = 0.00001f;
		for (int i = 0; i < incomeData.cumulativeValues.length; i++) {
			if (incomeData.cumulativeValues[i] > maxscale) {
				maxscale = incomeData.cumulativeValues[i];
			}
		}

		for (int i = 0; i < incomeData.averageValues.length; i++) {
			if (incomeData.averageValues[i] > maxscale) {
				maxscale = incomeData.averageValues[i];
			}
		}

		// The largest positive income or expense maps to a twelfth of the height. For a width of
		// 800, the first pair starts at 800/30 ≈ 26.7, pairs are 800/12 ≈ 66.7 apart, and the
		// expense bar is 800/48 ≈ 16.7 right of the income bar. Both arrays need at least 12
		// entries.
		float invmax = scale / maxscale;
		pos = t / (3 * 10.f);

		for (int i = 0; i < 12; i++) {
			Mesh income = new BarMesh();
			income.translateX = pos;
			income.scaleY = Math.abs(incomeData.cumulativeValues[i]) * invmax;
			income.scaleX = t / 60.f;
			income.translateY = income.scaleY / 2
					+ ChartRenderer.screenHeight / 16;
			income.translateZ = 0;

			income.texture = TextureManager.Texture.Positive;
			this.renderer.scene.meshes.add(income);

			Mesh outcome = new BarMesh();
			outcome.translateX = pos + t / 48;
			outcome.scaleY = Math.abs(incomeData.averageValues[i]) * invmax;
			outcome.scaleX = income.scaleX;
			outcome.translateY = outcome.scaleY / 2
					+ ChartRenderer.screenHeight / 16;
			outcome.translateZ = 0;
			outcome.texture = TextureManager.Texture.Negative;
			this.renderer.scene.meshes.add(outcome);

			pos += t / 12;
		}

		this.renderer.scrollOffset = 0;

		// The base offset is 4.5 months to the left; for unitWidth 600 it is -2700, and both mesh
		// classes get the static start offset 2700.
		renderer.baseOffset = BiometricSupport.unitWidth * -4.5f;
		BarMesh.startOffset = -renderer.baseOffset;
		MirroredMesh.startOffset = BarMesh.startOffset;
		// This reads the month range from chartingState, which must already hold a valid range.
		this.updateMonthLabel();

		this.incomeExpenseButton.setOnClickListener(new IncomeExpenseClickListener());
		this.balanceHistoryButton.setOnClickListener(new BalanceHistoryClickListener());

		// Two AxisLine meshes are added: one flagged true and 9/12 of the screen wide, one flagged
		// false and the full screen wide.
		AxisLine axisLine = new AxisLine(true, ChartRenderer.screenWidth*9/12);
		this.renderer.scene.meshes.add(axisLine);
		axisLine = new AxisLine(false, ChartRenderer.screenWidth);
		this.renderer.scene.meshes.add(axisLine);

		// month selector bars
		this.monthBars = new ArrayList<MonthHighlight>(12);
		// Highlight centres start half a slot in and step one twelfth of the width, rounded to
		// whole pixels. For a width of 800, the centres are 33.3, 100, 167, 234 and so on. Each
		// bar is one pixel wider than its slot, which covers that rounding.
		float mw = ChartRenderer.screenWidth / 24.0f;
		float w = ChartRenderer.screenWidth / 12.0f;

		for (int i = 0; i < 12; i++) {
			MonthHighlight hl = new MonthHighlight();
			hl.scaleX = ChartRenderer.screenWidth / 12 + 1;
			hl.scaleY = ChartRenderer.screenHeight * 54 / 320;
			// Each bar is 54/320 of the height tall and centred at 27/320, so it spans the bottom
			// strip.
			hl.translateY = ChartRenderer.screenHeight * 27 / 320;
			hl.translateZ = 0.6f;
			hl.translateX = mw;
			// Alternate months get a lighter grey so neighbouring months stay distinct.
			if ((i % 2) == 1) {
				hl.setColor(0.60f, 0.60f, 0.60f, 0.85f);
			} else {
				hl.setColor(0.52f, 0.52f, 0.52f, 0.85f);
			}
			mw = Math.round(mw + w);

			this.renderer.scene.meshes.add(hl);
			this.monthBars.add(hl);
		}

		((TextView) this.findViewById(ResourceIds7.charting_textview_month1))
				.setText(longLabels[0]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month2))
				.setText(longLabels[1]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month3))
				.setText(longLabels[2]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month4))
				.setText(longLabels[3]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month5))
				.setText(longLabels[4]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month6))
				.setText(longLabels[5]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month7))
				.setText(longLabels[6]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month8))
				.setText(longLabels[7]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month9))
				.setText(longLabels[8]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month10))
				.setText(longLabels[9]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month11))
				.setText(longLabels[10]);
		((TextView) this.findViewById(ResourceIds7.charting_textview_month12))
				.setText(longLabels[11]);

		// Final sync of the offset, scene, labels and highlights before the first frame is
		// requested.
		this.updateRendererOffset();

		this.renderer.resetScene();

		this.updateMondayLabels();
		this.updateMonthHighlights();
		this.requestRender();

	}

	/**
	 * Switches to balance history and rescales the axes for the current range, then redraws.
	 */
	public class BalanceHistoryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ChartRenderer.chartingState.chartState = ChartingState.ChartState.BalanceHistory;
			Charting.refreshToggles(Charting.this);
			Charting.this.updateBalanceHistory();
			Charting.this.requestRender();
		}
	}

	/**
	 * A tap while already in income/expense mode cycles its sub-state through next(). A tap from
	 * the other mode only switches the mode and keeps the previous sub-state.
	 */
	public class IncomeExpenseClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.IncomeExpense) {
				ChartRenderer.chartingState.incomeExpenseState = ChartRenderer.chartingState.incomeExpenseState.next();
			}
			ChartRenderer.chartingState.chartState = ChartingState.ChartState.IncomeExpense;
			Charting.refreshToggles(Charting.this);
			Charting.this.updateIncomeExpense();
			Charting.this.requestRender();
		}
	}

	/**
	 * Each axis is one pixel tall and twelve months wide, centred on the screen, in light grey at
	 * depth 0. This is the unselected look that highlightAxis restores.
	 */
	public final ChartAxis createAxis(float syaxis) {
		ChartAxis axis = new ChartAxis();
		axis.translateX = ChartRenderer.screenWidth / 2;
		axis.translateY = syaxis;
		axis.scaleX = BiometricSupport.unitWidth * 12;
		axis.scaleY = 1;
		axis.translateZ = 0.0f;
		axis.setColor(0.8f, 0.8f, 0.8f, 1);
		return axis;
	}

	/**
	 * All sizes are fractions of the screen height in 320ths, so this must run after
	 * ChartRenderer.screenHeight is set. The y labels get bottom paddings from 67 to 267 in steps
	 * of 40, one per axis.
	 */
	public final void adjustLayout() {
		this.findViewById(ResourceIds7.charting_fade_left).getLayoutParams().height = ChartRenderer.screenHeight * 242 / 320;
		this.findViewById(ResourceIds7.charting_fade_right).getLayoutParams().height = ChartRenderer.screenHeight * 242 / 320;
		this.findViewById(ResourceIds7.charting_fade_left).getLayoutParams().width = ChartRenderer.screenHeight * 70 / 320;
		this.findViewById(ResourceIds7.charting_fade_right).getLayoutParams().width = ChartRenderer.screenHeight * 72 / 320;

		((RelativeLayout) this.findViewById(ResourceIds7.charting_layout_mondays)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 53 / 320);

		((TextView) this.findViewById(ResourceIds7.charting_textview_yaxis_5)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 267 / 320);
		((TextView) this.findViewById(ResourceIds7.charting_textview_yaxis_4)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 227 / 320);
		((TextView) this.findViewById(ResourceIds7.charting_textview_yaxis_3)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 187 / 320);
		((TextView) this.findViewById(ResourceIds7.charting_textview_yaxis_2)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 147 / 320);
		((TextView) this.findViewById(ResourceIds7.charting_textview_yaxis_1)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 107 / 320);
		((TextView) this.findViewById(ResourceIds7.charting_textview_yaxis_0)).setPadding(0, 0, 0, ChartRenderer.screenHeight * 67 / 320);
	}


	/*
	 * Scales the y axis to the balance range of the selected months and
	 * returns the index of the axis that marks zero.
	 */
	public final int updateBalanceHistory() {
		//find global maximum and minimum Y values
		float yMax = incomeData.maxInRange(incomeData.maxValues,
				ChartRenderer.chartingState.monthFrom, ChartRenderer.chartingState.monthTo);

		// Range checks: 0 <= monthFrom <= monthTo <= minValues.length - 1, otherwise
		// IllegalArgumentException. They run after the maximum above has already been read over
		// the same range.
		float[] minValues = incomeData.minValues;
		int fromMonth = ChartRenderer.chartingState.monthFrom;
		int toMonth = ChartRenderer.chartingState.monthTo;
		if (fromMonth < 0) {
			throw new IllegalArgumentException("fromMonth < 0!");
		}
		if (toMonth > minValues.length - 1) {
			throw new IllegalArgumentException("toMonth too high");
		}
		if (fromMonth > toMonth) {
			throw new IllegalArgumentException("fromMonth must be smaller or equal to toMonth");
		}
		float yMin = Float.MAX_VALUE;
		for (int i = fromMonth; i <= toMonth; i++) {
			if (minValues[i] < yMin) {
				yMin = minValues[i];
			}
		}

		// Values near zero are clamped so the plotted range always includes zero: yMin ends up 0
		// or negative, and yMax ends up 0 or at least 0.001.
		if (yMin > -0.001f) {
			yMin = 0;
		}
		if (yMax < 0.001f) {
			yMax = 0;
		}

		// After clamping totalSpan is never negative. A span of 0 takes the !positive path, and
		// negating 0 leaves it 0.
		float totalSpan = yMax - yMin;
		float yCurrent = 0;
		float yNext = 0;
		boolean doLoop = true;

		// Each pass rounds the integer span up to factor × 2, 4, 5, 6, 7, 8, 9 or 10, where factor
		// is the power of ten of its leading digit. For 2345, factor is 1000, 2000 is too small,
		// so 4000 is taken, and the grid step is 800.
		while (doLoop) {
			boolean positive = totalSpan > 0;

			doLoop = false;

			if (!positive) {
				totalSpan = -totalSpan;
			}

			int whole = (int) totalSpan;

			int scale;

			if (whole <= 1) {
				scale = 1;
			} else {
				int factor = (int) Math.pow(10, String.valueOf(whole).length() - 1);
				scale = factor * 2;
				if (scale < whole) {
					scale = factor * 4;

					if (scale < whole) {
						scale = factor * 5;

						if (scale < whole) {
							scale = factor * 6;

							if (scale < whole) {
								scale = factor * 7;

								if (scale < whole) {
									scale = factor * 8;

									if (scale < whole) {
										scale = factor * 9;

										if (scale < whole) {
											scale = factor * 10;
										}
									}
								}
							}
						}
					}
				}
			}

			if (!positive) {
				scale = -scale;
			}

			totalSpan = scale;

			float lineSpan = totalSpan / 5;

			int lcount = 0;

			// Widens [yCurrent, yNext] from zero in steps of lineSpan until it covers [yMin,
			// yMax], counting steps. With yMin -500, yMax 1845 and step 800, yCurrent reaches -800
			// and yNext 2400 after 4 steps.
			while (yMin < yCurrent || yMax > yNext) {
				if (yMin < yCurrent) {
					yCurrent -= lineSpan;
					lcount++;
				}

				if (yMax > yNext) {
					yNext += lineSpan;
					lcount++;
				}
			}

			// Pads the top so the grid has exactly five intervals; in the example yNext becomes
			// 3200.
			for (; lcount < 5; lcount++) {
				yNext += lineSpan;
			}

			// If six or more intervals were needed, the span grows by an eighth (at least 1.001)
			// and the search restarts from zero, so the next pass rounds to a larger value.
			if (lcount >= 6) {
				doLoop = true;
			}

			if (doLoop) {
				float span = totalSpan / 8;
				if (span < 1.001f) {
					totalSpan += 1.001f;
				} else {
					totalSpan += span;
				}
				yCurrent = 0;
				yNext = 0;
			}
		}

		// pick the axis that marks zero

		int index;

		// Picks the axis for zero. Index 0 is used when nothing is below zero and 5 when nothing
		// is above. Otherwise the top/bottom ratio equals (5-k)/k for k intervals below zero,
		// giving 4, 1.5, 0.67 or 0.25. The thresholds map these to k = 1..4. In the example,
		// 3200/800 = 4 gives index 1.
		if (yCurrent > -0.01f) {
			index = 0;
		} else {
			if (yNext < 0.01) {
				index = 5;
			} else {
				float aMax = Math.abs(yNext) / Math.abs(yCurrent);

				if (aMax > 2) {
					index = 1;

				} else if (aMax > 1) {
					index = 2;

				} else if (aMax > 0.5) {
					index = 3;
				} else {
					index = 4;
				}
			}
		}

		this.highlightAxis(index);

		// The step is recomputed from the final bounds; a near-zero step falls back to 1, so the
		// scale below never divides by zero.
		float lineSpan = Math.abs((yNext - yCurrent) / 5);

		if (lineSpan < 0.01f) {
			lineSpan = 1;
		}

		// Labels run from the bottom bound upward in steps of lineSpan; in the example they are
		// -800, 0, 800, 1600, 2400, 3200.
		this.yAxisLabel0.setText(this.valueFormat.format(yCurrent) + " \u20ac");
		this.yAxisLabel1.setText(this.valueFormat.format(yCurrent + lineSpan)
				+ " \u20ac");
		this.yAxisLabel2.setText(this.valueFormat.format(2 * lineSpan + yCurrent)
				+ " \u20ac");
		this.yAxisLabel3.setText(this.valueFormat.format(3 * lineSpan + yCurrent)
				+ " \u20ac");
		this.yAxisLabel4.setText(this.valueFormat.format(4 * lineSpan + yCurrent)
				+ " \u20ac");
		this.yAxisLabel5.setText(this.valueFormat.format(yCurrent + lineSpan * 5)
				+ " \u20ac");

		// Maps the five-interval value range onto 15/24 of the screen height; for a height of 480
		// and a range of 4000, that is 300/4000 = 0.075.
		BalanceHistoryMesh.scaleX2 = ChartRenderer.screenHeight * 15.0f / 24 / (lineSpan * 5);

		this.updateMondayLabels();

		// offset calculation
		switch (index) {
			case 0:
				BalanceHistoryMesh.offsetYStatic = 0;
				break;
			case 1:
				BalanceHistoryMesh.offsetYStatic = BiometricSupport.axisY1 - BiometricSupport.baseOffsetY;
				break;
			case 2:
				BalanceHistoryMesh.offsetYStatic = BiometricSupport.axisY2 - BiometricSupport.baseOffsetY;
				break;
			case 3:
				BalanceHistoryMesh.offsetYStatic = BiometricSupport.axisY3 - BiometricSupport.baseOffsetY;
				break;
			case 4:
				BalanceHistoryMesh.offsetYStatic = BiometricSupport.axisY4 - BiometricSupport.baseOffsetY;
				break;
			case 5:
				BalanceHistoryMesh.offsetYStatic = BiometricSupport.axisY5 - BiometricSupport.baseOffsetY;
				break;
		}
		return index;
	}

	/*
	 * Show income/expense graph for the selected time period.
	 */
	public final void updateIncomeExpense() {
		// Income and expense bars are drawn from zero, so the bottom axis is always the zero line
		// here.
		this.highlightAxis(0);

		// calculate y scale
		float yMax = -1;
		// When isRangeChanged() holds, the per-month arrays are used; otherwise the per-day arrays
		// are used. For sub-state ordinals outside 0..2, yMax stays -1.
		if (ChartRenderer.chartingState.isRangeChanged()) {
			float a = incomeData.maxInRange(incomeData.cumulativeValues,
					ChartRenderer.chartingState.monthFrom, ChartRenderer.chartingState.monthTo);
			float c = incomeData.maxInRange(incomeData.averageValues,
					ChartRenderer.chartingState.monthFrom, ChartRenderer.chartingState.monthTo);
			switch (ChartRenderer.chartingState.incomeExpenseState.ordinal()) {
				case 0: // income and expense
					yMax = (c > a) ? c : a;
					break;
				case 1: // income
					yMax = a;
					break;
				case 2: // expense
					yMax = c;
					break;
			}
		} else {
			switch (ChartRenderer.chartingState.incomeExpenseState.ordinal()) {
				case 0: // income and expense
					yMax = incomeData.maxInRange(
							incomeData.balanceValues,
							ChartRenderer.chartingState.monthFrom,
							ChartRenderer.chartingState.monthTo);
					break;
				case 1: // income
					yMax = incomeData.maxInRange(
							incomeData.incomeValues,
							ChartRenderer.chartingState.monthFrom,
							ChartRenderer.chartingState.monthTo);
					break;
				case 2: // expense
					yMax = incomeData.maxInRange(
							incomeData.expenseValues,
							ChartRenderer.chartingState.monthFrom,
							ChartRenderer.chartingState.monthTo);
					break;
			}
		}

		// A fifth of the maximum is truncated and rounded up to a step strictly above it, using
		// factor × 2..10 (see the updateBalanceHistory sketch for factor). A maximum of 2345 gives
		// 469, factor 100, and a step of 500, so labels run 0..2500. An exact 200 gives 300.
		// Values below 1 keep the step at 1.
		yMax = yMax / 5.0f;
		int y = (int) yMax;
		int spacing = 1;
		if (y >= 1) {
			int counter = spacing = (int) Math.pow(10, String.valueOf(y).length() - 1);
			counter = spacing * 2;

			if (counter <= y) {
				counter = spacing * 3;

				if (counter <= y) {
					counter = spacing * 4;

					if (counter <= y) {
						counter = spacing * 5;

						if (counter <= y) {
							counter = spacing * 6;

							if (counter <= y) {
								counter = spacing * 7;

								if (counter <= y) {
									counter = spacing * 8;

									if (counter <= y) {
										counter = spacing * 9;

										if (counter <= y) {
											counter = spacing * 10;
										}
									}
								}
							}
						}
					}
				}
			}
			spacing = counter;
		}

		// axis labels
		this.yAxisLabel0.setText(this.valueFormat.format(0.0) + " \u20ac");
		this.yAxisLabel1.setText(this.valueFormat.format(spacing) + " \u20ac");
		this.yAxisLabel2.setText(this.valueFormat.format(spacing * 2) + " \u20ac");
		this.yAxisLabel3.setText(this.valueFormat.format(spacing * 3) + " \u20ac");
		this.yAxisLabel4.setText(this.valueFormat.format(spacing * 4) + " \u20ac");
		this.yAxisLabel5.setText(this.valueFormat.format(spacing * 5) + " \u20ac");

		// Maps five steps onto 25/40 of the screen height; for a height of 480 and a top of 2500,
		// that is 300/2500 = 0.12.
		IncomeExpenseBar.scale = ChartRenderer.screenHeight * 25 / 40 / (spacing * 5.0f);

		this.updateMondayLabels();
	}

	public void requestRender() {
		// With the WHEN_DIRTY render mode, this is the only way a new frame is drawn.
		if (this.surfaceView != null) {
			this.surfaceView.requestRender();
		}
	}

	/**
	 * Static entry point used by the inner click listeners.
	 */
	public static void refreshToggles(Charting charting){
		charting.updateToggleButtons();
	}

	/**
	 * Swaps the active and inactive button images for the current mode. The state icon is visible
	 * only in income/expense mode, and its image follows the sub-state ordinal.
	 */
	public final void updateToggleButtons() {
		switch (ChartRenderer.chartingState.chartState) {
			case BalanceHistory:
				balanceHistoryButton.setImageResource(ResourceIds6.btn_verlauf_aktiv);
				incomeExpenseButton.setImageResource(ResourceIds6.btn_balken_inaktiv);
				incomeExpenseState.setVisibility(View.INVISIBLE);
				break;
			case IncomeExpense:
				balanceHistoryButton.setImageResource(ResourceIds6.btn_verlauf_inaktiv);
				incomeExpenseButton.setImageResource(ResourceIds6.btn_balken_aktiv);
				incomeExpenseState.setVisibility(View.VISIBLE);
				break;
		}

		if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.IncomeExpense) {
			switch (ChartRenderer.chartingState.incomeExpenseState.ordinal()) {
				case 0:
					incomeExpenseState.setImageResource(ResourceIds6.btn_einaus_einaus);
					break;
				case 1:
					incomeExpenseState.setImageResource(ResourceIds6.btn_einaus_ein);
					break;
				case 2:
					incomeExpenseState.setImageResource(ResourceIds6.btn_einaus_aus);
					break;
			}
		}
	}
	public final void updateMonthHighlights() {
		// The range is inclusive at both ends; monthBars must already be built by onCreate.
		for (int i = 0; i < 12; i++) {
			MonthHighlight monthBar = this.monthBars.get(i);
			monthBar.highlighted = (i >= ChartRenderer.chartingState.monthFrom && i <= ChartRenderer.chartingState.monthTo);
		}
	}

	public final void updateMondayLabels() {
		// All five Monday labels are hidden first, so a multi-month range shows none of them and a
		// single month shows only those it fills.
		int nextFreeMondayId = 1;
		this.findViewById(ResourceIds7.charting_textview_monday1).setVisibility(View.GONE);
		this.findViewById(ResourceIds7.charting_textview_monday2).setVisibility(View.GONE);
		this.findViewById(ResourceIds7.charting_textview_monday3).setVisibility(View.GONE);
		this.findViewById(ResourceIds7.charting_textview_monday4).setVisibility(View.GONE);
		this.findViewById(ResourceIds7.charting_textview_monday5).setVisibility(View.GONE);

		if (ChartRenderer.chartingState.isRangeChanged()) {
			return;
		}

		// Month index 11 is taken as the current month. The calendar steps back 11 - monthFrom
		// months from day 1, so the walk below starts on the first day of the selected month.
		int flip = 11 - ChartRenderer.chartingState.monthFrom;
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DATE, 1);
		while (flip > 0) {
			c.add(Calendar.MONTH, -1);
			--flip;
		}
		int numDaysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Each Monday fills the next free label with its day number. The label's left padding
		// places it at that day's fraction of a month width plus an eighth of a month. For
		// unitWidth 600 in a 30-day month, Monday the 8th gets 160 + 75 = 235.
		for (int i = 1; i <= numDaysInMonth; i++) {
			int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

			if (dayOfWeek == Calendar.MONDAY) {
				TextView mondayLabel = null;

				switch (nextFreeMondayId++) {
					case 1:
						mondayLabel = ((TextView) this.findViewById(ResourceIds7.charting_textview_monday1));
						break;
					case 2:
						mondayLabel = ((TextView) this.findViewById(ResourceIds7.charting_textview_monday2));
						break;
					case 3:
						mondayLabel = ((TextView) this.findViewById(ResourceIds7.charting_textview_monday3));
						break;
					case 4:
						mondayLabel = ((TextView) this.findViewById(ResourceIds7.charting_textview_monday4));
						break;
					case 5:
						mondayLabel = ((TextView) this.findViewById(ResourceIds7.charting_textview_monday5));
						break;
				}
				if (mondayLabel != null) {
					mondayLabel.setVisibility(View.VISIBLE);
					mondayLabel.setText(String.valueOf(i));
					float w = BiometricSupport.unitWidth;
					mondayLabel.setPadding((int) (w * i / numDaysInMonth + w / 8),
							0, 0, 0);
				}

			}
			c.add(Calendar.DATE, 1);
		}
	}

	public final void updateMonthLabel() {
		// A multi-month range shows "from - to" short labels; otherwise only the first month's
		// short label is shown.
		if (ChartRenderer.chartingState.isRangeChanged()) {
			monthLabel.setText(incomeData.shortLabels[ChartRenderer.chartingState.monthFrom] + " - "
					+ incomeData.shortLabels[ChartRenderer.chartingState.monthTo]);
		} else {
			monthLabel.setText(incomeData.shortLabels[ChartRenderer.chartingState.monthFrom]);
		}
	}

	public final void highlightAxis(int index) {
		// Throws if called before onCreate built the axes or with an index past the six axes.
		if (this.axes == null) {
			throw new IllegalStateException("Axis not initialized yet");
		}
		if (index >= this.axes.size()) {
			throw new ArrayIndexOutOfBoundsException(
					"Unknown Axis with index " + index);
		}

		// Every axis gets the createAxis look back, then the chosen one is darkened and raised to
		// depth 0.6.
		for (ChartAxis a : this.axes) {
			a.setColor(0.8f, 0.8f, 0.8f, 1);
			a.translateZ = 0.0f;
		}
		this.axes.get(index).setColor(0.4f, 0.4f, 0.4f, 1);
		this.axes.get(index).translateZ = 0.6f;
	}

	public final void updateRendererOffset() {
		if (this.renderer != null && ChartRenderer.chartingState != null) {
			// Centres the view on the range midpoint: offset = 5.5 - mid, in month widths. For
			// months 3..5 the midpoint is 4, so the offset is 1.5 × 600 = 900 at a width of 800.
			// The full year (0..11) gives 0. The flag tells the renderer to pick up the new value.
			float offset = (ChartRenderer.chartingState.monthTo - ((ChartRenderer.chartingState
					.monthTo - ChartRenderer.chartingState.monthFrom) / 2f));
			offset = -offset + 5.5f;

			this.renderer.rendererOffset = offset * (ChartRenderer.screenWidth * 3 / 4);
			this.renderer.rendererOffsetChanged = true;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int selectedMonth;

		Display display = this.getWindowManager().getDefaultDisplay();
		float screenWidth = display.getWidth();
		// Touches below four fifths of the display height are in the month selector strip.
		float screenHeight = display.getHeight() * 4 / 5;
		int action = event.getAction();

		action = action & MotionEvent.ACTION_MASK;

		if (event.getPointerCount() == 1 && action == MotionEvent.ACTION_DOWN) {
			if (event.getY() > screenHeight) {
				// The month under the finger is x / width × 12, truncated; x = 500 on an 800-wide
				// screen gives month 7. Nothing is changed if the range is already exactly that
				// single month.
				selectedMonth = (int) (event.getX() / screenWidth * 12);
				if (selectedMonth != ChartRenderer.chartingState.monthFrom || selectedMonth != ChartRenderer.chartingState.monthTo) {
					ChartRenderer.chartingState.setMonthFrom(selectedMonth);
					// The end is read back from monthFrom after the setter has run, so the range
					// is always one month wide.
					ChartRenderer.chartingState.setMonthTo(ChartRenderer.chartingState.monthFrom);
					this.updateMonthHighlights();
					if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.BalanceHistory) {
						this.updateBalanceHistory();
					} else if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.IncomeExpense) {
						this.updateIncomeExpense();
					}
					this.updateRendererOffset();
					this.updateMonthLabel();
					this.renderer.resetScene();
					this.requestRender();
				}
				this.touchStartX = -1;
			} else {

				this.touchStartX = event.getX();
			}
			return true;

		} else if (event.getPointerCount() == 1 && action == MotionEvent.ACTION_UP) {
			// A release more than 50 px left of the press moves the range one month later if it is
			// not at month 11. A release more than 50 px to the right moves it one month earlier
			// if it is not at month 0. The axes are rescaled even when there was no swipe.
			if (this.touchStartX >= 0) {
				if (event.getX() - this.touchStartX < -50F && ChartRenderer.chartingState.monthTo < 11) {
					ChartRenderer.chartingState.setMonthFrom(ChartRenderer.chartingState.monthFrom + 1);
					ChartRenderer.chartingState.setMonthTo(ChartRenderer.chartingState.monthTo + 1);
					this.updateRendererOffset();
					this.updateMonthHighlights();
				} else if (event.getX() - this.touchStartX > 50 && ChartRenderer.chartingState.monthFrom > 0) {
					ChartRenderer.chartingState.setMonthFrom(ChartRenderer.chartingState.monthFrom - 1);
					ChartRenderer.chartingState.setMonthTo(ChartRenderer.chartingState.monthTo - 1);
					this.updateRendererOffset();
					this.updateMonthHighlights();
				}

				if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.BalanceHistory) {
					this.updateBalanceHistory();
				} else if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.IncomeExpense) {
					this.updateIncomeExpense();
				}

				this.updateMonthLabel();

			}
			this.renderer.resetScene();
			this.requestRender();
			return true;

		} else if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_POINTER_UP) && event.getPointerCount() == 2 && event.getY() > screenHeight) {

			// With two fingers in the strip, the left finger picks the first month and the right
			// finger the last. Only the first pointer's y is checked against the strip.
			float firstTouch = event.getX(0);
			float secondTouch = event.getX(1);

			float leftTouch, rightTouch;
			if (firstTouch >= secondTouch) {
				leftTouch = secondTouch;
				rightTouch = firstTouch;
			} else {
				leftTouch = firstTouch;
				rightTouch = secondTouch;
			}

			selectedMonth = (int) (leftTouch / screenWidth * 12);

			int seltoMonth = (int) (rightTouch / screenWidth * 12);
			ChartRenderer.chartingState.setMonthFrom(selectedMonth);
			ChartRenderer.chartingState.setMonthTo(seltoMonth);

			this.updateMonthHighlights();
			this.renderer.resetScene();

			if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.BalanceHistory) {
				this.updateBalanceHistory();
			} else if (ChartRenderer.chartingState.chartState == ChartingState.ChartState.IncomeExpense) {
				this.updateIncomeExpense();
			}

			this.updateMonthLabel();
			this.updateRendererOffset();

			this.requestRender();
			return true;

		}
		// Any other gesture falls through to the default handling.
		return super.onTouchEvent(event);
	}
}
