package app.core;

/**
 * Adds no methods of its own; it only keeps the BarChart2 it was built with.
 */
public class ServiceHolder2 
implements ChartListener
{
	public final BarChart2 target;


	public ServiceHolder2(BarChart2 target)
	{
		this.target = target;
	}
	
	
}
