/*
 * Holds one digital card record as plain public fields with matching getters and setters, for
 * Jackson to fill from JSON or for callers to set directly. The constructor sets the inherited
 * className from a character array built at runtime. toString concatenates the non-empty string
 * fields in a fixed order, each followed by a three-character separator. There is no validation
 * and no state beyond the fields themselves.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * JSON properties with no matching field or setter are skipped instead of failing deserialization,
 * so extra fields from the source do not break reading.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class DigitalCardDto
    extends DtoBase
{
    /**
     * Every String field stays null until set, and toString treats null and empty the same way:
     * both are left out.
     */
    public String batchNumberDsv;

    public String getBatchNumberDsv()
    {
        return batchNumberDsv;
    }

    public String cardName1;

    public String getCardName1()
    {
        return cardName1;
    }

    public String cardName2;

    public String getCardName2()
    {
        return cardName2;
    }

    public String creditCardsBrandingIndicator;

    public String getCreditCardsBrandingIndicator()
    {
        return creditCardsBrandingIndicator;
    }

    public String digitizabilityStatus;

    public String getDigitizabilityStatus()
    {
        return digitizabilityStatus;
    }

    /**
     * This is a primitive long, so it reads 0 when never set or when absent from the JSON, and it
     * is the only field that toString never includes.
     */
    public long expiryDate;

    public long getExpiryDate()
    {
        return expiryDate;
    }

    public String iban;

    public String getIban()
    {
        return iban;
    }

    public String imageReferenceId;

    public String getImageReferenceId()
    {
        return imageReferenceId;
    }

    public String indicatorCardType;

    public String getIndicatorCardType()
    {
        return indicatorCardType;
    }

    public String itemNumberDsv;

    public String getItemNumberDsv()
    {
        return itemNumberDsv;
    }

    public String maskedCardNumber;

    public String getMaskedCardNumber()
    {
        return maskedCardNumber;
    }

    public String maskedPan;

    public String getMaskedPan()
    {
        return maskedPan;
    }

    public String objektKey;

    public String getObjektKey()
    {
        return objektKey;
    }

    public String processIndicator;

    public String getProcessIndicator()
    {
        return processIndicator;
    }

    public String productCategory;

    public String getProductCategory()
    {
        return productCategory;
    }

    /**
     * Each array element is derived by XOR from cs[3] or from an element set earlier, so these
     * assignments must keep their order; moving one above its source would read the default zero
     * char and change the name.
     */
    public DigitalCardDto()
    {
        // the inherited class name is assembled at runtime
        char[] cs = new char[14];
        // cs[3] is the root value, and the other thirteen elements follow from it through chains
        // such as cs[3] to cs[2] to cs[9] to cs[4]; cs[1] equals cs[3] because it is XORed with 0.
        cs[3] = (char) (0xffffa7f0 ^ 0xffffa799);
        cs[2] = (char) (cs[3] ^ 0xe);
        cs[9] = (char) (cs[2] ^ 0x15);
        cs[12] = (char) (cs[3] ^ 0x1d);
        cs[4] = (char) (cs[9] ^ 6);
        cs[8] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[4] ^ 0x15);
        cs[7] = (char) (cs[3] ^ 0x2a);
        cs[11] = (char) (cs[4] ^ 0x30);
        cs[13] = (char) (cs[11] ^ 0x2b);
        cs[0] = (char) (cs[3] ^ 0x2d);
        cs[1] = (char) (cs[3] ^ 0);
        cs[6] = (char) (cs[0] ^ 0x28);
        cs[10] = (char) (cs[4] ^ 0x10);
        // Interning makes every instance share one String object for className, so equal names
        // also compare equal by reference.
        className = new String(cs).intern();
    }

    /**
     * Setters only assign: they accept null and empty values, which toString later skips.
     */
    public void setBatchNumberDsv(String batchNumberDsv)
    {
        this.batchNumberDsv = batchNumberDsv;
    }

    public void setCardName1(String cardName1)
    {
        this.cardName1 = cardName1;
    }

    public void setCardName2(String cardName2)
    {
        this.cardName2 = cardName2;
    }

    public void setCreditCardsBrandingIndicator(
        String creditCardsBrandingIndicator)
    {
        this.creditCardsBrandingIndicator = creditCardsBrandingIndicator;
    }

    public void setDigitizabilityStatus(String digitizabilityStatus)
    {
        this.digitizabilityStatus = digitizabilityStatus;
    }

    /**
     * Any long is accepted, including 0 or negative values, with no range check.
     */
    public void setExpiryDate(long expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public void setIban(String iban)
    {
        this.iban = iban;
    }

    public void setImageReferenceId(String imageReferenceId)
    {
        this.imageReferenceId = imageReferenceId;
    }

    public void setIndicatorCardType(String indicatorCardType)
    {
        this.indicatorCardType = indicatorCardType;
    }

    public void setItemNumberDsv(String itemNumberDsv)
    {
        this.itemNumberDsv = itemNumberDsv;
    }

    public void setMaskedCardNumber(String maskedCardNumber)
    {
        this.maskedCardNumber = maskedCardNumber;
    }

    public void setMaskedPan(String maskedPan)
    {
        this.maskedPan = maskedPan;
    }

    public void setObjektKey(String objektKey)
    {
        this.objektKey = objektKey;
    }

    public void setProcessIndicator(String processIndicator)
    {
        this.processIndicator = processIndicator;
    }

    public void setProductCategory(String productCategory)
    {
        this.productCategory = productCategory;
    }

    /** Joins every non-empty field, each followed by the separator. */
    @Override
    public String toString()
    {
        // The checks below walk the fields in a fixed order that is not declaration order:
        // objektKey, processIndicator, maskedPan, maskedCardNumber, digitizabilityStatus,
        // indicatorCardType, productCategory, the item and batch numbers, both card names, iban,
        // imageReferenceId and creditCardsBrandingIndicator.
        String v = objektKey;
        char[] cs = new char[3];
        // All three separator characters are equal, since the other two are each XORed with 0
        // starting from cs[2].
        cs[2] = (char) (0xffffae8d ^ 0xffffaead);
        cs[0] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        final String delim = new String(cs).intern();
        // ret starts empty, so a DTO whose string fields are all null or empty yields an empty
        // string.
        String ret  = new String(new char[]{}).intern();

        // The length check after the null check skips empty strings too, so no field adds a bare
        // separator.
        if ( v != null && v.length() > 0 )
        {
            // Each block builds a fresh builder from the text so far, appends the field and then
            // the separator, and stores the result back into ret for the next block. Example: with
            // objektKey "K1", maskedPan "P2" and all others null, the result is K1, separator, P2,
            // separator.
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(objektKey, _cached), delim);
        }

        v = processIndicator;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(processIndicator, _cached), delim);
        }

        v = maskedPan;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(maskedPan, _cached), delim);
        }

        v = maskedCardNumber;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(maskedCardNumber, _cached), delim);
        }

        v = digitizabilityStatus;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(digitizabilityStatus, _cached), delim);
        }

        v = indicatorCardType;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(indicatorCardType, _cached), delim);
        }

        v = productCategory;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(productCategory, _cached), delim);
        }

        v = itemNumberDsv;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(itemNumberDsv, _cached), delim);
        }

        v = batchNumberDsv;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(batchNumberDsv, _cached), delim);
        }

        v = cardName1;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(cardName1, _cached), delim);
        }

        v = cardName2;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(cardName2, _cached), delim);
        }

        v = iban;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(iban, _cached), delim);
        }

        v = imageReferenceId;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(imageReferenceId, _cached), delim);
        }

        v = creditCardsBrandingIndicator;
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(creditCardsBrandingIndicator, _cached), delim);
        }

        // A non-empty result always ends with one separator after its last field.
        return ret;
    }
}
