package com.jaldavik.smob.android.model;

import android.content.Context;
import android.text.format.DateUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.nativebridge.StringDecoder;

import app.core.NotificationItem;
import app.core.ResourceIds6;

/**
 * Base class for items in the notification inbox.
 */
@JsonTypeInfo(
		use = JsonTypeInfo.Id.CLASS, 
		include = JsonTypeInfo.As.PROPERTY, 
		property = "@class")
@JsonSubTypes({
	// With Id.CLASS, "@class" holds the fully qualified class name, so renaming or moving a
	// subclass stops stored JSON from being read back.
	@JsonSubTypes.Type(value = ChannelMessageWrapper.class, name = "channelMessage"),
	@JsonSubTypes.Type(value = BankMessage.class, name = "bankMessage")
})
public abstract class MessageWrapper implements NotificationItem {

	// A value of -1 means no id has been assigned yet, and isSameItem then falls back to equals.
	public long messageId = -1;
	public boolean read;
	public boolean deleted = false;
	// The default receive time is the moment of creation. The time zone does not change the epoch
	// milliseconds.
	public long receivedTimeInMillis = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode(614))).getTimeInMillis();
	
	/**
	 * Relative time span. If the difference between message time and current time is smaller than this threshold relative time is displayed, else the absolute date.
	 */
	public static final long THRESHOLD_RELATIVE_TIME = 3 * DateUtils.DAY_IN_MILLIS;
	
	public long getId() {
		return messageId;
	}
	
	@JsonIgnore
	public String getColumnId() {
		return "_id";
	}
	
	public void setId(long messageId) {
		this.messageId = messageId;
	}
	
	public int getGroupHeaderStringId() {
		return 0;
	}

	public String getMessageListTitle(Context context) {
		return getTitle();
	}

	public String getMessageListSubtitle(Context context) {

		return getSender();
	}
	
	public String getMessageDetailViewTitle(Context context) {

		return getTitle();
	}

	public String getMessageDetailWindowTitle(Context context) {

		return getMessageDetailViewTitle(context);
	}

	public String getUrl() {

		return null;
	}

	public String getUrlDescription(Context context) {

		return null;
	}



	public int getIconDrawableId() {

		return ResourceIds6.message_list_information;
	}

	@Override
	public boolean equals(Object o)
	{
		if ( this == o )
			return true;
		if ( o == null || getClass() != o.getClass() )
			return false;

		MessageWrapper that = (MessageWrapper) o;

		if ( deleted != that.deleted )
			return false;
		if ( messageId != that.messageId )
			return false;
		if ( read != that.read )
			return false;
		if ( receivedTimeInMillis != that.receivedTimeInMillis )
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Each long is folded into an int by XORing its upper and lower 32 bits.
		int result = (int) (messageId ^ (messageId >>> 32));
		result = 31 * result + (int) (receivedTimeInMillis ^ (receivedTimeInMillis >>> 32));
		result = 31 * result + (read ? 1 : 0);
		result = 31 * result + (deleted ? 1 : 0);
		return result;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public long getReceivedTimeInMillis()
	{
		return receivedTimeInMillis;
	}

	public void setReceivedTimeInMillis(long receivedTimeInMillis)
	{
		this.receivedTimeInMillis = receivedTimeInMillis;
	}

	/**
	 * Returns the String representation of the date when this notification was received.
	 *
	 * @return A String representing the date when this notification was received.
	 */
	public String getFormattedDate()
	{

		String message;

		long timeInMillis = getTime();
		long currentTimeInMillis = System.currentTimeMillis();

		// The threshold is three days (259,200,000 ms). Future times give a negative difference
		// and are therefore always shown as relative.
		if ( currentTimeInMillis - timeInMillis < THRESHOLD_RELATIVE_TIME )
		{

			// With a resolution of one day, the span is reported in days, never in hours or
			// minutes.
			message = DateUtils.getRelativeTimeSpanString(timeInMillis, currentTimeInMillis,
					DateUtils.DAY_IN_MILLIS).toString();
		}
		else
		{

			java.util.Date createdAt = new Date(timeInMillis);
			message = SimpleDateFormat.getDateInstance().format(createdAt);
		}

		return message;
	}

	@Override
	public boolean isSameItem( NotificationItem object )
	{
		// Once this item has an id of 0 or more, only the ids are compared, whatever the other
		// item's state.
		if ( getId() >= 0 )
		{
			return getId() == object.getId();
		}
		else
		{
			return equals( object );
		}
	}

	/**
	 * Method used in {@link #compareTo(Object)} to get the time which is used for the comparison
	 *
	 * @return The time used for comparison
	 */
	public long getTime()
	{
		return getReceivedTimeInMillis();
	}

	@Override
	public int compareTo(Object anotherObject)
	{
		int ret = 0;
		// Objects that are not MessageWrapper instances compare as equal, which leaves their order
		// unchanged.
		if ( anotherObject instanceof MessageWrapper )
		{
			// Comparison with reversed order, so newer items come first
			ret = Long.compare( ( (MessageWrapper) anotherObject ).getTime(), getTime() );
		}
		return ret;
	}
}
