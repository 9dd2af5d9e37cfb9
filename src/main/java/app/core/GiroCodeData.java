/*
 * Mutable holder for the fields of a payment code: recipient, amount, currency, text, flags,
 * scheduling dates and repeat settings. It defaults to EUR currency, no repeat and all flags
 * false.
 */
package app.core;

import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.qrcodes.GiroCodeBuilder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import app.nativebridge.StringDecoder;

public class GiroCodeData {
    /**
     * Currency spellings that count as euro: the decoded entry, "EURO" and the euro sign. Lookups
     * in a HashSet use equals, so matching is case-sensitive.
     */
    public static final Set<String> EURO_CURRENCY_CODES = new HashSet<>(Arrays.asList(StringDecoder.decode(2189), "EURO", "€"));
    public String recipientIban;
    public String recipientBic;
    public String amount;
    public String remittanceText;
    public String currency = "EUR";
    public boolean hasInstantFlag = false;
    public String recipientName;
    public boolean hasUrgentFlag = false;
    public boolean hasCopyFlag = false;
    public boolean hasBatchFlag = false;
    public boolean isInternationalTemplate = false;
    public String sepaMandateId;
    public String reference;
    public String purpose;
    public Calendar startDate = null;
    public Calendar endDate = null;
    /**
     * The default is no repeat unit and zero repeats.
     */
    public TransferTypes.TimeUnit repeatUnit = TransferTypes.TimeUnit.NONE;
    public int repeatCount = 0;
    public boolean hasRepeatFlag = false;
    public boolean isValidated = false;
    public boolean complete = false;
    public String bic;
    public String bankCode;
    public String additionalText;

    public GiroCodeData() {
        // The constructor sets no fields; every field keeps its declared default.
        GiroCodeBuilder.GiroCodeType type = GiroCodeBuilder.GiroCodeType.NONE;
    }
}
