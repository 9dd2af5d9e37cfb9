/*
 * Holds the inputs of an order-book task: optional isin and orderNumber strings, plus the access
 * and account fields inherited from TaskKernel and a className that each constructor builds from
 * an XOR-derived character array and interns. Unknown JSON properties are ignored, so Jackson can
 * fill the task through the no-argument constructor and the public fields or setters. toString
 * joins the non-empty string fields in a fixed order, putting a shared three-character separator
 * after each one.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * TaskOrderBook
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskOrderBook extends TaskKernel
{
    /**
     * isin
     */
    public String isin;

    /**
     * orderNumber
     */
    public String orderNumber;

    /**
     * Leaves isin, orderNumber, access and account unset, so that they can be bound later.
     */
    public TaskOrderBook()
    {
        // Fills 13 slots from one constant-pair seed; every other slot is an earlier slot XORed
        // with a mask, so the statements must stay in this order.
        char [] chars = new char[ 13 ];chars[ 0 ]=(char)(0x4718^0x474c);chars[ 8 ]=(char)(chars[ 0 ]^0x26);
chars[ 2 ]=(char)(chars[ 0 ]^0x27);chars[ 3 ]=(char)(chars[ 0 ]^0x3f);chars[ 5 ]=(char)(chars[ 8 ]^0x0);
chars[ 11 ]=(char)(chars[ 3 ]^0x4);
chars[ 1 ]=(char)(chars[ 2 ]^0x12);chars[ 7 ]=(char)(chars[ 3 ]^0xe);
chars[ 4 ]=(char)(chars[ 11 ]^0x20);chars[ 9 ]=(char)(chars[ 4 ]^0xd);
chars[ 10 ]=(char)(chars[ 2 ]^0x1c);chars[ 6 ]=(char)(chars[ 3 ]^0xf);
chars[ 12 ]=(char)(chars[ 11 ]^0x4);

        className = new String( chars ).intern();
    }

    /**
     * Get the isin
     * @return the String
     */
    public String getIsin()
    {
        return isin;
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
     * Set the isin
     * @param isin the isin
     */
    public void setIsin( String isin )
    {
        this.isin = isin;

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
     * Returns the TaskOrderBook as a string
     * @return The TaskOrderBook as a string
     */
    @Override
    public String toString()
    {
        String value;
        String separator;
        value = isin;
        // The separator is three copies of one character, since each slot after the first is the
        // previous slot XOR zero.
        char [] chars = new char[ 3 ];chars[ 0 ]=(char)(0xffffcdda^0xffffcdfa);chars[ 1 ]=(char)(chars[ 0 ]^0x0);chars[ 2 ]=(char)(chars[ 1 ]^0x0);
        separator = new String( chars ).intern();
        // If both fields are null or empty, this empty starting value is returned unchanged.
        char [] empty = { };String result = new String( empty ).intern();
        // The length check skips empty strings as well as null, so an empty isin adds neither text
        // nor a separator.
        if ( value != null && value.length() > 0 )
        {
            StringBuilder builder = StringHelper.newBuilder( result );
            result = StringHelper.concat( StringHelper.appendString( isin, builder ), separator );
        }

        value = orderNumber;
        // The same rule applies to orderNumber, which is added after any isin text. With both
        // fields set the result is isin, separator, orderNumber, separator; with only orderNumber
        // set it is orderNumber followed by the separator.
        if ( value != null && value.length() > 0 )
        {
            StringBuilder builder = StringHelper.newBuilder( result );
            result = StringHelper.concat( StringHelper.appendString( orderNumber, builder ), separator );
        }

        return result;
    }

    /**
     * Constructor
     * @param access access
     * @param account account
     */
    public TaskOrderBook( AccessDto access, AccountDto account )
    {
        // Uses a separate XOR chain, with its own seed and masks, from the one in the no-argument
        // constructor.
        char [] chars = new char[ 13 ];chars[ 11 ]=(char)(0x3cde^0x3cb1);
chars[ 6 ]=(char)(chars[ 11 ]^0xb);chars[ 4 ]=(char)(chars[ 6 ]^0x2b);
chars[ 5 ]=(char)(chars[ 11 ]^0x1d);chars[ 10 ]=(char)(chars[ 6 ]^0xb);
chars[ 0 ]=(char)(chars[ 10 ]^0x3b);
chars[ 2 ]=(char)(chars[ 5 ]^0x1);chars[ 8 ]=(char)(chars[ 5 ]^0x0);
chars[ 9 ]=(char)(chars[ 2 ]^0x31);chars[ 3 ]=(char)(chars[ 5 ]^0x19);
chars[ 12 ]=(char)(chars[ 0 ]^0x3f);chars[ 1 ]=(char)(chars[ 0 ]^0x35);
chars[ 7 ]=(char)(chars[ 0 ]^0x31);

        className = new String( chars ).intern();
        // Only access and account are stored. isin and orderNumber stay null until they are set,
        // so a freshly built task returns an empty toString.
        this.access = access;
        this.account = account;
    }
}
