/*
 * Builds, for one bank account, the rows that display its account information, taken from the
 * shared account-info cache in AppState.registry.selectedDetail or, for a credit card account,
 * from its credit limit. An instance holds the account and an Android Context, and refreshKifData
 * fills the kifItems vector. getKifData and both hasKifData methods run refreshKifData lazily on
 * first use. Each row is a KifItem with a DataType and formatted strings. Interest-rate and tier
 * rows carry a numeric sortKey and are inserted by that key, while plain information rows are
 * appended in a fixed order. Helpers turn amounts, four-character dates, period codes and
 * alternate account references into text, and formatter exceptions become empty or fallback
 * strings instead of propagating.
 */
package com.jaldavik.smob.android;

import app.core.StringResourceIds;
import android.content.Context;

import app.core.AbweichendeKontoverbindung;
import app.core.AccountInfoCache;
import app.core.Amount;
import app.core.AppState;
import app.core.BankAccount;
import app.core.CurrencyFormatter;
import app.core.ParsedHeader;
import app.core.MessageItem;
import app.core.ScaledDecimal;
import app.core.YmdDate;
import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.Kontoinformation;
import com.jaldavik.hbci.model.Zinssatz;

import java.util.Vector;

/**
 * Klasse bündelt Zugriff auf alle Strukturen, die mit der Anzeige von
 * Kontoinformationen verbunden sind.
 */
public class HkkifCore {

    /**
     * One display row. It is a non-static inner class, so the constructor taking a MessageItem can
     * read the enclosing instance's context field.
     */
    public class KifItem {

        /**
         * Plain label/value row. detail, extra and rate keep their "" initializers and sortKey
         * stays 0, so insertion by key in refreshKifData treats these rows as key 0.
         */
        public KifItem(DataType type, String label, String value) {
            this.type = type;
            this.label = label;
            this.value = value;
        }

        /**
         * Interest-rate row. type comes from the rate kind, detail from the calculation kind,
         * extra from the formatted threshold amount and rate from the formatted percentage. With a
         * null rate, every text field keeps the initial string and type stays null.
         */
        public KifItem(Zinssatz zinssatz, Context context) {
            // All five text fields start from this one decoded string, so any branch below that
            // does not set a field leaves this value in place.
            String initial = StringDecoder.decode( 1989);
            this.label = initial;
            this.value = initial;
            this.detail = initial;
            this.extra = initial;
            this.rate = initial;
            if (zinssatz != null) {
                // Any rate kind other than the four known ones yields DataType.NONE. The row is
                // still built and can still get a positive sortKey.
                switch (zinssatz.getZinsart()) {
                case Zinssatz.HABENZINS:
                    this.type = DataType.ZINS_HABEN;
                    break;
                case Zinssatz.BONUSZINS:
                    this.type = DataType.ZINS_BONUS;
                    break;
                case Zinssatz.SOLLZINS:
                    this.type = DataType.ZINS_SOLL;
                    break;
                case Zinssatz.UEBERZIEHUNGSZINS:
                    this.type = DataType.ZINS_UEBERZIEHUNG;
                    break;
                default:
                    this.type = DataType.NONE;
                    break;
                }
                // An unknown calculation kind leaves detail at the initial string rather than
                // empty.
                switch (zinssatz.getZinsaufstellung()) {
                case Zinssatz.ZINSAUFSTELLUNG_EINZELZINS:
                    this.detail = context.getString(StringResourceIds.kif_zinsaufstellung_einzel);
                    break;
                case Zinssatz.ZINSAUFSTELLUNG_STAFFELZINS:
                    this.detail = context.getString(StringResourceIds.kif_zinsaufstellung_staffel);
                    break;
                case Zinssatz.ZINSAUFSTELLUNG_STUFENZINS:
                    this.detail = context.getString(StringResourceIds.kif_zinsaufstellung_stufen);
                    break;
                default:
                    break;
                }
                // The threshold value is paired with the rate's currency so that CurrencyFormatter
                // can format it as a money amount.
                Amount amount = new Amount();
                amount.value = zinssatz.getGrenzwert();
                amount.currency = zinssatz.getWaehrung();

                try {
                    // A formatting failure, including one caused by a null threshold, falls back
                    // to the initial string instead of aborting the row.
                    this.extra = CurrencyFormatter.format(amount);
                } catch (Exception e) {
                    this.extra = initial;
                }

                this.rate = this.formatAmount(zinssatz.getZinssatz());
                // Only overdraft rates fill value. Null sub-rates count as zero, and the info text
                // is built only when at least one of the two is non-zero. For example, 0 and 0
                // leave value at the initial string, while 0 and a non-zero rate produce the text
                // with both formatted.
                if (this.type == DataType.ZINS_UEBERZIEHUNG) {
                    ScaledDecimal sollueberziehungszinssatz = (zinssatz.getSollueberziehungszinssatz() != null ? zinssatz.getSollueberziehungszinssatz() : new ScaledDecimal(
                            "0"));
                    ScaledDecimal ueberziehungszinssatz = (zinssatz.getUeberziehungszinssatz() != null ? zinssatz.getUeberziehungszinssatz() : new ScaledDecimal(
                            "0"));
                    if (!sollueberziehungszinssatz.isZero() || !ueberziehungszinssatz.isZero()) {
                        this.value = context.getString(StringResourceIds.kif_ueberz_info, this.formatAmount(sollueberziehungszinssatz),
                                this.formatAmount(ueberziehungszinssatz));
                    }
                }
            }
            // -1 marks "no usable key". refreshKifData keeps rate rows only when sortKey is
            // greater than 0, so rows without a threshold are dropped.
            this.sortKey = -1;
            if (zinssatz != null && zinssatz.getGrenzwert() != null) {
                long base = this.toSortKey(zinssatz.getGrenzwert());
                // toSortKey returns -1 when the threshold cannot be parsed, and the key then stays
                // -1.
                if (base != -1l) {
                    // The key groups by rate kind, then by calculation kind, then by whole
                    // threshold units. If the kind were 2 and the calculation kind 1 with a
                    // threshold of 5000,75, the key would be 2,000,000,000 + 100,000,000 + 5,000 =
                    // 2,100,005,000. The grouping holds only while the threshold stays below
                    // 100,000,000 and the calculation kind stays below 10.
                    this.sortKey = (1000000000l * zinssatz.getZinsart()) + (100000000l * zinssatz.getZinsaufstellung()) + base;
                }
            }
        }

        /**
         * Bonus-tier row. detail shows the status number as text, and rate shows the formatted
         * payload.
         */
        public KifItem(ParsedHeader staffelBonus) {
            if (staffelBonus != null && staffelBonus.payload != null) {
                this.type = DataType.STAFFEL_BONUS;
                this.detail = String.valueOf(staffelBonus.status);
                this.extra = "";
                this.rate = this.formatAmount(staffelBonus.payload);
            }
            // sortKey is the status itself, so tiers are ordered by status. If payload is null,
            // type stays null and the text fields keep "".
            this.sortKey = staffelBonus.status;
        }

        /**
         * Tier-condition row. If body (the lower bound) is present, it is shown as a "from" amount
         * with the currency in name. Otherwise footer is shown as an "up to" amount with the
         * currency in tag.
         */
        public KifItem(MessageItem staffel) {
            if (staffel != null && staffel.header != null) {
                this.type = DataType.STAFFEL_KONDITION;
                boolean rangeFrom = staffel.body != null;
                Amount amount = new Amount();
                amount.value = rangeFrom ? staffel.body : staffel.footer;
                amount.currency = rangeFrom ? staffel.name : staffel.tag;

                try {
                    // context here is the enclosing HkkifCore's field. If formatting the bound
                    // throws, detail becomes "".
                    this.detail = context.getString(rangeFrom ? StringResourceIds.ab_n : StringResourceIds.bis_n,
                            CurrencyFormatter.format(amount));
                } catch (Exception e) {
                    this.detail = "";
                }

                this.extra = "";
                this.rate = this.formatAmount(staffel.header);
                // The key uses the same bound that was displayed, truncated to whole units.
                // Without a header, sortKey is -1, which refreshKifData treats as "skip".
                this.sortKey = this.toSortKey(staffel.body != null ? staffel.body : staffel.footer);
            } else {
                this.sortKey = -1;
            }
        }

        /**
         * Betrag formatieren
         * 
         * @param amount
         * @return formatierter Betrag als String
         */
        public final String formatAmount(ScaledDecimal amount) {
            // Any exception from the formatter, including one caused by a null amount, yields "".
            // Callers can therefore always use the result as display text.
            try {
                return CurrencyFormatter.format(amount);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Wert in long key umrechnen. Die Umrechnung führt zu Verlust der
         * Nachkommastellen.
         * 
         * @param decimal
         * @return key, -1 im Fehlerfall
         */
        public final long toSortKey(ScaledDecimal decimal) {
            // Uses the decimal's text form, turns a decimal comma into a dot, parses it as a
            // double and truncates toward zero. For example, "1234,56" becomes 1234.56 and then
            // 1234, and "-0,5" becomes 0. A null decimal or unparsable text returns -1, which is
            // the same value that "-1,2" produces.
            try {
                return Double.valueOf(Double.parseDouble(decimal.toString().replace(',', '.'))).longValue();
            } catch (Exception e) {
                return -1;
            }
        }

        /**
         * Datentyp
         */
        public DataType type;

        /**
         * Bezeichnung
         */
        public String label = "";

        /**
         * Hauptwert
         */
        public String value = "";

        /**
         * Zusatzwert
         */
        public String detail = "";

        /**
         * Zusatzwert
         */
        public String extra = "";

        /**
         * Formatierter Satz
         */
        public String rate = "";

        /**
         * Sortierschlüssel. Nur Zinssätze und Staffeln.
         */
        public long sortKey = 0;
    }

    /**
     * Datenarten, die Kontoinformationen enthalten können
     */
    public enum DataType {
        /**
         * Row kinds. ZINS_* come from rate kinds, KREDITKARTE marks the credit-limit row,
         * INFORMATION marks savings, fixed-term and loan detail rows, STAFFEL_* mark tier rows,
         * and NONE marks unknown rate kinds.
         */
        NONE, ALLGEMEIN, KREDITKARTE, ZINS_HABEN, ZINS_BONUS, ZINS_SOLL, ZINS_UEBERZIEHUNG, INFORMATION, STAFFEL_BONUS, STAFFEL_KONDITION,
    }

    /**
     * Prüfe ob für Kontoinformationen bereits Daten aus Server Abfragen vorhanden sind.
     * 
     * @param account
     * @return true, falls bereits abgefragt
     */
    public static boolean isAlreadyKifServerRequested(BankAccount account) {
        // Reads the global registry, not this instance's kifItems. The result is true only when a
        // cache exists and contains the account, so it needs no HkkifCore instance.
        AccountInfoCache accountInfoCache = AppState.registry.selectedDetail;
        return accountInfoCache != null && accountInfoCache.hasAccount(account);
    }

    /**
     * Only stores the references. Nothing is read until getKifData, hasKifData or refreshKifData
     * runs.
     */
    public HkkifCore(BankAccount account, Context context) {
        this.account = account;
        this.context = context;
    }

    /**
     * Vierstellige Eingabe umstellen. Ausgabe: Stellen 3-4, Trennzeichen,
     * Stellen 1-2, Trennzeichen.
     * 
     * @param dateInput
     * @return umgestellte Ausgabe, null bei ungültiger Eingabe
     */
    public final String formatDate(String dateInput) {
        // Reorders a four-character input as characters 3-4, separator, characters 1-2, separator.
        // For example, "1503" becomes "03", separator, "15", separator. Null input or any length
        // other than 4 returns null.
        String output = null;
        String separator = StringDecoder.decode( 1189);
        if (dateInput != null && dateInput.length() == 4) {
            try {
                StringBuffer buff = new StringBuffer(6);
                buff.append(dateInput.substring(2, 4));
                buff.append(separator);
                buff.append(dateInput.substring(0, 2));
                buff.append(separator);
                output = buff.toString();
            } catch (Exception e) {
                output = null;
            }
        }
        return output;
    }

    /**
     * Zahlungsperiode ermitteln
     * 
     * @param period
     * @return Bezeichnung der Zahlungsperiode
     */
    public final String getPeriodLabel(String period) {
        // Maps a one-character period code to its label. Codes "0"-"9" and "A"-"E" each have their
        // own label, and every other value, including null or a longer string, falls through to
        // the five-yearly label. For example, "A" gives the five-monthly label and "F" gives the
        // five-yearly one.
        return context.getString("0".equals(period) ? StringResourceIds.kif_periode_monatlich
                : "1".equals(period) ? StringResourceIds.kif_periode_jaehrlich
                : "2".equals(period) ? StringResourceIds.kif_periode_halbjaehrlich
                : "3".equals(period) ? StringResourceIds.kif_periode_viermonatlich
                : "4".equals(period) ? StringResourceIds.kif_periode_vierteljaehtlich
                : "5".equals(period) ? StringResourceIds.kif_periode_neumonatlich
                : "6".equals(period) ? StringResourceIds.kif_periode_zweimonatlich
                : "7".equals(period) ? StringResourceIds.kif_periode_zweijaehrlich
                : "8".equals(period) ? StringResourceIds.kif_periode_laufzeitende
                : "9".equals(period) ? StringResourceIds.kif_periode_keine_termine
                : "A".equals(period) ? StringResourceIds.kif_periode_fuenfmonatlich
                : "B".equals(period) ? StringResourceIds.kif_periode_siebenmonatlich
                : "C".equals(period) ? StringResourceIds.kif_periode_achtmonatlich
                : "D".equals(period) ? StringResourceIds.kif_periode_zehnmonatlich
                : "E".equals(period) ? StringResourceIds.kif_periode_elfmonaltlich
                : StringResourceIds.kif_periode_fuenfjaehrlich);
    }

    /**
     * Ermittle alle für das Konto bestehenden KIF Daten
     * 
     * @return Vector KifItem Objekte
     */
    public Vector<KifItem> getKifData() {
        // With no account, a new empty vector is returned on every call, and kifItems is not
        // touched.
        if (account == null) {
            return new Vector<KifItem>();
        }
        // Lazy load: only the first call reads the cache. Later calls reuse kifItems until
        // refreshKifData is called again.
        if (kifItems == null) {
            refreshKifData();
        }
        // A non-empty result is the cached vector itself, so changes the caller makes to it are
        // seen by later calls and by hasKifData. An empty result is always a fresh vector.
        return (kifItems == null || kifItems.size() == 0) ? new Vector<KifItem>() : kifItems;
    }

    /**
     * Prüfe, ob für das Konto Informationen vorliegen.
     * 
     * @return true, falls für das Konto KIF Informationen existieren
     */
    public boolean hasKifData() {
        // No account means no data, and no refresh is attempted.
        if (account == null) {
            return false;
        }
        // Loads on first use, just as getKifData does.
        if (kifItems == null) {
            refreshKifData();
        }
        return kifItems != null && kifItems.size() > 0 ? true : false;
    }

    /**
     * Prüfe, ob für das Konto Informationen des übergebenen Datentyps vorliegen
     * 
     * @param dataType
     *            Datentyp der zu prüfen ist,
     * @return true, falls für das Konto Informationen vorliegen
     */
    public boolean hasKifData(DataType dataType) {
        // With no account, returns false before any load happens.
        if (account == null) {
            return false;
        }
        if (kifItems == null) {
            refreshKifData();
        }
        // Linear scan over the loaded rows that stops at the first one of the requested type. A
        // null dataType matches rows whose type was never set.
        if (kifItems == null || kifItems.size() == 0) {
            return false;
        } else {
            for (KifItem item : kifItems) {
                if (item.type == dataType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Einlesen der KIF Daten
     */
    public void refreshKifData() { // NOSONAR 
        // The vector is replaced before any check. Calling this again discards all earlier rows,
        // and even an early return leaves kifItems non-null, so the lazy accessors will not
        // reload.
        kifItems = new Vector<KifItem>();

        if (account == null) {
            return;
        }

        // Ausnahme fuer Kreditkartenkonto
        if (account.isCreditCardKind()) {
            String creditLimit = account.creditLimit;
            if (creditLimit != null && !creditLimit.isEmpty()) {
                kifItems.add(new KifItem(DataType.KREDITKARTE, this.context.getString(StringResourceIds.kreditlimit), account.creditLimit));
                return;
            }
        }
        // No cache, or a cache without this account, leaves the list empty.
        AccountInfoCache accountInfoCache = AppState.registry.selectedDetail;
        if (accountInfoCache == null || !accountInfoCache.hasAccount(account)) {
            return;
        }
        Kontoinformation info = null;
        // The registry is read a second time. If the entry is null at this point, a
        // NullPointerException is thrown instead of continuing.
        AccountInfoCache accountInfoCache2 = AppState.registry.selectedDetail;
        if (accountInfoCache2 == null) {
            throw new NullPointerException();
        }
        BankAccount currentAccount = account;
        if (currentAccount != null && accountInfoCache2.accounts != null && !accountInfoCache2.accounts.isEmpty()) {
            // The cached Kontoinformation is found through the cache's key for this account. When
            // the accounts map is null or empty, info stays null.
            info = accountInfoCache2.accounts.get(accountInfoCache2.keyFor(currentAccount));
        }
        // The list size is checked again on every pass, and a null rate list adds no rows.
        for (int s = 0; info.getZinssaetze() != null && s < info.getZinssaetze().size(); s++) {
            Zinssatz zinssatz = (Zinssatz) info.getZinssaetze().get(s);
            KifItem item = new KifItem(zinssatz, this.context);
            // Only keys greater than 0 are kept. This drops rows whose threshold is missing or
            // unparsable (-1), as well as rows whose key works out to 0.
            if (item.sortKey > 0) {
                int ins = 0;
                // Counts the leading rows with a smaller key and inserts before the first row
                // whose key is not smaller, or before a null entry. For example, with keys [100,
                // 300] a new 200 goes to index 1. A key equal to an existing one is placed before
                // it.
                for (int z = 0; z < kifItems.size(); z++) {
                    if (kifItems.get(z) != null && kifItems.get(z).sortKey < item.sortKey) {
                        ins++;
                    } else {
                        break;
                    }
                }
                kifItems.insertElementAt(item, ins);
            }
        }
        // Sparkonten Info
        if (info.getInfoSparkonten() != null) {
            // Dates are shown through YmdDate.formatDisplay on the date's Calendar.
            if (info.getInfoSparkonten().date1 != null) {
                kifItems.add(
                		new KifItem(DataType.INFORMATION,
                		this.context.getString(StringResourceIds.kif_anlagedatum),
                		YmdDate.formatDisplay(info.getInfoSparkonten().date1.getCalendar())));
            }
            if (info.getInfoSparkonten().date2 != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_ablaufdatum), YmdDate.formatDisplay(info
                        .getInfoSparkonten().date2.getCalendar())));
            }
            // An amount row needs both the Amount object and its value to be non-null, so a
            // currency without a value is not shown.
            if (info.getInfoSparkonten().amount1 != null && info.getInfoSparkonten().amount1.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_sparrate), CurrencyFormatter.format(info
                        .getInfoSparkonten().amount1)));
            }
            if (info.getInfoSparkonten().amount2 != null && info.getInfoSparkonten().amount2.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_gezahlt), CurrencyFormatter.format(info
                        .getInfoSparkonten().amount2)));
            }
            if (info.getInfoSparkonten().amount3 != null && info.getInfoSparkonten().amount3.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zu_zahlen), CurrencyFormatter.format(info
                        .getInfoSparkonten().amount3)));
            }
            if (info.getInfoSparkonten().date3 != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_faellig_am), YmdDate.formatDisplay(info
                        .getInfoSparkonten().date3.getCalendar())));
            }
            if (info.getInfoSparkonten().decimal != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_bonussatz), CurrencyFormatter.format(info
                        .getInfoSparkonten().decimal)));
            }
            // Notice and lock periods are month counts passed as the argument of the n_monate
            // format string.
            if (info.getInfoSparkonten().number1 != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_kuendfrist),
                        this.context.getString(StringResourceIds.n_monate, info.getInfoSparkonten().number1)));
            }
            if (info.getInfoSparkonten().number2 != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_sperrfrist),
                        this.context.getString(StringResourceIds.n_monate, info.getInfoSparkonten().number2)));
            }
            if (info.getInfoSparkonten().note != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_bemerkung), info.getInfoSparkonten().note));
            }
            // Bonus tiers use the condition sortKey greater than -1, unlike rate rows, so a status
            // of 0 is kept. Insertion scans the whole list, including the information rows with
            // key 0 added above. For example, with rates [2,000,000,000, ...] first, a tier with
            // key 5 stops at index 0 and goes in front.
            if (info.getInfoSparkonten().entries != null && info.getInfoSparkonten().entries.size() > 0) {
                for (int s = 0; s < info.getInfoSparkonten().entries.size(); s++) {
                    ParsedHeader staffelBonus = (ParsedHeader) info.getInfoSparkonten().entries.get(s);
                    if (staffelBonus != null && staffelBonus.payload != null) {
                        KifItem item = new KifItem(staffelBonus);
                        if (item.sortKey > -1) {
                            int ins = 0;
                            for (int z = 0; z < kifItems.size(); z++) {
                                if (kifItems.get(z) != null && kifItems.get(z).sortKey < item.sortKey) {
                                    ins++;
                                } else {
                                    break;
                                }
                            }
                            kifItems.insertElementAt(item, ins);
                        }
                    }
                }
            }
            // Condition tiers are inserted in the same way. Their key is the whole-unit bound, and
            // an unparsable bound (-1) drops the row.
            if (info.getInfoSparkonten().groups != null && info.getInfoSparkonten().groups.size() > 0) {
                for (int s = 0; s < info.getInfoSparkonten().groups.size(); s++) {
                    MessageItem staffel = (MessageItem) info.getInfoSparkonten().groups.get(s);
                    if (staffel != null && staffel.header != null) {
                        KifItem item = new KifItem(staffel);
                        if (item.sortKey > -1) {
                            int ins = 0;
                            for (int z = 0; z < kifItems.size(); z++) {
                                if (kifItems.get(z) != null && kifItems.get(z).sortKey < item.sortKey) {
                                    ins++;
                                } else {
                                    break;
                                }
                            }
                            kifItems.insertElementAt(item, ins);
                        }
                    }
                }
            }
        }
        // Festgeldkonto Info
        if (info.getInfoFestgeldTermin() != null) {
            if (info.getInfoFestgeldTermin().header != null && info.getInfoFestgeldTermin().header.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_anlagebetrag), CurrencyFormatter
                        .format(info.getInfoFestgeldTermin().header)));
            }
            if (info.getInfoFestgeldTermin().createdAt != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_anlagedatum), YmdDate.formatDisplay(info
                        .getInfoFestgeldTermin().createdAt.getCalendar())));
            }
            if (info.getInfoFestgeldTermin().updatedAt != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_ablaufdatum), YmdDate.formatDisplay(info
                        .getInfoFestgeldTermin().updatedAt.getCalendar())));
            }
            if (info.getInfoFestgeldTermin().kind != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinssatz), CurrencyFormatter
                        .format(info.getInfoFestgeldTermin().kind)));
            }
            if (info.getInfoFestgeldTermin().firstName != null && !info.getInfoFestgeldTermin().firstName.isEmpty()) {
                // Interest-method codes "A" to "F" have their own labels. Any other non-empty code
                // shows the catch-all label.
                String methode = "A".equals(info.getInfoFestgeldTermin().firstName) ? this.context.getString(StringResourceIds.kif_zinsmethode_a)
                        : "B".equals(info.getInfoFestgeldTermin().firstName) ? this.context.getString(StringResourceIds.kif_zinsmethode_b)
                        : "C".equals(info.getInfoFestgeldTermin().firstName) ? this.context.getString(StringResourceIds.kif_zinsmethode_c)
                        : "D".equals(info.getInfoFestgeldTermin().firstName) ? this.context.getString(StringResourceIds.kif_zinsmethode_d)
                        : "E".equals(info.getInfoFestgeldTermin().firstName) ? this.context.getString(StringResourceIds.kif_zinsmethode_e)
                        : "F".equals(info.getInfoFestgeldTermin().firstName) ? this.context.getString(StringResourceIds.kif_zinsmethode_f)
                        : this.context.getString(StringResourceIds.kif_zinsmethode_z);
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinsmethode), methode));
            }
            // Period codes are shown only when they are exactly one character, which is the input
            // getPeriodLabel maps.
            if (info.getInfoFestgeldTermin().lastName != null && info.getInfoFestgeldTermin().lastName.length() == 1) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinsperiode),
                        this.getPeriodLabel(info.getInfoFestgeldTermin().lastName)));
            }
            // The length check ensures formatDate gets four characters, so it never returns null
            // for this row.
            if (info.getInfoFestgeldTermin().address != null && info.getInfoFestgeldTermin().address.length() == 4) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinstermin),
                        this.formatDate(info.getInfoFestgeldTermin().address)));
            }
            if (info.getInfoFestgeldTermin().status != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_laufzeit),
                        this.context.getString(StringResourceIds.n_monate, info.getInfoFestgeldTermin().status)));
            }
            if (info.getInfoFestgeldTermin().modifiedAt != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_tilgungsbeginn), YmdDate.formatDisplay(info
                        .getInfoFestgeldTermin().modifiedAt.getCalendar())));
            }
            if (info.getInfoFestgeldTermin().iban != null && info.getInfoFestgeldTermin().iban.length() == 1) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_tilgungsperiode),
                        this.getPeriodLabel(info.getInfoFestgeldTermin().iban)));
            }
            if (info.getInfoFestgeldTermin().bic != null && info.getInfoFestgeldTermin().bic.length() == 4) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_tilgungstermin),
                        this.formatDate(info.getInfoFestgeldTermin().bic)));
            }
            if (info.getInfoFestgeldTermin().account != null && info.getInfoFestgeldTermin().account.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_tilgungsbetrag), CurrencyFormatter
                        .format(info.getInfoFestgeldTermin().account)));
            }
            if (info.getInfoFestgeldTermin().balance != null && info.getInfoFestgeldTermin().balance.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zeitwert), CurrencyFormatter
                        .format(info.getInfoFestgeldTermin().balance)));
            }
            if (info.getInfoFestgeldTermin().limit != null && info.getInfoFestgeldTermin().limit.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_gutschrift_faelligkeit), CurrencyFormatter
                        .format(info.getInfoFestgeldTermin().limit)));
            }
            // The alternate account row needs a non-null iban. formatPartyName still returns ""
            // when that iban is empty.
            if (info.getInfoFestgeldTermin().owner != null && info.getInfoFestgeldTermin().owner.iban != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_ausbuchkonto),
                        this.formatPartyName(info.getInfoFestgeldTermin().owner)));
            }
            if (info.getInfoFestgeldTermin().contact != null && info.getInfoFestgeldTermin().contact.iban != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinskonto),
                        this.formatPartyName(info.getInfoFestgeldTermin().contact)));
            }
        }
        // Kreditkonto Info
        if (info.getInfoKreditDarlehen() != null) {
            if (info.getInfoKreditDarlehen().darlehensbetrag != null && info.getInfoKreditDarlehen().darlehensbetrag.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_darlehensbetrag), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().darlehensbetrag)));
            }
            if (info.getInfoKreditDarlehen().verfuegbarerBetrag != null && info.getInfoKreditDarlehen().verfuegbarerBetrag.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_verfuegbarerbetrag), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().verfuegbarerBetrag)));
            }
            if (info.getInfoKreditDarlehen().gesamtbetrag != null && info.getInfoKreditDarlehen().gesamtbetrag.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_gesamtbetrag), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().gesamtbetrag)));
            }
            if (info.getInfoKreditDarlehen().leistungskonto != null && info.getInfoKreditDarlehen().leistungskonto.iban != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_leistungskonto),
                        this.formatPartyName(info.getInfoKreditDarlehen().leistungskonto)));
            }
            if (info.getInfoKreditDarlehen().zinssatz != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinssatz), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().zinssatz)));
            }
            if (info.getInfoKreditDarlehen().zinssatzNominal != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinssatznominal), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().zinssatzNominal)));
            }
            if (info.getInfoKreditDarlehen().zinssatzEffektiv != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinssatzeffektiv), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().zinssatzEffektiv)));
            }
            if (info.getInfoKreditDarlehen().zinsbindung != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zinsbindung), YmdDate.formatDisplay(info
                        .getInfoKreditDarlehen().zinsbindung.getCalendar())));
            }
            if (info.getInfoKreditDarlehen().tilgungssatz != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_tilgungssatz), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().tilgungssatz)));
            }
            if (info.getInfoKreditDarlehen().zahlungsrueckstand != null && info.getInfoKreditDarlehen().zahlungsrueckstand.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zahlungsrueckstand), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().zahlungsrueckstand)));
            }
            if (info.getInfoKreditDarlehen().vereinbarteRate != null && info.getInfoKreditDarlehen().vereinbarteRate.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_vereinbarte_rate), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().vereinbarteRate)));
            }
            if (info.getInfoKreditDarlehen().monatlicheRate != null && info.getInfoKreditDarlehen().monatlicheRate.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_monatliche_rate), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().monatlicheRate)));
            }
            if (info.getInfoKreditDarlehen().vereinbarterBetrag != null && info.getInfoKreditDarlehen().vereinbarterBetrag.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_vereinbarterbetrag), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().vereinbarterBetrag)));
            }
            // As with the fixed-term codes, the payment period must be one character and the
            // payment date four characters before it is formatted.
            if (info.getInfoKreditDarlehen().zahlungsperiode != null && info.getInfoKreditDarlehen().zahlungsperiode.length() == 1) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zahlungsperiode),
                        this.getPeriodLabel(info.getInfoKreditDarlehen().zahlungsperiode)));
            }
            if (info.getInfoKreditDarlehen().zahlungstermin != null && info.getInfoKreditDarlehen().zahlungstermin.length() == 4) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_zahlungstermin),
                        this.formatDate(info.getInfoKreditDarlehen().zahlungstermin)));
            }
            if (info.getInfoKreditDarlehen().faelligkeitGesamt != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_faelligkeitgesamt), YmdDate.formatDisplay(info
                        .getInfoKreditDarlehen().faelligkeitGesamt.getCalendar())));
            }
            if (info.getInfoKreditDarlehen().laufzeit != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_laufzeit),
                        this.context.getString(StringResourceIds.n_monate, info.getInfoKreditDarlehen().laufzeit)));
            }
            if (info.getInfoKreditDarlehen().avalbetrag != null && info.getInfoKreditDarlehen().avalbetrag.value != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_avalbetrag), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().avalbetrag)));
            }
            if (info.getInfoKreditDarlehen().avalGueltigAb != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_aval_gueltig_ab), YmdDate.formatDisplay(info
                        .getInfoKreditDarlehen().avalGueltigAb.getCalendar())));
            }
            if (info.getInfoKreditDarlehen().avalprovision != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_avalprovision), CurrencyFormatter
                        .format(info.getInfoKreditDarlehen().avalprovision)));
            }
            // A fixed end date takes priority. Only when it is absent and the term flag is
            // explicitly false does a "limited: no" row appear. A true or null flag without an end
            // date adds nothing.
            if (info.getInfoKreditDarlehen().befristetBis != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_befristet_bis), YmdDate.formatDisplay(info
                        .getInfoKreditDarlehen().befristetBis.getCalendar())));
            } else if (info.getInfoKreditDarlehen().befristet != null && !info.getInfoKreditDarlehen().befristet.booleanValue()) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_befristung),
                        this.context.getString(StringResourceIds.dialog_button_text_nein)));
            }
            if (info.getInfoKreditDarlehen().kontoGlaeubiger != null && info.getInfoKreditDarlehen().kontoGlaeubiger.iban != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_konto_glaeubiger),
                        this.formatPartyName(info.getInfoKreditDarlehen().kontoGlaeubiger)));
            }
            // The creditor name is shown as stored, without formatting.
            if (info.getInfoKreditDarlehen().nameGlaeubiger != null) {
                kifItems.add(new KifItem(DataType.INFORMATION, this.context.getString(StringResourceIds.kif_name_glaeubiger), info.getInfoKreditDarlehen().nameGlaeubiger));
            }
        }
    }

    /**
     * Formatiere Kontenverbindung, die auf ein abweichendes Konto verweist.
     * 
     * @param kontoverb Kontenverbindung, wenn null ist Konto nicht angegeben.
     * @return primärer und ggf. sekundärer Teil, durch Komma getrennt; sonst leer
     */
    public final String formatPartyName(AbweichendeKontoverbindung kontoverb) {
        // Returns the primary part (iban) followed by ", " and the secondary part (bic) when the
        // latter is non-empty. For example, P with an empty or null secondary part gives just "P",
        // and P with S gives "P, S". A null reference or an empty primary part gives "".
        if (kontoverb != null && kontoverb.iban != null && !kontoverb.iban.isEmpty()) {
            StringBuffer name = new StringBuffer();
            name.append(kontoverb.iban);
            if (kontoverb.bic != null && !kontoverb.bic.isEmpty()) {
                name.append(", "); 
                name.append(kontoverb.bic);
            }
            return name.toString();
        } 
        return "";
    }

    /**
     * null means "not loaded yet". After any call to refreshKifData it is non-null, possibly
     * empty, and it is shared by all accessors.
     */
    public Vector<KifItem> kifItems = null;

    /**
     * Replacing the account does not clear kifItems, so refreshKifData must be called for the new
     * account's rows to appear.
     */
    public BankAccount account;

    /**
     * Used for every string resource lookup, including from KifItem instances created by this
     * object.
     */
    public Context context; 

}
