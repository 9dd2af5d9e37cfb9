/*
 * Stores gradient colors and their positions in parallel arrays of equal length, built from lists
 * or from two or three evenly spaced colors.
 */
package app.core;

import java.util.List;

/**
 * Holds the stops of a color gradient.
 */
public final class GradientStops {

  public final int[] colors;

  public final float[] positions;

  public GradientStops(List<Integer> colors, List<Float> positions) {
    // The color list sets the length, so the positions list needs at least as many entries or get
    // throws, and a null entry fails on unboxing.
    final int size = colors.size();

    this.colors = new int[size];
    this.positions = new float[size];

    for (int i = 0; i < size; i++) {
      this.colors[i] = colors.get(i);
      this.positions[i] = positions.get(i);
    }
  }

  public GradientStops(int color1, int color2) {
    this.colors = new int[]{color1, color2};
    this.positions = new float[]{0f, 1f};
  }

  public GradientStops(int color1, int color2, int color3) {
    this.colors = new int[]{color1, color2, color3};
    // Three colors go at 0, 0.5 and 1, which puts the middle one halfway.
    this.positions = new float[]{0f, .5f, 1f};
  }
}
