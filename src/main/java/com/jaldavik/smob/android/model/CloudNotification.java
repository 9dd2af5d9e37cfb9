/*
 * Represents a push notification in the inbox. Setting the title derives a `Type` through
 * `getTypeFromString`, and setting the body parses it as JSON into `data`. The display methods
 * switch on that type to choose the icon, the texts and the detail rows, reading `data` fields
 * with defaults. `fromNotificationDto` builds an instance from a DTO through the same setters. The
 * detail value and title lists are parallel: for each type they have equal length and matching
 * order.
 */
package com.jaldavik.smob.android.model;

import app.core.StringResourceIds;
import android.content.Context;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AccountInterface;
import app.core.ResourceIds6;
import app.core.BiometricSupport;

/**
 * A push notification shown in the message list.
 *
 */
public class CloudNotification extends MessageWrapper
{
	public String title;
	public String messageBody;
	public String additionalData;
	/**
	 * `data` starts as an empty object, so the `opt` getters return their defaults until
	 * `setMessageBody` runs.
	 */
	public JSONObject data = new JSONObject();

	/**
	 * `type` stays null until `setTitle` runs, and the switch-based view methods need it set
	 * first.
	 */
	public Type type;

	public static enum Type
	{
		StandingOrder, ExpectedTurnover, Appointment, ScheduledTransfer, TerminationReminder, Unknown
	}

	/**
	 * Creates a CloudNotification from a notification DTO.
	 *
	 * @param notification
	 *            The notification DTO to use a source of information.
	 * @return The new CloudNotification.
	 */
	public static CloudNotification fromNotificationDto( AccountInterface notification )
	{
		CloudNotification result = new CloudNotification();
		// Goes through `setTitle` so that `type` is derived from the DTO's type string as well.
		result.setTitle( notification.getType() );

		result.setDeleted( notification.isDeleted() );
		result.setRead( notification.isRead() );

		result.setMessageBody( notification.getBody() );
		result.setAdditionalData( notification.getUuid().toString() );

		long receivedInMillis = DateUtils.convertIsoDateToMilliseconds( notification.getTimestamp() );
		// A non-positive conversion result leaves the default received time from `MessageWrapper`,
		// which is the current time.
		if ( receivedInMillis > 0 )
		{
			result.setReceivedTimeInMillis( receivedInMillis );
		}

		return result;
	}

	@Override
	public String getType()
	{
		return "NOTIFICATION";
	}

	@Override
	public Long getParentId()
	{
		return null;
	}

	@Override
	public void setParentId( Long parentId )
	{
	}

	@Override
	public String getSender()
	{
		return null;
	}

	@Override
	public String getAdditionalData()
	{
		return additionalData;
	}

	@Override
	public void setAdditionalData( String additionalData )
	{
		this.additionalData = additionalData;
	}

	@Override
	public int getGroupHeaderStringId()
	{
		int res = StringResourceIds.push_notification_header_aged;
		// Future times and times from today get the "current" header; anything earlier gets
		// "aged". For example, a time from yesterday takes the aged header.
		if ( getTime() > System.currentTimeMillis() || android.text.format.DateUtils.isToday( getTime() ) )
		{
			res = StringResourceIds.push_notification_header_current;
		}

		return res;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public void setTitle( String title )
	{
		this.title = title;
		// `type` is recomputed on every title change so the two never disagree.
		this.type = getTypeFromString( title );
	}

	@Override
	public String getMessageBody()
	{
		return messageBody;
	}

	@Override
	public void setMessageBody( String messageBody )
	{
		this.messageBody = messageBody;
		try
		{
			// If the body is not valid JSON, `data` falls back to an empty object and every `data`
			// getter returns its default.
			this.data = new JSONObject( messageBody );
		}
		catch ( JSONException e )
		{
			// Try to recover with empty data
			this.data = new JSONObject();
		}
	}

	public static Type getTypeFromString( String typeString )
	{
		Type result;

		if ( typeString == null )
		{
			return Type.Unknown;
		}

		// Upper-casing makes the match case-insensitive, so "termin" maps to `Appointment`.
		String upperType = typeString.toUpperCase();
		switch ( upperType )
		{
			case "DAUERAUFTRAG":
				result = Type.StandingOrder;
				break;

			case "ERWARTETERUMSATZ":
				result = Type.ExpectedTurnover;
				break;

			case "TERMIN":
				result = Type.Appointment;
				break;

			case "TERMINUEBERWEISUNG":
				result = Type.ScheduledTransfer;
				break;

			default:
				// Anything that is not one of the four literals is checked against one decoded
				// constant for `TerminationReminder`; everything else is `Unknown`.
				result = upperType.equals( StringDecoder.decode( 1838 ) ) ? Type.TerminationReminder : Type.Unknown;
				break;

		}

		return result;
	}

	public Type getCloudNotificationType()
	{
		return type;
	}

	// ########################################################
	// ################ Access to Data fields ################
	// ########################################################

	public String getFormattedUserDataAmount()
	{
		// The amount is an integer in minor units scaled by `precision`: amount 12345 with
		// precision 2 gives 123.45, and with precision missing it gives 1234.5.
		double amount = data.optInt( "amount", 0 ) / Math.pow( 10, data.optInt( "precision", 1 ) );
		return BiometricSupport.formatAmount( amount );
	}

	public String getUserDataCurrency()
	{
		return data.optString( "currency", "EUR" );
	}

	public String getUserDataRecipient()
	{
		// The recipient falls back to `receiverOrPayee` when `receiver` is missing, and to null
		// when both are.
		return data.optString( "receiver", data.optString( "receiverOrPayee", null ) );
	}

	public String getUserDataPurpose()
	{
		return data.optString( "purpose", null );
	}

	public String getUserDataAccountName()
	{
		return data.optString( "accountName", null );
	}

	public String getUserDataAccountIban()
	{
		return data.optString( "accountIban", null );
	}

	public final String formatContractEnd()
	{
		// `contractEnd` is read as epoch milliseconds, falling back to the received time, and is
		// formatted with the default date style.
		return SimpleDateFormat.getDateInstance().format( new Date( data.optLong( "contractEnd", getReceivedTimeInMillis() ) ) );
	}

	// ########################################################
	// ################ Implementation of View info ###########
	// ########################################################

	@Override
	public int getIconDrawableId()
	{
		// Standing orders, scheduled transfers and expected turnovers share the turnover icon.
		switch ( type )
		{

			case StandingOrder:
			case ScheduledTransfer:
			case ExpectedTurnover:
				return ResourceIds6.message_list_turnover;

			case Appointment:
				return ResourceIds6.message_list_appointment;

			case TerminationReminder:
				return ResourceIds6.message_list_terminationreminder;

			case Unknown:
			default:
				return super.getIconDrawableId();

		}
	}

	@Override
	public String getMessageListTitle( Context context )
	{
		if ( type == Type.Appointment )
		{
			// Appointments show the `name` from `data`, or the generic appointment text when it is
			// absent.
			return data.optString( "name", context.getString( StringResourceIds.push_notification_appointment ) );
		}
		// Every other type uses the detail window title; for `Unknown` that is the raw title.
		return getMessageDetailWindowTitle( context );
	}

	@Override
	public String getMessageListSubtitle( Context context )
	{
		switch ( type )
		{

			case Appointment:
				return data.optString( "comment", null );

			case StandingOrder:
				return context.getString( StringResourceIds.push_notification_standingorder_listtext, getFormattedUserDataAmount(), getUserDataCurrency(),
						getUserDataRecipient() );

			case ExpectedTurnover:
				return context.getString( StringResourceIds.push_notification_expected_turnover_listtext, getFormattedUserDataAmount(), getUserDataCurrency() );

			case ScheduledTransfer:
				return context.getString( StringResourceIds.push_notification_scheduled_transfer_listtext, getFormattedUserDataAmount(), getUserDataCurrency(), getUserDataRecipient() );

			case TerminationReminder:
				return context.getString( StringResourceIds.push_notification_termination_reminder_text, formatContractEnd() );

			case Unknown:
			default:
				return super.getMessageListSubtitle( context );

		}
	}

	@Override
	public String getMessageDetailWindowTitle( Context context )
	{
		switch ( type )
		{

			case StandingOrder:
				return context.getString( StringResourceIds.dauerauftrag );

			case ExpectedTurnover:
				return context.getString( StringResourceIds.push_notification_expected_turnover );

			case Appointment:
				return context.getString( StringResourceIds.push_notification_appointment );

			case ScheduledTransfer:
				return context.getString( StringResourceIds.terminueberweisung );

			case TerminationReminder:
				return context.getString( StringResourceIds.push_notification_termination_reminder );

			case Unknown:
			default:
				// Unknown notifications show their original title string.
				return title;

		}
	}

	@Override
	public String getMessageDetailViewTitle( Context context )
	{
		switch ( type )
		{

			case StandingOrder:
				return context.getString( StringResourceIds.push_notification_standingorder_detailtext );

			case ExpectedTurnover:
				return context.getString( StringResourceIds.push_notification_expected_turnover_detailtext );

			case ScheduledTransfer:
				return context.getString( StringResourceIds.push_notification_scheduled_transfer_detailtext );

			case TerminationReminder:
				return context.getString( StringResourceIds.push_notification_subject_termination_reminder );

			case Appointment:
				// Both `Appointment` and `Unknown` fall back to the list title, so they show
				// `name` or the raw title respectively.
				return getMessageListTitle( context );
			case Unknown:
			default:
				return getMessageListTitle( context );

		}
	}

	public List<String> getMessageDetailCategoryValues( Context context )
	{
		// The order here must match `getMessageDetailCategoryTitles` row for row: recipient,
		// purpose, amount, account, date, and the cycle for standing orders.
		List<String> result = new ArrayList<String>();

		switch ( getCloudNotificationType() )
		{

			case StandingOrder:
			case ExpectedTurnover:
			case ScheduledTransfer:
				result.add( getUserDataRecipient() );
				result.add( getUserDataPurpose() );
				result.add( getFormattedUserDataAmount() + " " + getUserDataCurrency() );

				String iban = getUserDataAccountIban();
				String name = getUserDataAccountName();
				// The account row combines the values: with both present it is "name\niban", with
				// only a name it is the name, otherwise the IBAN, which may be null.
				if ( iban != null && name != null )
				{
					result.add( name + "\n" + iban );
				}
				else if ( name != null )
				{
					result.add( name );
				}
				else
				{
					result.add( iban );
				}

				// The execution-date row shows the notification's own formatted received date, not
				// a date taken from `data`.
				result.add( getFormattedDate() );

				if ( getCloudNotificationType() == Type.StandingOrder )
				{
					result.add( data.optString( "cycle", null ) );
				}
				break;

			case TerminationReminder:
				result.add( data.optString( "name", null ) );
				result.add( data.optString( "provider", null ) );
				if ( data.has( "contractEnd" ) )
				{
					result.add( formatContractEnd() );
				}
				else
				{
					// A null placeholder keeps three values aligned with the three reminder
					// titles.
					result.add( null );
				}
				break;

			case Appointment:
			case Unknown:
			default:
				// These types have no detail rows, so the list is empty.
				break;

		}
		return result;
	}

	public List<Integer> getMessageDetailCategoryTitles()
	{
		// String resource ids here pair by index with the values from
		// `getMessageDetailCategoryValues`.
		List<Integer> result = new ArrayList<Integer>();
		switch ( getCloudNotificationType() )
		{

			case StandingOrder:
			case ExpectedTurnover:
			case ScheduledTransfer:
				result.add( StringResourceIds.empfaenger );
				result.add( StringResourceIds.ueberweisung_verwendungszweck );
				result.add( StringResourceIds.label_betrag );
				result.add( StringResourceIds.konto );
				result.add( StringResourceIds.ausfuehrungsdatum );
				if ( getCloudNotificationType() == Type.StandingOrder )
				{
					result.add( StringResourceIds.turnus );
				}
				break;

			case TerminationReminder:
				result.add( StringResourceIds.push_notification_termination_reminder_contract );
				result.add( StringResourceIds.push_notification_termination_reminder_provider );
				result.add( StringResourceIds.push_notification_termination_reminder_terminationdate );
				break;

			case Appointment:
			case Unknown:
			default:
				break;

		}

		return result;
	}

	@Override
	public String getUrl()
	{
		if ( getCloudNotificationType() == Type.TerminationReminder )
		{
			// Termination reminders link to `noticeUrl` from the payload, or to nothing when it is
			// absent.
			return data.optString( "noticeUrl", null );
		}
		else
		{
			return super.getUrl();
		}
	}

	@Override
	public String getUrlDescription( Context context )
	{
		if ( getCloudNotificationType() == Type.TerminationReminder )
		{
			// The button text is a fixed string resource, not a value taken from the payload.
			return context.getString( StringResourceIds.push_notification_termination_button );
		}
		else
		{
			return super.getUrlDescription( context );
		}
	}
}
