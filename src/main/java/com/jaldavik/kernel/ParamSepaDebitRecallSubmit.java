/*
 * Holds one parameter set: a safetyClass string, an AmountDto return price and a boolean flag. It
 * extends ParamBase and is bound from JSON through Jackson, which ignores unknown keys. An
 * instance initializer sets className on each construction from a character array filled by
 * chained XOR steps. The accessors read and write the public fields directly. toString chains
 * safetyClass and then returnPriceAmount, and puts the same three-character separator after each
 * part it includes.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties( ignoreUnknown = true )
public class ParamSepaDebitRecallSubmit extends ParamBase {
    {
        // Every assignment depends on a literal pair or on an entry set by an earlier line.
        // Reordering these lines would read zero slots and change the interned className.
        char[] cArray = new char[26];
        cArray[15] = (char) (0x61a6 ^ 0x61c3);
        cArray[11] = (char) (cArray[15] ^ 7);
        cArray[23] = (char) (cArray[11] ^ 15);
        cArray[0] = (char) (cArray[23] ^ 61);
        cArray[17] = (char) (cArray[23] ^ 12);
        cArray[14] = (char) (cArray[17] ^ 51);
        cArray[1] = (char) (cArray[11] ^ 3);
        cArray[3] = (char) (cArray[15] ^ 4);
        cArray[7] = (char) (cArray[11] ^ 18);
        cArray[19] = (char) (cArray[11] ^ 14);
        cArray[8] = (char) (cArray[19] ^ 13);
        cArray[4] = (char) (cArray[11] ^ 15);
        cArray[10] = (char) (cArray[4] ^ 8);
        cArray[25] = (char) (cArray[0] ^ 36);
        cArray[9] = (char) (cArray[0] ^ 20);
        cArray[12] = (char) (cArray[23] ^ 4);
        cArray[5] = (char) (cArray[19] ^ 63);
        cArray[2] = (char) (cArray[25] ^ 6);
        cArray[22] = (char) (cArray[25] ^ 22);
        cArray[24] = (char) (cArray[3] ^ 8);
        cArray[21] = (char) (cArray[11] ^ 23);
        cArray[13] = (char) (cArray[25] ^ 0);
        cArray[18] = (char) (cArray[10] ^ 9);
        cArray[20] = (char) (cArray[1] ^ 50);
        cArray[16] = (char) (cArray[0] ^ 51);
        cArray[6] = (char) (cArray[14] ^ 55);

        className = new String(cArray).intern();
    }

    /**
     * The field starts as null until a setter or JSON binding supplies a value. toString leaves
     * the amount out while it is null.
     */
    public AmountDto returnPriceAmount = null;
    public String safetyClass;
    public boolean sendingOfOrderDataRequired;

    public AmountDto getReturnPriceAmount() {

        return returnPriceAmount;
    }

    public String getSafetyClass() {

        return safetyClass;
    }

    public boolean getSendingOfOrderDataRequired() {

        return sendingOfOrderDataRequired;
    }

    public void setReturnPriceAmount(
            final AmountDto returnPriceAmountNew) {

        returnPriceAmount = returnPriceAmountNew;
    }

    public void setSafetyClass(final String safetyClassNew) {

        safetyClass = safetyClassNew;
    }

    public void setSendingOfOrderDataRequired(final boolean sendingOfOrderDataRequiredNew) {

        sendingOfOrderDataRequired = sendingOfOrderDataRequiredNew;
    }

    @Override
    public String toString() {

        // The separator is built once, before both checks, so both parts share the same separator.
        // Its three characters are equal because two of them are copies of the third, XORed with
        // zero.
        char[] a = new char[3];
        a[2] = (char) (0x141e ^ 0x143e);
        a[1] = (char) (a[2] ^ 0);
        a[0] = (char) (a[2] ^ 0);
        String tempSeparator = new String(a).intern();
        // The result is empty when safetyClass is null or empty and returnPriceAmount is null.
        // sendingOfOrderDataRequired never contributes to the text.
        String s = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder tempBuilder = StringHelper.newBuilder(s);
            String tempSafetyClass = StringHelper.appendString(
                    safetyClass,
                    tempBuilder
            );
            s = StringHelper.concatPair(
                    tempSafetyClass,
                    tempSeparator
            );
        }

        if (returnPriceAmount != null) {
            // This builder is created from the current s rather than from an empty string. That
            // way the amount step receives any safetyClass text and separator already produced
            // above.
            StringBuilder tempBuilder = StringHelper.newBuilder(s);
            // StringHelper.appendAmount formats the AmountDto, as opposed to appendString used for
            // the plain text field.
            String tempReturnPriceAmount = StringHelper.appendAmount(
                    returnPriceAmount,
                    tempBuilder
            );
            s = StringHelper.concatPair(
                    tempReturnPriceAmount,
                    tempSeparator
            );
        }

        return s;
    }
}
