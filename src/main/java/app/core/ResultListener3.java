package app.core;

/**
 * Listener that receives a result.
 */
public interface ResultListener3 {

	/**
	 * Called once for each result that the caller delivers.
	 */
	void onResult(Marker16 result);
}
