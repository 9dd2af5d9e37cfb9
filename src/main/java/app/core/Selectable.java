/*
 * Parcelable selection exposing a value, its ids and id pairs, and settable id.
 */
package app.core;

import android.os.Parcelable;

import java.util.Collection;

public interface Selectable<S> extends Parcelable {

	S getValue();

	Collection<Long> getIds();
	
	Collection<Pair2<Long, Long>> getPairs();
	
	void setId(long id);
}
