package app.core;

/**
 * A highlighted value: its x and y, the data set and entry it belongs to, and where it was drawn.
 */
public class Highlight {

    public float x;
    public float y;
    public int xIndex;
    public int dataIndex;
    public int dataSetIndex;
    public int stackIndex = -1;
    public float drawX;
    public float drawY;
    public FillStyle.Mode axis;

    public Highlight(float x, float y, float drawX, float drawY, int dataSetIndex, FillStyle.Mode axis) {
        this.x = x;
        this.y = y;
        this.drawX = drawX;
        this.drawY = drawY;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
