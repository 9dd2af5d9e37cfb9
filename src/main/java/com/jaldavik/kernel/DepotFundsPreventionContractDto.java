/*
 * Holds one prevention-plan contract as a Jackson-mapped data object: the plan's identifying
 * strings, two contract-level values and a list of fund sub-account entries. Jackson skips unknown
 * JSON properties when reading, so extra input fields do not make deserialization fail. The
 * constructor stores a fixed type name in the inherited className field. Getters and setters read
 * and replace fields directly without checks. toString joins the non-empty plan strings with a
 * fixed separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotFundsPreventionContractDto extends DtoBase
  {

    /**
     * The name is built one character at a time from a single XOR seed in slot 4. Each later slot
     * is derived from a slot filled on an earlier line, so the lines must keep their order; moving
     * one up would read an unset zero character. All 31 slots are filled. Interning makes every
     * instance share one String object for className.
     */
    public DepotFundsPreventionContractDto()
      {
        char[] cs = new char[31];
        cs[4] = (char) (0xffffe611 ^ 0xffffe665);
        cs[2] = (char) (cs[4] ^ 4);
        cs[3] = (char) (cs[4] ^ 0x1b);
        cs[12] = (char) (cs[2] ^ 0x15);
        cs[19] = (char) (cs[4] ^ 0x1a);
        cs[11] = (char) (cs[3] ^ 0x1d);
        cs[9] = (char) (cs[4] ^ 7);
        cs[13] = (char) (cs[2] ^ 6);
        cs[23] = (char) (cs[4] ^ 0);
        cs[28] = (char) (cs[13] ^ 0x32);
        cs[27] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[26] = (char) (cs[11] ^ 0x11);
        cs[16] = (char) (cs[19] ^ 0x1a);
        cs[20] = (char) (cs[26] ^ 0x20);
        cs[29] = (char) (cs[23] ^ 0);
        cs[5] = (char) (cs[23] ^ 0x32);
        cs[8] = (char) (cs[1] ^ 1);
        cs[25] = (char) (cs[27] ^ 0x15);
        cs[18] = (char) (cs[1] ^ 0xa);
        cs[7] = (char) (cs[11] ^ 0x1c);
        cs[30] = (char) (cs[12] ^ 0xa);
        cs[21] = (char) (cs[1] ^ 0xa);
        cs[17] = (char) (cs[1] ^ 0xc);
        cs[0] = (char) (cs[11] ^ 0x36);
        cs[14] = (char) (cs[3] ^ 0xa);
        cs[24] = (char) (cs[2] ^ 2);
        cs[6] = (char) (cs[23] ^ 1);
        cs[15] = (char) (cs[16] ^ 0x1a);
        cs[22] = (char) (cs[24] ^ 0x1c);
        cs[10] = (char) (cs[27] ^ 0x24);
        className = new String(cs).intern();
      }

    /**
     * Starts as an empty mutable list, so a freshly built object never has a null sub-account
     * list. The getter hands out this same list, so adding to the returned list changes this
     * object.
     */
    public List<DepotFundsSubAccountDto> fundsSubAccounts = new ArrayList<>();
    /**
     * All value fields are plain strings, including amounts such as totalInventoryContract. They
     * are stored without parsing or validation, so any arithmetic needs the caller to parse them
     * first.
     */
    public String guaranteedContract;
    public String preventionPlanAccount;
    public String preventionPlanIsin;
    public String preventionPlanName;
    public String preventionPlanProductNumber;
    public String preventionPlanSubAccAttribute;
    public String totalInventoryContract;

    public List<DepotFundsSubAccountDto> getFundsSubAccounts()
      {
        return fundsSubAccounts;
      }

    public String getGuaranteedContract()
      {
        return guaranteedContract;
      }

    public String getPreventionPlanAccount()
      {
        return preventionPlanAccount;
      }

    public String getPreventionPlanIsin()
      {
        return preventionPlanIsin;
      }

    public String getPreventionPlanName()
      {
        return preventionPlanName;
      }

    public String getPreventionPlanProductNumber()
      {
        return preventionPlanProductNumber;
      }

    public String getPreventionPlanSubAccAttribute()
      {
        return preventionPlanSubAccAttribute;
      }

    public String getTotalInventoryContract()
      {
        return totalInventoryContract;
      }

    /**
     * Stores the given list reference itself rather than a copy, so later changes to the caller's
     * list show up here. Null is accepted and replaces the empty default.
     */
    public void setFundsSubAccounts(List<DepotFundsSubAccountDto> fundsSubAccounts)
      {
        this.fundsSubAccounts = fundsSubAccounts;
      }

    public void setGuaranteedContract(String guaranteedContract)
      {
        this.guaranteedContract = guaranteedContract;
      }

    public void setPreventionPlanAccount(String preventionPlanAccount)
      {
        this.preventionPlanAccount = preventionPlanAccount;
      }

    public void setPreventionPlanIsin(String preventionPlanIsin)
      {
        this.preventionPlanIsin = preventionPlanIsin;
      }

    public void setPreventionPlanName(String preventionPlanName)
      {
        this.preventionPlanName = preventionPlanName;
      }

    public void setPreventionPlanProductNumber(String preventionPlanProductNumber)
      {
        this.preventionPlanProductNumber = preventionPlanProductNumber;
      }

    public void setPreventionPlanSubAccAttribute(String preventionPlanSubAccAttribute)
      {
        this.preventionPlanSubAccAttribute = preventionPlanSubAccAttribute;
      }

    public void setTotalInventoryContract(String totalInventoryContract)
      {
        this.totalInventoryContract = totalInventoryContract;
      }

    /**
     * Appends each field that is neither null nor empty, followed by the separator, in this fixed
     * order: account, ISIN, product number, sub-account attribute, name, total inventory,
     * guaranteed contract. Skipped fields leave no gap, so a position in the output does not
     * identify a field. The result ends with a trailing separator whenever any field is present,
     * and is empty when none is. fundsSubAccounts is never included.
     */
    @Override
    public String toString()
      {
        // The separator is three copies of one character, because slots 0 and 1 are slot 2 XORed
        // with 0.
        char[] cs = new char[3];
        cs[2] = (char) (0xffffae6a ^ 0xffffae4a);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[2] ^ 0);
        String ds = new String(cs).intern();
        // Example: with only preventionPlanAccount "A1" and preventionPlanName "N" set, the result
        // is "A1", separator, "N", separator.
        String ret = "";

        if (preventionPlanAccount != null && preventionPlanAccount.length() > 0)
          ret = ret + preventionPlanAccount + ds;

        if (preventionPlanIsin != null && preventionPlanIsin.length() > 0)
          ret = ret + preventionPlanIsin + ds;

        if (preventionPlanProductNumber != null && preventionPlanProductNumber.length() > 0)
          ret = ret + preventionPlanProductNumber + ds;

        if (preventionPlanSubAccAttribute != null
            && preventionPlanSubAccAttribute.length() > 0)
          ret = ret + preventionPlanSubAccAttribute + ds;

        if (preventionPlanName != null && preventionPlanName.length() > 0)
          ret = ret + preventionPlanName + ds;

        if (totalInventoryContract != null && totalInventoryContract.length() > 0)
          ret = ret + totalInventoryContract + ds;

        if (guaranteedContract != null && guaranteedContract.length() > 0)
          ret = ret + guaranteedContract + ds;

        return ret;
      }

  }
