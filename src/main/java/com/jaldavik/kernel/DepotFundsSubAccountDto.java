/*
 * Holds one fund position as a Jackson-mapped object, with unknown properties ignored: account,
 * product, ISIN, name, holdings, contract codes and buyout prices, all kept as strings.
 * DepotFundsPreventionContractDto keeps these objects in its fundsSubAccounts list. The
 * constructor stores a fixed type name in the inherited className field, and the accessors read
 * and write fields directly. toString lists the non-empty fields in a fixed order, each followed
 * by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotFundsSubAccountDto extends DtoBase
  {

    /**
     * The 23-character name grows from one XOR seed in slot 10. Every later slot reads a slot
     * assigned on an earlier line, so reordering these lines would read unset zero characters. All
     * 23 slots are filled before the String is made. The interned result is shared by every
     * instance.
     */
    public DepotFundsSubAccountDto()
      {
        char[] cs = new char[23];
        cs[10] = (char) (0xfffffd99 ^ 0xfffffdca);
        cs[22] = (char) (cs[10] ^ 0x3c);
        cs[4] = (char) (cs[10] ^ 0x27);
        cs[11] = (char) (cs[4] ^ 1);
        cs[12] = (char) (cs[22] ^ 0xd);
        cs[9] = (char) (cs[22] ^ 0x1c);
        cs[21] = (char) (cs[9] ^ 7);
        cs[18] = (char) (cs[12] ^ 0xc);
        cs[14] = (char) (cs[9] ^ 0x10);
        cs[3] = (char) (cs[10] ^ 0x3c);
        cs[7] = (char) (cs[21] ^ 0x1a);
        cs[8] = (char) (cs[11] ^ 0x11);
        cs[0] = (char) (cs[3] ^ 0x2b);
        cs[5] = (char) (cs[21] ^ 0x32);
        cs[15] = (char) (cs[14] ^ 0);
        cs[1] = (char) (cs[10] ^ 0x36);
        cs[17] = (char) (cs[4] ^ 1);
        cs[20] = (char) (cs[15] ^ 0x27);
        cs[2] = (char) (cs[5] ^ 0x36);
        cs[16] = (char) (cs[7] ^ 1);
        cs[13] = (char) (cs[3] ^ 0x2e);
        cs[6] = (char) (cs[8] ^ 0x11);
        cs[19] = (char) (cs[1] ^ 0x11);
        className = new String(cs).intern();
      }

    /**
     * These two contract fields are printed by toString after both inventory values and before the
     * buyout price. Like every field here, they are stored exactly as set, and null or empty
     * strings are allowed.
     */
    public String contractCoded;
    public String contractShortDescription;
    /** Fondsrechnungs-Nummer */
    public String savingsFundsAccount;
    /** Rücknahmepreis */
    public String savingsFundsBuyoutPrice;
    /** Rücknahmepreis in Euro */
    public String savingsFundsBuyoutPriceInEuro;
    /** Fondswährung */
    public String savingsFundsFundCurrency;
    /** Bestand der Fondsposition */
    public String savingsFundsInventory;
    /** Anzahl Stücke der Fondsposition */
    public String savingsFundsInventoryInPieces;
    /** Kennung des Bezugspapiers (International Securities Identification Number) */
    public String savingsFundsIsin;
    /** Name des Kapitalfonds */
    public String savingsFundsName;
    /** Produkt-Nummer des Kapitalfonds */
    public String savingsFundsProductNumber;
    /**
     * Printed by toString right after the product number and before the ISIN, not in declaration
     * order.
     */
    public String savingsFundsSubAccAttribute;

    public String getContractCoded()
      {
        return contractCoded;
      }

    public String getContractShortDescription()
      {
        return contractShortDescription;
      }

    public String getSavingsFundsAccount()
      {
        return savingsFundsAccount;
      }

    /**
     * Returns the price as stored text. Numeric use requires parsing, and the decimal format is
     * whatever the setter or the JSON input supplied.
     */
    public String getSavingsFundsBuyoutPrice()
      {
        return savingsFundsBuyoutPrice;
      }

    public String getSavingsFundsBuyoutPriceInEuro()
      {
        return savingsFundsBuyoutPriceInEuro;
      }

    public String getSavingsFundsFundCurrency()
      {
        return savingsFundsFundCurrency;
      }

    public String getSavingsFundsInventory()
      {
        return savingsFundsInventory;
      }

    public String getSavingsFundsInventoryInPieces()
      {
        return savingsFundsInventoryInPieces;
      }

    public String getSavingsFundsIsin()
      {
        return savingsFundsIsin;
      }

    public String getSavingsFundsName()
      {
        return savingsFundsName;
      }

    public String getSavingsFundsProductNumber()
      {
        return savingsFundsProductNumber;
      }

    public String getSavingsFundsSubAccAttribute()
      {
        return savingsFundsSubAccAttribute;
      }

    public void setContractCoded(String contractCoded)
      {
        this.contractCoded = contractCoded;
      }

    public void setContractShortDescription(String contractShortDescription)
      {
        this.contractShortDescription = contractShortDescription;
      }

    public void setSavingsFundsAccount(String savingsFundsAccount)
      {
        this.savingsFundsAccount = savingsFundsAccount;
      }

    /**
     * Accepts any string, including null or empty. An empty value is stored as given, but toString
     * skips it exactly as it skips null.
     */
    public void setSavingsFundsBuyoutPrice(String savingsFundsBuyoutPrice)
      {
        this.savingsFundsBuyoutPrice = savingsFundsBuyoutPrice;
      }

    public void setSavingsFundsBuyoutPriceInEuro(String savingsFundsBuyoutPriceInEuro)
      {
        this.savingsFundsBuyoutPriceInEuro = savingsFundsBuyoutPriceInEuro;
      }

    public void setSavingsFundsFundCurrency(String savingsFundsFundCurrency)
      {
        this.savingsFundsFundCurrency = savingsFundsFundCurrency;
      }

    public void setSavingsFundsInventory(String savingsFundsInventory)
      {
        this.savingsFundsInventory = savingsFundsInventory;
      }

    /**
     * Holds the piece count as text, separate from savingsFundsInventory. No consistency between
     * the two is checked anywhere in this class.
     */
    public void setSavingsFundsInventoryInPieces(String savingsFundsInventoryInPieces)
      {
        this.savingsFundsInventoryInPieces = savingsFundsInventoryInPieces;
      }

    public void setSavingsFundsIsin(String savingsFundsIsin)
      {
        this.savingsFundsIsin = savingsFundsIsin;
      }

    public void setSavingsFundsName(String savingsFundsName)
      {
        this.savingsFundsName = savingsFundsName;
      }

    public void setSavingsFundsProductNumber(String savingsFundsProductNumber)
      {
        this.savingsFundsProductNumber = savingsFundsProductNumber;
      }

    public void setSavingsFundsSubAccAttribute(String savingsFundsSubAccAttribute)
      {
        this.savingsFundsSubAccAttribute = savingsFundsSubAccAttribute;
      }

    /**
     * Checks each field for null or empty and appends the non-empty ones, each followed by the
     * separator. The order is: account, product number, sub-account attribute, ISIN, name,
     * inventory, inventory in pieces, contract code, short description, buyout price, fund
     * currency, buyout price in euro. Output is empty when all fields are null or empty. Because
     * skipped fields leave no marker, readers cannot map positions back to fields.
     */
    @Override
    public String toString()
      {
        // All three separator slots hold the same character, since slots 0 and 2 are slot 1 XORed
        // with 0.
        char[] cs = new char[3];
        cs[1] = (char) (0x13ac ^ 0x138c);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        String ds = new String(cs).intern();
        // Example: with only savingsFundsBuyoutPrice "12,50" and savingsFundsFundCurrency "USD"
        // set, the result is "12,50", separator, "USD", separator.
        String ret = "";

        if (savingsFundsAccount != null && savingsFundsAccount.length() > 0)
          ret = ret + savingsFundsAccount + ds;

        if (savingsFundsProductNumber != null && savingsFundsProductNumber.length() > 0)
          ret = ret + savingsFundsProductNumber + ds;

        if (savingsFundsSubAccAttribute != null
            && savingsFundsSubAccAttribute.length() > 0)
          ret = ret + savingsFundsSubAccAttribute + ds;

        if (savingsFundsIsin != null && savingsFundsIsin.length() > 0)
          ret = ret + savingsFundsIsin + ds;

        if (savingsFundsName != null && savingsFundsName.length() > 0)
          ret = ret + savingsFundsName + ds;

        if (savingsFundsInventory != null && savingsFundsInventory.length() > 0)
          ret = ret + savingsFundsInventory + ds;

        if (savingsFundsInventoryInPieces != null
            && savingsFundsInventoryInPieces.length() > 0)
          ret = ret + savingsFundsInventoryInPieces + ds;

        if (contractCoded != null && contractCoded.length() > 0)
          ret = ret + contractCoded + ds;

        if (contractShortDescription != null && contractShortDescription.length() > 0)
          ret = ret + contractShortDescription + ds;

        if (savingsFundsBuyoutPrice != null && savingsFundsBuyoutPrice.length() > 0)
          ret = ret + savingsFundsBuyoutPrice + ds;

        if (savingsFundsFundCurrency != null && savingsFundsFundCurrency.length() > 0)
          ret = ret + savingsFundsFundCurrency + ds;

        // The euro price is appended last, after the currency. So the fund-currency price and its
        // currency appear before the euro value in the output.
        if (savingsFundsBuyoutPriceInEuro != null
            && savingsFundsBuyoutPriceInEuro.length() > 0)
          ret = ret + savingsFundsBuyoutPriceInEuro + ds;

        return ret;
      }

  }
