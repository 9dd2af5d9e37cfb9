package app.core;

/**
 * A chart entry placed by x and y.
 */
public class PointBase extends BaseParcelable {

    public PointBase() {
    }

    public PointBase(float x, float y) {
        super(x, y);
    }
}
