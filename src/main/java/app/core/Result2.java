package app.core;

public class Result2<T> {

	public interface Payload<T> {
		void onResponse(T response);
	}

	public final T data;

	public final CacheStore.Entry metadata;

	public boolean pending = false;

	/** Set when the result is a failure; data and metadata are then null. */
	public final ServiceException2 error;

	/**
	 * A success result always has error null.
	 */
	public Result2(final T data, final CacheStore.Entry metadata) {

		this.data = data;
		this.metadata = metadata;
		this.error = null;
	}

	/**
	 * A failure result always has data and metadata null, so a non-null error marks failure.
	 */
	public Result2(final ServiceException2 error) {

		this.data = null;
		this.metadata = null;
		this.error = error;
	}

	public interface ErrorListener {
		void onError(ServiceException2 exception);
	}
}
