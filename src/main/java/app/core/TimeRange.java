/*
 * Holder for a start and end time in milliseconds; both stay 0 until assigned.
 */
package app.core;

public class TimeRange{
	public long startMillis; 
	public long endMillis;
	public TimeRange() {
 
	}
}
