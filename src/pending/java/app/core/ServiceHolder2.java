package app.core;

/**
 * Adds no methods of its own; it only keeps the ChartView it was built with.
 */
public class ServiceHolder2 
implements ChartListener
{
	public final ChartView target;


	public ServiceHolder2(ChartView target)
	{
		this.target = target;
	}
	
	
}
