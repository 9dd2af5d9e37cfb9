/*
 * Carries the data for one task type: a SepaTransferDto on top of the state inherited from
 * TaskKernel, plus a className string that each constructor assembles from a character array and
 * interns. The class ignores unknown JSON properties, so Jackson can create it through the
 * no-argument constructor and fill the public field or its setter. Callers that build a task
 * directly use the two-argument constructor, which also fills the inherited access field. toString
 * gives the transfer's text followed by a three-character separator, or an empty string when no
 * transfer is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * TaskMobileToMobileTransferTanFreeSubmit
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobileToMobileTransferTanFreeSubmit extends TaskKernel
{
    /**
     * sepaTransfer
     */
    public SepaTransferDto sepaTransfer = null;

    /**
     * The no-argument form leaves sepaTransfer null and does not touch access, so toString returns
     * an empty string until a transfer is set.
     */
    public TaskMobileToMobileTransferTanFreeSubmit()
    {
        // Fills a 39-slot array through a chain of XORs. One slot is seeded from a pair of
        // constants, and every later slot is an already-set slot XORed with a small mask. Because
        // each statement depends on slots assigned above it, reordering lines or changing any mask
        // changes className.
        char [] chars = new char[ 39 ];chars[ 31 ]=(char)(0x1c38^0x1c5d);
chars[ 22 ]=(char)(chars[ 31 ]^0x16);
chars[ 26 ]=(char)(chars[ 22 ]^0x27);chars[ 32 ]=(char)(chars[ 31 ]^0x0);
chars[ 13 ]=(char)(chars[ 22 ]^0x1c);
chars[ 34 ]=(char)(chars[ 22 ]^0x6);
chars[ 35 ]=(char)(chars[ 13 ]^0xd);chars[ 19 ]=(char)(chars[ 34 ]^0x7);
chars[ 30 ]=(char)(chars[ 35 ]^0x10);
chars[ 8 ]=(char)(chars[ 34 ]^0x19);
chars[ 6 ]=(char)(chars[ 8 ]^0xe);
chars[ 29 ]=(char)(chars[ 8 ]^0x2a);chars[ 2 ]=(char)(chars[ 26 ]^0x27);
chars[ 17 ]=(char)(chars[ 6 ]^0x7);
chars[ 18 ]=(char)(chars[ 29 ]^0x12);
chars[ 36 ]=(char)(chars[ 31 ]^0x8);
chars[ 1 ]=(char)(chars[ 26 ]^0x35);
chars[ 25 ]=(char)(chars[ 2 ]^0x1);
chars[ 21 ]=(char)(chars[ 13 ]^0x1);
chars[ 14 ]=(char)(chars[ 34 ]^0x17);chars[ 23 ]=(char)(chars[ 1 ]^0x7);
chars[ 24 ]=(char)(chars[ 17 ]^0x0);
chars[ 12 ]=(char)(chars[ 14 ]^0x2f);
chars[ 3 ]=(char)(chars[ 17 ]^0xe);
chars[ 15 ]=(char)(chars[ 1 ]^0x8);
chars[ 37 ]=(char)(chars[ 29 ]^0x2f);chars[ 9 ]=(char)(chars[ 37 ]^0xc);
chars[ 27 ]=(char)(chars[ 6 ]^0x3);
chars[ 7 ]=(char)(chars[ 30 ]^0x1b);
chars[ 4 ]=(char)(chars[ 32 ]^0x28);chars[ 33 ]=(char)(chars[ 12 ]^0x1e);
chars[ 11 ]=(char)(chars[ 6 ]^0xd);
chars[ 10 ]=(char)(chars[ 14 ]^0x36);
chars[ 5 ]=(char)(chars[ 9 ]^0xa);chars[ 16 ]=(char)(chars[ 14 ]^0xe);
chars[ 0 ]=(char)(chars[ 36 ]^0x39);
chars[ 28 ]=(char)(chars[ 36 ]^0x3);
chars[ 38 ]=(char)(chars[ 30 ]^0x6);
chars[ 20 ]=(char)(chars[ 17 ]^0x4);

        // Interning means that every instance built this way holds the same String object for
        // className, so equal values are also identical references.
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
        // Only the reference is stored, so this task and the caller share the same DTO object.
        this.sepaTransfer = sepaTransfer;

    }

    /**
     * Returns the TaskMobileToMobileTransferTanFreeSubmit as a string
     * @return The TaskMobileToMobileTransferTanFreeSubmit as a string
     */
    @Override
    public String toString()
    {
        // The field is read once into a local for the null check, but the append below takes its
        // text from the field itself.
        SepaTransferDto transfer = sepaTransfer;
        // The empty interned starting value is what the method returns when no transfer is set.
        char [] empty = { };String result = new String( empty ).intern();
        if ( transfer != null )
        {
            String text = StringHelper.newBuilder( result ).append( sepaTransfer.toString() ).toString();
            // All three slots hold the same character: slot 2 comes from the constant pair, and
            // slots 1 and 0 are that value XORed with zero.
            char [] separator = new char[ 3 ];separator[ 2 ]=(char)(0xffff9970^0xffff9950);separator[ 1 ]=(char)(separator[ 2 ]^0x0);separator[ 0 ]=(char)(separator[ 2 ]^0x0);
            // The separator is placed after the transfer text, so a set transfer produces its own
            // text and then the three separator characters.
            result = StringHelper.concat( text, new String( separator ).intern() );
        }

        return result;
    }

    /**
     * Constructor
     * @param access access
     * @param sepaTransfer sepaTransfer
     */
    public TaskMobileToMobileTransferTanFreeSubmit( AccessDto access, SepaTransferDto sepaTransfer )
    {
        // Builds className through its own XOR chain, with a different seed and different masks
        // from the no-argument constructor. Each slot is derived from one set above it, so
        // statement order matters here as well.
        char [] chars = new char[ 39 ];chars[ 38 ]=(char)(0x7951^0x7925);
chars[ 24 ]=(char)(chars[ 38 ]^0x11);
chars[ 7 ]=(char)(chars[ 38 ]^0x1d);chars[ 5 ]=(char)(chars[ 7 ]^0x6);
chars[ 11 ]=(char)(chars[ 38 ]^0x1b);chars[ 10 ]=(char)(chars[ 7 ]^0x3d);
chars[ 8 ]=(char)(chars[ 10 ]^0x38);
chars[ 20 ]=(char)(chars[ 11 ]^0xe);
chars[ 33 ]=(char)(chars[ 24 ]^0x36);chars[ 13 ]=(char)(chars[ 38 ]^0x1b);
chars[ 19 ]=(char)(chars[ 8 ]^0x1e);
chars[ 37 ]=(char)(chars[ 19 ]^0x1b);
chars[ 1 ]=(char)(chars[ 37 ]^0x8);
chars[ 9 ]=(char)(chars[ 38 ]^0x11);
chars[ 4 ]=(char)(chars[ 37 ]^0x24);chars[ 30 ]=(char)(chars[ 19 ]^0x0);
chars[ 25 ]=(char)(chars[ 38 ]^0x6);
chars[ 0 ]=(char)(chars[ 13 ]^0x3b);chars[ 36 ]=(char)(chars[ 4 ]^0x20);
chars[ 34 ]=(char)(chars[ 30 ]^0x7);
chars[ 21 ]=(char)(chars[ 37 ]^0x7);chars[ 6 ]=(char)(chars[ 24 ]^0x7);
chars[ 31 ]=(char)(chars[ 7 ]^0xc);
chars[ 18 ]=(char)(chars[ 4 ]^0x19);
chars[ 35 ]=(char)(chars[ 13 ]^0xd);chars[ 2 ]=(char)(chars[ 8 ]^0x1f);
chars[ 17 ]=(char)(chars[ 35 ]^0x7);
chars[ 29 ]=(char)(chars[ 18 ]^0x12);
chars[ 16 ]=(char)(chars[ 8 ]^0x0);chars[ 28 ]=(char)(chars[ 7 ]^0x7);
chars[ 32 ]=(char)(chars[ 30 ]^0x17);
chars[ 27 ]=(char)(chars[ 9 ]^0x4);
chars[ 12 ]=(char)(chars[ 17 ]^0x28);
chars[ 23 ]=(char)(chars[ 5 ]^0x9);
chars[ 26 ]=(char)(chars[ 8 ]^0x38);
chars[ 14 ]=(char)(chars[ 23 ]^0x4);
chars[ 15 ]=(char)(chars[ 28 ]^0x7);
chars[ 22 ]=(char)(chars[ 34 ]^0x6);chars[ 3 ]=(char)(chars[ 30 ]^0x19);

        className = new String( chars ).intern();
        // Both values are stored as given, with no null check and no copy. A null transfer
        // therefore gives the same empty toString as the no-argument form.
        this.access = access;
        this.sepaTransfer = sepaTransfer;
    }
}
