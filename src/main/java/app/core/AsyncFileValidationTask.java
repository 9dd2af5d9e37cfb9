package app.core;

/**
 * Reports file validation failures on the converted item and passes the
 * outcome of the task to its callback.
 */
public class AsyncFileValidationTask extends FileConversionTask {

	public ServiceException failure;

	/**
	 * Adds a {@link SourceData} for this task's source to the given item and
	 * attaches the given error message to it.
	 * <p>
	 * Does not set {@link #failure}.
	 *
	 * @param errorMessage localized message that is associated with the error.
	 * @param converted the item that receives the error.
	 */
	public final void reportValidationFailure(final String errorMessage, final MultiPageImageItem converted) {
		SourceData source = new SourceData(this.sourceType, this.sourceOrigin);
		// The source is added to the item before the error that refers to it.
		converted.sources.add(source);
		converted.addError(source,
				new FileValidationError(errorMessage, FileValidationError.Kind.FILE_VALIDATION_FAILED));
	}

	@Override
	public void onPostExecute(final Object result) {
		// A result takes priority over failure. With neither, only onFinished is called, and the
		// success and error paths never call it.
		final MultiPageImageItem computed = (MultiPageImageItem) result;
		if (computed != null) {
			callback.onSuccess(computed);
		} else if (failure != null) {
			callback.onError(failure);
		} else {
			callback.onFinished();
		}
	}
}
