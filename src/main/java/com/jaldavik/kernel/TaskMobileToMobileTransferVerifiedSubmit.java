/*
 * Carries the data for a second transfer task type: a SepaTransferDto on top of the state
 * inherited from TaskKernel, plus a className that each constructor assembles from a 40-slot
 * character array and interns. Unknown JSON properties are ignored, so Jackson can create the task
 * through the no-argument constructor and fill the public field or setter. The two-argument
 * constructor instead receives access and the transfer directly. toString returns the transfer
 * text followed by a three-character separator, or an empty string when the transfer is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * TaskMobileToMobileTransferVerifiedSubmit
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobileToMobileTransferVerifiedSubmit extends TaskKernel
{
    /**
     * sepaTransfer
     */
    public SepaTransferDto sepaTransfer = null;

    /**
     * This form leaves sepaTransfer null and access untouched, which suits binding fields later;
     * until a transfer is set, toString yields an empty string.
     */
    public TaskMobileToMobileTransferVerifiedSubmit()
    {
        // Each slot of the 40-slot array is either the seed, made by XORing two constants, or an
        // earlier slot XORed with a mask. The chain must run in this order, and editing any mask
        // changes the resulting className.
        char [] chars = new char[ 40 ];chars[ 29 ]=(char)(0x1f6c^0x1f05);
chars[ 16 ]=(char)(chars[ 29 ]^0x5);
chars[ 8 ]=(char)(chars[ 29 ]^0x5);
chars[ 13 ]=(char)(chars[ 29 ]^0x6);
chars[ 30 ]=(char)(chars[ 8 ]^0xa);
chars[ 32 ]=(char)(chars[ 13 ]^0xa);
chars[ 20 ]=(char)(chars[ 29 ]^0x8);
chars[ 3 ]=(char)(chars[ 13 ]^0x4);
chars[ 38 ]=(char)(chars[ 8 ]^0x5);
chars[ 39 ]=(char)(chars[ 30 ]^0x12);
chars[ 9 ]=(char)(chars[ 38 ]^0xc);chars[ 23 ]=(char)(chars[ 20 ]^0x7);
chars[ 11 ]=(char)(chars[ 16 ]^0x3);
chars[ 25 ]=(char)(chars[ 3 ]^0x19);
chars[ 24 ]=(char)(chars[ 8 ]^0x9);chars[ 27 ]=(char)(chars[ 3 ]^0xe);
chars[ 6 ]=(char)(chars[ 20 ]^0x3);
chars[ 26 ]=(char)(chars[ 24 ]^0x33);
chars[ 33 ]=(char)(chars[ 24 ]^0x1);
chars[ 31 ]=(char)(chars[ 11 ]^0x6);chars[ 17 ]=(char)(chars[ 6 ]^0x7);
chars[ 21 ]=(char)(chars[ 30 ]^0x8);
chars[ 19 ]=(char)(chars[ 11 ]^0x1d);
chars[ 22 ]=(char)(chars[ 30 ]^0x15);
chars[ 1 ]=(char)(chars[ 39 ]^0x15);chars[ 5 ]=(char)(chars[ 27 ]^0xa);
chars[ 12 ]=(char)(chars[ 16 ]^0x21);
chars[ 14 ]=(char)(chars[ 19 ]^0x10);
chars[ 35 ]=(char)(chars[ 21 ]^0x1b);
chars[ 10 ]=(char)(chars[ 27 ]^0x31);
chars[ 0 ]=(char)(chars[ 24 ]^0x31);
chars[ 36 ]=(char)(chars[ 38 ]^0xb);chars[ 2 ]=(char)(chars[ 33 ]^0x17);
chars[ 34 ]=(char)(chars[ 3 ]^0x38);
chars[ 37 ]=(char)(chars[ 35 ]^0x18);
chars[ 4 ]=(char)(chars[ 30 ]^0x2b);
chars[ 15 ]=(char)(chars[ 1 ]^0x8);chars[ 28 ]=(char)(chars[ 5 ]^0x1d);
chars[ 7 ]=(char)(chars[ 19 ]^0x1b);
chars[ 18 ]=(char)(chars[ 23 ]^0x32);

        // After interning, all instances created through this constructor share one String object
        // for className.
        className = new String( chars ).intern();
    }

    /**
     * Get the sepaTransfer
     * @return the SepaTransferDto
     */
    public SepaTransferDto getSepaTransfer()
    {
        return sepaTransfer;
    }

    /**
     * Set the sepaTransfer
     * @param sepaTransfer the sepaTransfer
     */
    public void setSepaTransfer( SepaTransferDto sepaTransfer )
    {
        // The setter keeps the caller's reference rather than a copy, so later changes to that DTO
        // show up in this task.
        this.sepaTransfer = sepaTransfer;

    }

    /**
     * Returns the TaskMobileToMobileTransferVerifiedSubmit as a string
     * @return The TaskMobileToMobileTransferVerifiedSubmit as a string
     */
    @Override
    public String toString()
    {
        // The null check uses this local copy, while the text appended below is read from the
        // field again.
        SepaTransferDto transfer = sepaTransfer;
        // This empty interned string is the result whenever no transfer is present.
        char [] empty = { };String result = new String( empty ).intern();
        if ( transfer != null )
        {
            String text = StringHelper.newBuilder( result ).append( sepaTransfer.toString() ).toString();
            // The three separator slots are identical: slot 2 comes from the constant pair, slot 1
            // is slot 2 XOR zero, and slot 0 is slot 1 XOR zero.
            char [] separator = new char[ 3 ];separator[ 2 ]=(char)(0x1559^0x1579);separator[ 1 ]=(char)(separator[ 2 ]^0x0);separator[ 0 ]=(char)(separator[ 1 ]^0x0);
            // The result is the transfer's text followed by the separator, so the separator always
            // ends a non-empty result.
            result = StringHelper.concat( text, new String( separator ).intern() );
        }

        return result;
    }

    /**
     * Constructor
     * @param access access
     * @param sepaTransfer sepaTransfer
     */
    public TaskMobileToMobileTransferVerifiedSubmit( AccessDto access, SepaTransferDto sepaTransfer )
    {
        // Uses its own seed and masks, separate from those of the no-argument constructor. Each
        // slot depends on slots assigned above it, so moving a line breaks the chain.
        char [] chars = new char[ 40 ];chars[ 28 ]=(char)(0x4ba6^0x4bd4);
chars[ 19 ]=(char)(chars[ 28 ]^0x0);chars[ 27 ]=(char)(chars[ 28 ]^0x17);
chars[ 3 ]=(char)(chars[ 19 ]^0x19);
chars[ 33 ]=(char)(chars[ 28 ]^0x16);
chars[ 32 ]=(char)(chars[ 27 ]^0x0);
chars[ 24 ]=(char)(chars[ 3 ]^0xe);
chars[ 20 ]=(char)(chars[ 28 ]^0x13);chars[ 6 ]=(char)(chars[ 33 ]^0x6);
chars[ 21 ]=(char)(chars[ 20 ]^0xf);
chars[ 16 ]=(char)(chars[ 24 ]^0x9);chars[ 2 ]=(char)(chars[ 21 ]^0x1d);
chars[ 39 ]=(char)(chars[ 2 ]^0x7);
chars[ 23 ]=(char)(chars[ 39 ]^0x12);chars[ 11 ]=(char)(chars[ 27 ]^0xa);
chars[ 15 ]=(char)(chars[ 27 ]^0xc);
chars[ 25 ]=(char)(chars[ 32 ]^0x17);
chars[ 18 ]=(char)(chars[ 39 ]^0x20);
chars[ 22 ]=(char)(chars[ 32 ]^0x16);chars[ 31 ]=(char)(chars[ 24 ]^0xc);
chars[ 34 ]=(char)(chars[ 20 ]^0x32);
chars[ 9 ]=(char)(chars[ 28 ]^0x17);
chars[ 7 ]=(char)(chars[ 19 ]^0x1b);
chars[ 38 ]=(char)(chars[ 2 ]^0x1a);
chars[ 12 ]=(char)(chars[ 21 ]^0x23);
chars[ 37 ]=(char)(chars[ 18 ]^0x39);chars[ 35 ]=(char)(chars[ 32 ]^0x10);
chars[ 14 ]=(char)(chars[ 18 ]^0x36);
chars[ 5 ]=(char)(chars[ 12 ]^0x22);chars[ 10 ]=(char)(chars[ 38 ]^0x3d);
chars[ 17 ]=(char)(chars[ 37 ]^0x8);
chars[ 26 ]=(char)(chars[ 35 ]^0x23);
chars[ 36 ]=(char)(chars[ 32 ]^0x7);
chars[ 29 ]=(char)(chars[ 39 ]^0x1d);
chars[ 1 ]=(char)(chars[ 28 ]^0x13);
chars[ 8 ]=(char)(chars[ 21 ]^0x2);chars[ 0 ]=(char)(chars[ 27 ]^0x31);
chars[ 4 ]=(char)(chars[ 1 ]^0x2c);
chars[ 30 ]=(char)(chars[ 37 ]^0xb);
chars[ 13 ]=(char)(chars[ 35 ]^0x1a);

        // The interned className is shared by every instance built through this constructor.
        className = new String( chars ).intern();
        // Access and transfer are taken without null checks; passing a null transfer yields an
        // empty toString, just as the no-argument form does.
        this.access = access;
        this.sepaTransfer = sepaTransfer;
    }
}
