/*
 * Data holder for one security position of a depot. Outside code fills its public fields, and
 * toString renders them as German-labelled lines. Null Amount and exchange-rate fields print as
 * empty text. Date strings pass through BankingUtils.formatDate. Sub balances are listed with
 * dashed separators, or as keine when there are none.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * A security position of a depot with its balances and valuation.
 */
public class SecurityPosition {

    public boolean active;
    public String accruedDays;
    public Amount accruedInterest;
    public Amount accruedInterest2;
    public String price;
    public String priceCurrency;
    public String priceType;
    public String quoteDate;
    public String pieceType;
    public String totalBalance;
    public String wkn;
    public String location;
    public String locationSuffix;
    public String securityType;
    public String title;
    public String sectorKey;
    public String issuerCountry;
    public String maturityDate;
    public String purchaseDate;
    public Amount costPrice;
    public String interestRate;
    public String[] names;
    public Amount depotValue;
    public Amount depotValue2;
    /**
     * Starts out explicitly null, and toString prints an empty value for it until it is set.
     */
    public ExchangeRate exchangeRate = null;
    public String depotCurrency;
    public Vector subBalances;

    /**
     * names and subBalances start empty rather than null, so toString can join and iterate them
     * without null checks.
     */
    public SecurityPosition() {
        this.names = new String[0];
        this.subBalances = new Vector();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Plain String fields go through StringBuffer.append, which writes the text null for an
        // unset field. The Amount fields further down print empty text instead.
        sb.append(StringDecoder.decode(1001)).append(this.title).append("\nWKN: ").append(this.wkn);
        // Joins all names with a comma and a space. The default empty array yields an empty
        // string.
        sb.append("\nBezeichnung: ").append(TextHelper.joinStrings(this.names, ", "));
        sb.append("\nPreisart: ").append(this.priceType);
        sb.append("\nPreis: ").append(this.price);
        sb.append("\nPreiswaehrung: ").append(this.priceCurrency);
        sb.append("\nOrt: ").append(this.location);
        sb.append("\nOrtzusatz:  ").append(this.locationSuffix);
        sb.append("\nNotierungsdatum:  ").append(this.quoteDate);
        sb.append("\nStueckzahlTyp:  ").append(this.pieceType);
        sb.append("\nGesamtsaldo:  ").append(this.totalBalance);
        sb.append("\n\nUntersalden:");
        // Example: three entries print as entry, separator, entry, separator, entry, which gives
        // two separators. An empty vector prints keine instead.
        if (this.subBalances.size() > 0) {
            Object o;
            for (int i = 0; i < this.subBalances.size(); i++) {
                o = this.subBalances.elementAt(i);
                // append(Object) writes each sub balance through its own toString.
                sb.append(o);
                // separator between the sub balances only
                if (i < this.subBalances.size() - 1) {
                    sb.append("\n----------------------------------------------------");
                }
            }
        } else {
            sb.append("keine");
        }
        sb.append("\n").append("\nAnzahl der aufgelaufenen Tage: ").append(this.accruedDays);
        sb.append("\nDepotwert: ");
        // Each optional Amount, and the exchange rate, prints an empty string when null instead of
        // the text null.
        sb.append((this.depotValue != null) ? this.depotValue.toString() : "");
        sb.append("\nDepotwert2: ");
        sb.append((this.depotValue2 != null) ? this.depotValue2.toString() : "");
        sb.append("\nStueckZinsBetrag: ");
        sb.append((this.accruedInterest != null) ? this.accruedInterest.toString() : "");
        sb.append("\nStueckZinsBetrag2: ");
        sb.append((this.accruedInterest2 != null) ? this.accruedInterest2.toString() : "");
        sb.append("\nWechselkurs: ");
        sb.append((this.exchangeRate != null) ? this.exchangeRate.toString() : "");
        sb.append("\nDepot W\u00e4hrung: ").append(this.depotCurrency);
        sb.append("\nWertpapierart: ").append(this.securityType);
        sb.append("\nBranchenschl\u00fcssel: ").append(this.sectorKey);
        sb.append("\nLand des Emmittenten: ").append(this.issuerCountry);
        // The stored date strings, possibly null, go to BankingUtils.formatDate unchanged.
        sb.append("\nKaufdatum: ").append(BankingUtils.formatDate(this.purchaseDate));
        sb.append("\nF\u00fclligkeitsdatum: ").append(BankingUtils.formatDate(this.maturityDate));
        sb.append("\nEinstandspreis: ");
        sb.append((this.costPrice != null) ? this.costPrice.toString() : "");
        sb.append("\nZinssatz: ").append(this.interestRate);
        return sb.toString();
    }
}
