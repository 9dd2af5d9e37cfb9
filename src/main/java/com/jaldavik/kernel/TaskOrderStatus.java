package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * TaskOrderStatus
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskOrderStatus extends TaskKernel
{
    /**
     * additionalInformationRequired
     */
    public boolean additionalInformationRequired;

    /**
     * allDepots
     */
    public boolean allDepots;

    /**
     * billedOrder
     */
    public boolean billedOrder;

    /**
     * canceledOrder
     */
    public boolean canceledOrder;

    /**
     * executedOrder
     */
    public boolean executedOrder;

    /**
     * onlySelfIssuedOrders
     */
    public boolean onlySelfIssuedOrders;

    /**
     * openOrders
     */
    public boolean openOrders;

    /**
     * orderIdentification
     */
    public String orderIdentification;

    /**
     * orderInformationRequired
     */
    public boolean orderInformationRequired;

    /**
     * orderNumber
     */
    public String orderNumber;

    /**
     * periodFromDate
     */
    public DateTimeDto periodFromDate = null;

    /**
     * periodToDate
     */
    public DateTimeDto periodToDate = null;

    /**
     * securityOrderStatuses
     */
    public List<String> securityOrderStatuses = new ArrayList<>();

    /**
     * This is the Jackson constructor. All boolean filters start false, the strings and dates
     * start null, and securityOrderStatuses starts as an empty list rather than null. The
     * className is 15 characters, and each entry after the first derives from an earlier one, so
     * the statement order is fixed.
     */
    public TaskOrderStatus()
    {
        char [] chars = new char[ 15 ];chars[ 10 ]=(char)(0xffffdd4c^0xffffdd38);
chars[ 14 ]=(char)(chars[ 10 ]^0x7);chars[ 3 ]=(char)(chars[ 14 ]^0x18);
chars[ 0 ]=(char)(chars[ 14 ]^0x27);
chars[ 4 ]=(char)(chars[ 3 ]^0x24);chars[ 8 ]=(char)(chars[ 4 ]^0x3d);
chars[ 13 ]=(char)(chars[ 0 ]^0x21);
chars[ 7 ]=(char)(chars[ 10 ]^0x11);chars[ 2 ]=(char)(chars[ 8 ]^0x1);
chars[ 9 ]=(char)(chars[ 4 ]^0x1c);chars[ 1 ]=(char)(chars[ 8 ]^0x13);
chars[ 11 ]=(char)(chars[ 8 ]^0x13);chars[ 6 ]=(char)(chars[ 14 ]^0x17);
chars[ 12 ]=(char)(chars[ 4 ]^0x3b);chars[ 5 ]=(char)(chars[ 8 ]^0x0);

        // intern() returns the pooled instance, so tasks of this type built here share one
        // className object.
        className = new String( chars ).intern();
    }

    /**
     * Get the additionalInformationRequired
     * @return the boolean
     */
    public boolean getAdditionalInformationRequired()
    {
        return additionalInformationRequired;
    }

    /**
     * Get the allDepots
     * @return the boolean
     */
    public boolean getAllDepots()
    {
        return allDepots;
    }

    /**
     * Get the billedOrder
     * @return the boolean
     */
    public boolean getBilledOrder()
    {
        return billedOrder;
    }

    /**
     * Get the canceledOrder
     * @return the boolean
     */
    public boolean getCanceledOrder()
    {
        return canceledOrder;
    }

    /**
     * Get the executedOrder
     * @return the boolean
     */
    public boolean getExecutedOrder()
    {
        return executedOrder;
    }

    /**
     * Get the onlySelfIssuedOrders
     * @return the boolean
     */
    public boolean getOnlySelfIssuedOrders()
    {
        return onlySelfIssuedOrders;
    }

    /**
     * Get the openOrders
     * @return the boolean
     */
    public boolean getOpenOrders()
    {
        return openOrders;
    }

    /**
     * Get the orderIdentification
     * @return the String
     */
    public String getOrderIdentification()
    {
        return orderIdentification;
    }

    /**
     * Get the orderInformationRequired
     * @return the boolean
     */
    public boolean getOrderInformationRequired()
    {
        return orderInformationRequired;
    }

    /**
     * Get the orderNumber
     * @return the String
     */
    public String getOrderNumber()
    {
        return orderNumber;
    }

    /**
     * Get the periodFromDate
     * @return the DateTimeDto
     */
    public DateTimeDto getPeriodFromDate()
    {
        return periodFromDate;
    }

    /**
     * Get the periodToDate
     * @return the DateTimeDto
     */
    public DateTimeDto getPeriodToDate()
    {
        return periodToDate;
    }

    /**
     * Get the securityOrderStatuses
     * @return the List<String>
     */
    public List<String> getSecurityOrderStatuses()
    {
        // This returns the stored list itself, so changes made through it affect this task.
        return securityOrderStatuses;
    }

    /**
     * Set the additionalInformationRequired
     * @param additionalInformationRequired the additionalInformationRequired
     */
    public void setAdditionalInformationRequired( boolean additionalInformationRequired )
    {
        this.additionalInformationRequired = additionalInformationRequired;

    }

    /**
     * Set the allDepots
     * @param allDepots the allDepots
     */
    public void setAllDepots( boolean allDepots )
    {
        this.allDepots = allDepots;

    }

    /**
     * Set the billedOrder
     * @param billedOrder the billedOrder
     */
    public void setBilledOrder( boolean billedOrder )
    {
        this.billedOrder = billedOrder;

    }

    /**
     * Set the canceledOrder
     * @param canceledOrder the canceledOrder
     */
    public void setCanceledOrder( boolean canceledOrder )
    {
        this.canceledOrder = canceledOrder;

    }

    /**
     * Set the executedOrder
     * @param executedOrder the executedOrder
     */
    public void setExecutedOrder( boolean executedOrder )
    {
        this.executedOrder = executedOrder;

    }

    /**
     * Set the onlySelfIssuedOrders
     * @param onlySelfIssuedOrders the onlySelfIssuedOrders
     */
    public void setOnlySelfIssuedOrders( boolean onlySelfIssuedOrders )
    {
        this.onlySelfIssuedOrders = onlySelfIssuedOrders;

    }

    /**
     * Set the openOrders
     * @param openOrders the openOrders
     */
    public void setOpenOrders( boolean openOrders )
    {
        this.openOrders = openOrders;

    }

    /**
     * Set the orderIdentification
     * @param orderIdentification the orderIdentification
     */
    public void setOrderIdentification( String orderIdentification )
    {
        this.orderIdentification = orderIdentification;

    }

    /**
     * Set the orderInformationRequired
     * @param orderInformationRequired the orderInformationRequired
     */
    public void setOrderInformationRequired( boolean orderInformationRequired )
    {
        this.orderInformationRequired = orderInformationRequired;

    }

    /**
     * Set the orderNumber
     * @param orderNumber the orderNumber
     */
    public void setOrderNumber( String orderNumber )
    {
        this.orderNumber = orderNumber;

    }

    /**
     * Set the periodFromDate
     * @param periodFromDate the periodFromDate
     */
    public void setPeriodFromDate( DateTimeDto periodFromDate )
    {
        this.periodFromDate = periodFromDate;

    }

    /**
     * Set the periodToDate
     * @param periodToDate the periodToDate
     */
    public void setPeriodToDate( DateTimeDto periodToDate )
    {
        this.periodToDate = periodToDate;

    }

    /**
     * Set the securityOrderStatuses
     * @param securityOrderStatuses the securityOrderStatuses
     */
    public void setSecurityOrderStatuses( List<String> securityOrderStatuses )
    {
        // The list reference is stored as passed, with no copy. Later changes by the caller show
        // up here, and passing null makes the getter return null instead of the initial empty
        // list.
        this.securityOrderStatuses = securityOrderStatuses;

    }

    /**
     * Returns the TaskOrderStatus as a string
     * @return The TaskOrderStatus as a string
     */
    @Override
    public String toString()
    {
        // Only orderIdentification, orderNumber and the two dates are listed. The boolean filters
        // and securityOrderStatuses never appear, so tasks differing only in those print the same.
        String value;
        String separator;
        value = orderIdentification;
        // All three separator characters are equal, since the second and third are XORed with
        // zero.
        char [] chars = new char[ 3 ];chars[ 0 ]=(char)(0xa03^0xa23);chars[ 1 ]=(char)(chars[ 0 ]^0x0);chars[ 2 ]=(char)(chars[ 1 ]^0x0);
        separator = new String( chars ).intern();
        char [] empty = { };String result = new String( empty ).intern();
        // Strings are skipped when null or empty. Each one shown is followed by the separator, so
        // a non-empty result ends with one.
        if ( value != null && value.length() > 0 )
        {
            StringBuilder builder = StringHelper.newBuilder( result );
            result = StringHelper.concat( StringHelper.appendString( orderIdentification, builder ), separator );
        }

        value = orderNumber;
        if ( value != null && value.length() > 0 )
        {
            StringBuilder builder = StringHelper.newBuilder( result );
            result = StringHelper.concat( StringHelper.appendString( orderNumber, builder ), separator );
        }

        // Dates are checked only for null, because they are objects and have no length. For
        // example, orderNumber "42" with only periodFromDate set gives "42", a separator, the date
        // text, and another separator.
        if ( periodFromDate != null )
        {
            StringBuilder builder = StringHelper.newBuilder( result );
            result = StringHelper.concat( StringHelper.appendDateTime( periodFromDate, builder ), separator );
        }

        if ( periodToDate != null )
        {
            StringBuilder builder = StringHelper.newBuilder( result );
            result = StringHelper.concat( StringHelper.appendDateTime( periodToDate, builder ), separator );
        }

        return result;
    }

    /**
     * Constructor
     * @param access access
     * @param account account
     */
    public TaskOrderStatus( AccessDto access, AccountDto account )
    {
        // This builds a 15-character className from constants different from the no-argument
        // constructor. Each entry depends on an earlier one.
        char [] chars = new char[ 15 ];chars[ 9 ]=(char)(0x2021^0x2072);
chars[ 8 ]=(char)(chars[ 9 ]^0x21);chars[ 3 ]=(char)(chars[ 8 ]^0x19);
chars[ 14 ]=(char)(chars[ 3 ]^0x18);chars[ 13 ]=(char)(chars[ 3 ]^0x1e);chars[ 1 ]=(char)(chars[ 3 ]^0xa);
chars[ 11 ]=(char)(chars[ 1 ]^0x0);chars[ 5 ]=(char)(chars[ 9 ]^0x21);
chars[ 2 ]=(char)(chars[ 3 ]^0x18);chars[ 10 ]=(char)(chars[ 3 ]^0x1f);chars[ 6 ]=(char)(chars[ 2 ]^0x17);
chars[ 4 ]=(char)(chars[ 1 ]^0x2e);chars[ 12 ]=(char)(chars[ 10 ]^0x0);chars[ 0 ]=(char)(chars[ 3 ]^0x3f);chars[ 7 ]=(char)(chars[ 5 ]^0x17);

        className = new String( chars ).intern();
        // access and account are inherited and stored without null checks. All filters keep their
        // defaults: false, null, and an empty status list.
        this.access = access;
        this.account = account;
    }
}
