/*
 * A BaseList of ChartConfig entries whose damping factor both constructors set to 0.85.
 */
package app.core;

public class ScaledList extends BaseList<ChartConfig>{
	public float dampingFactor;
	public ScaledList()
	{
		super();
		dampingFactor = 0.85f;
	};
	public ScaledList(ChartConfig... dataSets)
	{
		super(dataSets);
		dampingFactor = 0.85f;
	};
}
