package app.core;

/**
 * A camt turnover report that could not be read; the parse error is its cause.
 */
public class TurnoverException extends WrappedException2 {

	public TurnoverException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
