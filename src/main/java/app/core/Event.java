/*
 * Value object holding an optional integer code, a required payload and a required priority, all
 * in final fields. The constructor rejects a null payload or priority with NullPointerException,
 * so equals and hashCode use those two directly and treat only the code as possibly null. The hash
 * mixes the three fields with the multiplier 1000003, and toString lists all three.
 */
package app.core;

public final class Event<T> extends EventBase<T>
{

	/**
	 * Creates a new Event.
	 */
	public Event(Integer code, T payload, Priority priority)
	{
		this.code = code;
		if (payload == null)
		{
			throw new NullPointerException("Null payload");
		}
		this.payload = payload;
		if (priority == null)
		{
			throw new NullPointerException("Null priority");
		}
		this.priority = priority;
	}

	public final Integer code;
	public final T payload;
	public final Priority priority;

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof EventBase)
		{
			Event<?> that = (Event<?>) o;
			return (this.code == null ? that.code == null : this.code.equals(that.code))
					&& this.payload.equals(that.payload)
					&& this.priority.equals(that.priority);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1000003;
		h$ ^= (code == null) ? 0 : code.hashCode();
		h$ *= 1000003;
		h$ ^= payload.hashCode();
		h$ *= 1000003;
		h$ ^= priority.hashCode();
		return h$;
	}

	@Override
	public String toString()
	{
		return StringHelper.newBuilder("Event{code=").append(code).append(", payload=").append(payload)
				.append(", priority=").append(priority).append("}").toString();
	}

}
