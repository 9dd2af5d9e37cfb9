/*
 * Holds a depot statement snapshot as a Jackson-mapped object, with unknown properties ignored: a
 * number, two timestamps, the depot account, the depot entries, a total value and an activity
 * flag. Object-valued fields start as null, while the entry list starts empty. toString prints
 * only the two timestamps, the account and the total value, each through its own toString and
 * followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotInformationDto extends DtoBase
  {

    /**
     * Slot 16 seeds the XOR chain for a 19-character name. Every later slot reads an already
     * assigned one, so the order of these lines matters. The interned result goes into the
     * inherited className.
     */
    public DepotInformationDto()
      {
        char[] cs = new char[19];
        cs[16] = (char) (0xffffcd68 ^ 0xffffcd2c);
        cs[1] = (char) (cs[16] ^ 0x21);
        cs[11] = (char) (cs[16] ^ 0x25);
        cs[12] = (char) (cs[1] ^ 0x11);
        cs[7] = (char) (cs[1] ^ 3);
        cs[10] = (char) (cs[1] ^ 8);
        cs[14] = (char) (cs[7] ^ 9);
        cs[6] = (char) (cs[14] ^ 1);
        cs[8] = (char) (cs[10] ^ 2);
        cs[2] = (char) (cs[10] ^ 0x1d);
        cs[0] = (char) (cs[7] ^ 0x22);
        cs[13] = (char) (cs[7] ^ 0xf);
        cs[4] = (char) (cs[6] ^ 0x1a);
        cs[3] = (char) (cs[11] ^ 0xe);
        cs[15] = (char) (cs[13] ^ 7);
        cs[18] = (char) (cs[7] ^ 9);
        cs[9] = (char) (cs[1] ^ 0x17);
        cs[17] = (char) (cs[16] ^ 0x30);
        cs[5] = (char) (cs[18] ^ 0x26);
        className = new String(cs).intern();
      }

    /**
     * Primitive fields default to false and 0 when JSON omits them. An absent value therefore
     * cannot be told apart from an explicit false or zero.
     */
    public boolean attributeForActivity;
    public DateTimeDto creationDate = null;
    /** Das Konto des Depots */
    public AccountDto depotAccount = null;
    /** Die enthaltenen Depotpositionen */
    public List<DepotEntryDto> depotEntries = new ArrayList<>();
    public DateTimeDto depotInformationDateTime = null;
    public long depotInformationNumber;
    /** Gesamtwert des Depotbestandes */
    public AmountDto totalValueOfContentAmount = null;

    public boolean getAttributeForActivity()
      {
        return attributeForActivity;
      }

    public DateTimeDto getCreationDate()
      {
        return creationDate;
      }

    public AccountDto getDepotAccount()
      {
        return depotAccount;
      }

    public List<DepotEntryDto> getDepotEntries()
      {
        return depotEntries;
      }

    public DateTimeDto getDepotInformationDateTime()
      {
        return depotInformationDateTime;
      }

    public long getDepotInformationNumber()
      {
        return depotInformationNumber;
      }

    public AmountDto getTotalValueOfContentAmount()
      {
        return totalValueOfContentAmount;
      }

    public void setAttributeForActivity(boolean attributeForActivity)
      {
        this.attributeForActivity = attributeForActivity;
      }

    public void setCreationDate(DateTimeDto creationDate)
      {
        this.creationDate = creationDate;
      }

    public void setDepotAccount(AccountDto depotAccount)
      {
        this.depotAccount = depotAccount;
      }

    /**
     * Keeps the caller's list reference, not a copy, and accepts null in place of the empty
     * default.
     */
    public void setDepotEntries(List<DepotEntryDto> depotEntries)
      {
        this.depotEntries = depotEntries;
      }

    public void setDepotInformationDateTime(DateTimeDto depotInformationDateTime)
      {
        this.depotInformationDateTime = depotInformationDateTime;
      }

    public void setDepotInformationNumber(long depotInformationNumber)
      {
        this.depotInformationNumber = depotInformationNumber;
      }

    public void setTotalValueOfContentAmount(AmountDto totalValueOfContentAmount)
      {
        this.totalValueOfContentAmount = totalValueOfContentAmount;
      }

    /**
     * Fields are checked only for null, not emptiness. A nested object whose own toString returns
     * an empty string still adds a separator. The entry list, the number and the flag are never
     * printed.
     */
    @Override
    public String toString()
      {
        char[] cs = new char[3];
        // Three copies of one character form the separator; slots 1 and 2 are slot 0 XORed with 0.
        cs[0] = (char) (0xffffbcf5 ^ 0xffffbcd5);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        String ds = new String(cs).intern();
        // Example: with only depotAccount set, the result is the account's text followed by one
        // separator. With nothing set, the result is empty.
        String ret = "";

        if (creationDate != null)
          ret = ret + creationDate + ds;

        if (depotInformationDateTime != null)
          ret = ret + depotInformationDateTime + ds;

        if (depotAccount != null)
          ret = ret + depotAccount + ds;

        if (totalValueOfContentAmount != null)
          ret = ret + totalValueOfContentAmount + ds;

        return ret;
      }

  }
