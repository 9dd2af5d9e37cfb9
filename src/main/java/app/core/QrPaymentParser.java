package app.core;

import com.jaldavik.smob.android.model.TransferTypes;

import app.nativebridge.ResourceStrings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements RecordLookup, so callers resolve a scanned URI string to GiroCodeData through lookup.
 */
public class QrPaymentParser implements RecordLookup
{
    /**
     * These are cleared at the start of each parseUri call, so each parse tracks only its own
     * reasons.
     */
    public boolean reasonSeen = false;
    /**
     * When true, isComplete no longer requires reference, the field the amount branch fills.
     */
    public boolean skipCurrencyCheck = false;
    /**
     * Reason numbers already accepted in the current parse; a repeat such as a second reason2
     * flags the data instead of appending another line.
     */
    public ArrayList<Integer> usedReasonNumbers = new ArrayList<>();

    /**
     * Matches the lowercased URI against each scheme prefix and passes the literal prefix on,
     * because parseUri cuts exactly prefix.length() characters off the original URI before reading
     * parameters. SEPA schemes set isSepa and periodic ones set hasBatchFlag; skipExecutionDate
     * and hasUrgentFlag are always false from here. Any other URI fails with
     * invalidqrcodeexception.
     */
    @Override
    public GiroCodeData lookup(String uri) throws ConfigException2
    {
        if (uri.toLowerCase(Locale.GERMAN).startsWith(ResourceStrings.___66(1176)))
        {
            return parseUri(uri, "bank://singlepayment?", false, false, false, false);
        }
        else if (uri.toLowerCase(Locale.GERMAN).startsWith("bank://singlepaymentsepa?"))
        {
            return parseUri(uri, "bank://singlepaymentsepa?", true, false, false, false);
        }
        else if (uri.toLowerCase(Locale.GERMAN).startsWith("bank://periodicsinglepayment?"))
        {
            return parseUri(uri, "bank://periodicsinglepayment?", false, false, false, true);
        }
        else if (uri.toLowerCase(Locale.GERMAN).startsWith("ukv://periodicsinglepayment?"))
        {
            return parseUri(uri, "ukv://periodicsinglepayment?", false, false, false, true);
        }
        else if (uri.toLowerCase(Locale.GERMAN).startsWith("ukv://singlepaymentsepa?"))
        {
            return parseUri(uri, "ukv://singlepaymentsepa?", true, false, false, false);
        }
        else if (uri.toLowerCase(Locale.GERMAN).startsWith("ukv://singlepayment?"))
        {
            return parseUri(uri, "ukv://singlepayment?", false, false, false, false);
        }
        else
        {
            throw new ConfigException2("invalidqrcodeexception");
        }
    }

    /**
     * Decodes percent escapes and plus signs using ISO-8859-1, so %E4 yields one character; a
     * malformed escape throws IllegalArgumentException, which parseUri's catch turns into
     * invalidqrcodeexception.
     */
    public final String urlDecode(String encodedString) throws UnsupportedEncodingException
    {
        return URLDecoder.decode(encodedString, "ISO-8859-1");
    }

    /**
     * Builds a local-time Calendar from an eight-character DDMMYYYY string already checked by
     * isValidDdMmYyyy; the month is reduced by one because Calendar months start at zero, so
     * 15032025 sets MONTH to 2, which is March.
     */
    public final Calendar parseDdMmYyyyDate(String dateString)
    {
        Calendar calendar = Calendar.getInstance();
        StringHelper.setCalendarField(dateString, 0, 2, calendar, Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.MONTH, Integer.parseInt(dateString.substring(2, 4)) - 1);
        StringHelper.setCalendarField(dateString, 4, dateString.length(), calendar, Calendar.YEAR);
        // Clearing the time fields makes the result midnight instead of the moment getInstance
        // captured.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Reads the value as whole seconds since the epoch and multiplies by 1000 for milliseconds, so
     * 1700000000 becomes 1700000000000 ms in UTC. Non-numeric input throws NumberFormatException,
     * which is why callers test with isNotPastTimestamp first.
     */
    public final Calendar parseUnixTimestamp(String timestampString)
    {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(Long.parseLong(timestampString) * 1000L);
        return calendar;
    }

    /**
     * Accepts a positive amount with up to nine integer digits, no leading zero, and an optional
     * comma followed by at most two decimals. For example 5 and 12,5 pass, while 0, 0,00 and
     * 1234567890 fail; 0,05 passes through the first branch and 0,5 through the second.
     */
    public final boolean isValidAmount(String amountString)
    {
        if (amountString == null || amountString.length() == 0)
        {
            return false;
        }
        if (amountString.contains(","))
        {
            // Amounts below ten cents must end in a nonzero digit, which keeps zero values such as
            // ,00 out.
            if (amountString.startsWith("0,0") || amountString.startsWith(",0"))
            {
                return amountString.matches("0,0[1-9]") || amountString.matches(",0[1-9]");
            }
            else if (amountString.startsWith("0,") || amountString.startsWith(","))
            {
                return amountString.matches("0,[1-9][\\d]?") || amountString.matches(",[1-9][\\d]?");
            }
            else
            {
                // A trailing comma with no decimals, as in 12, passes here; parseUri later pads it
                // to 12,00.
                return amountString.matches("[1-9][0-9]{0,8},[\\d]{0,2}");
            }
        }
        else
        {
            return amountString.matches("[1-9][\\d]{0,8}");
        }
    }

    /**
     * The regex limits years to 2000 through 2099; the checks below then reject day 31 in
     * thirty-day months and February days past 28 or 29. For example 29022024 passes and 29022023
     * fails.
     */
    public final boolean isValidDdMmYyyy(String dateString)
    {
        if (!dateString.matches("(0[1-9]|[12][0-9]|3[01])(0[1-9]|1[012])(20\\d\\d)"))
        {
            return false;
        }

        String day = dateString.substring(0, 2);
        String month = dateString.substring(2, 4);
        String year = dateString.substring(4, dateString.length());

        if (day.equals("31"))
        {
            if (month.equals("04") || month.equals("06") || month.equals("09") || month.equals("11"))
            {
                return false;
            }
        }

        if (month.equals("02"))
        {
            // A year is leap when divisible by 4 and not by 100, unless also by 400; inside the
            // allowed range, 2000 is leap through the 400 rule.
            if (Integer.parseInt(year) % 4 == 0 && (Integer.parseInt(year) % 100 != 0 || Integer.parseInt(year) % 400 == 0))
            {
                return !day.equals("30") && !day.equals("31");
            }
            else
            {
                return !day.equals("29") && !day.equals("30") && !day.equals("31");
            }
        }

        return true;
    }

    /**
     * Treats the string as epoch seconds and returns true if it is at or after the current
     * instant; non-numeric text returns false instead of throwing, so a bad timestamp only flags
     * the data.
     */
    public final boolean isNotPastTimestamp(String timestampString)
    {
        Long timestamp;

        try
        {
            timestamp = Long.parseLong(timestampString);
        }
        catch (NumberFormatException e)
        {
            return false;
        }

        Calendar currentTime = Calendar.getInstance();
        Calendar timestampTime = Calendar.getInstance();
        timestampTime.setTimeInMillis(timestamp * 1000L);
        return !timestampTime.before(currentTime);
    }

    /**
     * Null fails; with isIban true the code must pass BankingUtils.isBicFormat, otherwise
     * BankingUtils.isEightDigits. parseUri passes false for bnc and true for bic.
     */
    public final boolean isValidBankCode(String bankCode, boolean isIban)
    {
        return bankCode != null && (!isIban || BankingUtils.isBicFormat(bankCode)) && (isIban || BankingUtils.isEightDigits(bankCode));
    }

    /**
     * Field checks never end the loop, they only set hasRepeatFlag. Any exception inside, such as
     * NumberFormatException, NullPointerException or a decode error, reaches the catch at the end
     * and is rethrown as ConfigException2.
     */
    public final GiroCodeData parseUri(String uri, String prefix, boolean isSepa, boolean skipExecutionDate, boolean hasUrgentFlag, boolean hasBatchFlag) throws ConfigException2
    {
        try
        {
            // Per-call state is reset first because the same parser instance can be reused for
            // several URIs.
            reasonSeen = false;
            usedReasonNumbers.clear();
            // Parameters come from the original, not lowercased, URI after the prefix. A value
            // containing = splits into more than two parts and the whole pair is ignored. A key
            // with an empty value is ignored too, because split drops trailing empty strings.
            String[] paramPairs = uri.substring(prefix.length(), uri.length()).split("&");
            GiroCodeData paymentData = new GiroCodeData();
            // Initial flags come straight from the caller; for contact_v2, hasInstantFlag is
            // recomputed after the loop.
            paymentData.hasInstantFlag = isSepa;
            paymentData.hasUrgentFlag = hasUrgentFlag;
            paymentData.hasBatchFlag = hasBatchFlag;

            for (String paramPair : paramPairs)
            {
                String[] keyValue = paramPair.split("=");
                if (keyValue.length == 2)
                {
                    String value = keyValue[1];

                    if (keyValue[0].equalsIgnoreCase("name"))
                    {
                        paymentData.recipientName = urlDecode(value);
                        // A missing or too-long name is flagged but still stored; the limit is 27
                        // characters without SEPA and 70 with it.
                        if (paymentData.recipientName == null || paymentData.recipientName.length() == 0
                                || !isSepa && paymentData.recipientName.length() > 27
                                || isSepa && paymentData.recipientName.length() > 70)
                        {
                            paymentData.hasRepeatFlag = true;
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("account"))
                    {
                        String account = urlDecode(value);
                        // Account numbers go through the non-IBAN check,
                        // BankingUtils.isNumericUpTo10, and a valid one is stored in
                        // recipientIban.
                        if (isValidAccountOrIban(account, false))
                        {
                            paymentData.recipientIban = account;
                        }
                        else
                        {
                            paymentData.hasRepeatFlag = true;
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("iban") && (prefix.equalsIgnoreCase("bank://singlepaymentsepa?")
                            || prefix.equalsIgnoreCase("ukv://singlepaymentsepa?") || prefix.equalsIgnoreCase("bank://contact_v2?")))
                    {
                        // iban is honoured only for the SEPA and contact_v2 prefixes; under any
                        // other prefix the key matches no later branch and is ignored. A valid
                        // value is stored in recipientBic.
                        String iban = urlDecode(value);
                        if (isValidAccountOrIban(iban, true))
                        {
                            paymentData.recipientBic = iban;
                        }
                        else
                        {
                            paymentData.hasRepeatFlag = true;
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("bnc"))
                    {
                        // bnc is checked as an eight-digit code and kept in purpose.
                        String bankCode = urlDecode(value);
                        if (isValidBankCode(bankCode, false))
                        {
                            paymentData.purpose = bankCode;
                        }
                        else
                        {
                            paymentData.hasRepeatFlag = true;
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("bic") && (prefix.equalsIgnoreCase("bank://singlepaymentsepa?")
                            || prefix.equalsIgnoreCase("ukv://singlepaymentsepa?") || prefix.equalsIgnoreCase("bank://contact_v2?")))
                    {
                        // bic, like iban, applies only to the SEPA and contact_v2 prefixes, and a
                        // valid value is stored in amount.
                        String bic = urlDecode(value);
                        if (isValidBankCode(bic, true))
                        {
                            paymentData.amount = bic;
                        }
                        else
                        {
                            paymentData.hasRepeatFlag = true;
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("amount"))
                    {
                        String amount = urlDecode(value);
                        if (isValidAmount(amount))
                        {
                            // This reads the currency recorded so far, so a currency parameter
                            // placed after amount can still clear reference later. If currency is
                            // null here, the NullPointerException ends up as
                            // invalidqrcodeexception through the outer catch.
                            String currency = paymentData.currency;
                            if (GiroCodeData.EURO_CURRENCY_CODES.contains(currency.toUpperCase()))
                            {
                                // Normalise to two decimal places
                                if (amount.contains(","))
                                {
                                    // For example, ,5 becomes 0,5 and then 0,50; 12, becomes
                                    // 12,00; 7 becomes 7,00; 3,25 is left unchanged.
                                    if (amount.startsWith(","))
                                    {
                                        amount = "0" + amount;
                                    }

                                    if (amount.endsWith(","))
                                    {
                                        amount = amount + "00";
                                    }
                                    else if (amount.substring(amount.indexOf(",") + 1, amount.length()).length() == 1)
                                    {
                                        amount = amount + "0";
                                    }
                                }
                                else
                                {
                                    amount = amount + ",00";
                                }

                                // The normalised amount goes into reference, which isComplete
                                // requires unless hasUrgentFlag or skipCurrencyCheck is set.
                                paymentData.reference = amount;
                            }
                            else
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                        }
                        else
                        {
                            paymentData.hasRepeatFlag = true;
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("reason"))
                    {
                        String reason = urlDecode(value);
                        // Overlong reasons, over 140 characters with SEPA or 54 without, are
                        // flagged but still stored.
                        if (reason != null && reason.length() > 0 && (isSepa && reason.length() > 140 || !isSepa && reason.length() > 54))
                        {
                            paymentData.hasRepeatFlag = true;
                        }

                        // SEPA keeps the reason as one string; non-SEPA breaks it into lines.
                        if (isSepa)
                        {
                            paymentData.sepaMandateId = reason;
                        }
                        else
                        {
                            // Split the reason into lines of 27 characters
                            StringBuilder sb = new StringBuilder();
                            // This is ceiling division. A 60-character reason gives (59 / 27) + 1
                            // = 3 chunks of 27, 27 and 6 characters, each followed by CRLF, and
                            // trim then drops the final CRLF.
                            int chunkSize = 27;
                            int numChunks = (reason.length() - 1) / chunkSize + 1;

                            for (int i = 0; i < numChunks; ++i)
                            {
                                int start = i * chunkSize;
                                int end = start + chunkSize;
                                if (end > reason.length())
                                {
                                    sb.append(reason.substring(start, reason.length()));
                                }
                                else
                                {
                                    sb.append(reason.substring(start, end));
                                }

                                sb.append("\r\n");
                            }

                            paymentData.sepaMandateId = sb.toString().trim();
                        }

                        // Once a plain reason is seen, later numbered reasonN keys are skipped.
                        // Numbered keys that came earlier were already appended, but the plain
                        // reason has overwritten sepaMandateId.
                        reasonSeen = true;
                    }
                    else if (keyValue[0].startsWith("reason") && keyValue[0].length() > 6)
                    {
                        // Numbered keys match case-sensitively, unlike the plain reason key. The
                        // text after reason must parse as an int, or the data is flagged.
                        if (!reasonSeen)
                        {
                            try
                            {
                                String decodedValue = urlDecode(value);
                                int reasonNumber = Integer.parseInt(keyValue[0].substring(6, keyValue[0].length()));
                                // The number must be 1 to 15 for non-SEPA or 1 to 4 for SEPA, and
                                // must not repeat. Each accepted line is appended to the lines
                                // accepted before it.
                                if ((isSepa || reasonNumber < 1 || reasonNumber > 15) && (!isSepa || reasonNumber < 1 || reasonNumber > 4)
                                        || usedReasonNumbers.contains(reasonNumber))
                                {
                                    // For example, reason16 without SEPA or reason5 with SEPA
                                    // fails both range tests and lands here, as does a second
                                    // reason2.
                                    paymentData.hasRepeatFlag = true;
                                }
                                else
                                {
                                    // Each line may hold 35 characters with SEPA or 27 without; an
                                    // overlong line is flagged but still appended.
                                    if (decodedValue != null && decodedValue.length() > 0
                                            && (isSepa && decodedValue.length() > 35 || !isSepa && decodedValue.length() > 27))
                                    {
                                        paymentData.hasRepeatFlag = true;
                                    }

                                    if (paymentData.sepaMandateId == null || paymentData.sepaMandateId.length() == 0)
                                    {
                                        paymentData.sepaMandateId = decodedValue;
                                    }
                                    else
                                    {
                                        // SEPA lines are joined directly and non-SEPA lines with
                                        // CRLF, so reason1=AB then reason2=CD gives ABCD with
                                        // SEPA, or AB, CRLF, CD without it.
                                        paymentData.sepaMandateId = paymentData.sepaMandateId + (isSepa ? "" : "\r\n") + decodedValue;
                                    }
                                    usedReasonNumbers.add(reasonNumber);
                                }
                            }
                            catch (NumberFormatException e)
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                        }
                    }
                    else if (keyValue[0].equalsIgnoreCase("postingkey"))
                    {
                        try
                        {
                            // Going through an int normalises the value, so 51 passes, while 05
                            // becomes 5 and -5 stays -5, and both then fail the two-digit test.
                            // String.valueOf never returns null or empty here, so only the regex
                            // decides.
                            String intermediate = String.valueOf(Integer.parseInt(value));
                            if (intermediate == null || intermediate.length() <= 0 || intermediate.matches("\\d{2}"))
                            {
                                continue;
                            }

                            paymentData.hasRepeatFlag = true;
                        }
                        catch (NumberFormatException e)
                        {
                            paymentData.hasRepeatFlag = true;
                        }

                        // Both paths continue, which skips the separeference and periodic checks
                        // for this key.
                        continue;
                    }
                    else if (!keyValue[0].equalsIgnoreCase("postingkeyextension"))
                    {
                        // Every key except postingkeyextension reaches this block;
                        // postingkeyextension is accepted without any check.
                        if (keyValue[0].equalsIgnoreCase("currency"))
                        {
                            // A non-euro currency flags the data and clears any amount already
                            // stored in reference. A euro code changes nothing, so currency keeps
                            // its earlier value.
                            if (value == null || !GiroCodeData.EURO_CURRENCY_CODES.contains(value.toUpperCase()))
                            {
                                paymentData.hasRepeatFlag = true;
                                paymentData.reference = "";
                                paymentData.currency = value;
                            }
                        }
                        else if (keyValue[0].equalsIgnoreCase("executiondate") && !skipExecutionDate && !hasUrgentFlag && !hasBatchFlag)
                        {
                            // executiondate is ignored for urgent, batch or skipExecutionDate
                            // calls. When it is read, hasCopyFlag is set even if the date then
                            // fails validation.
                            paymentData.hasCopyFlag = true;
                            // Eight characters or fewer means DDMMYYYY; longer values are taken as
                            // epoch seconds and must not lie in the past.
                            if (value.length() > 8)
                            {
                                if (!isNotPastTimestamp(value))
                                {
                                    paymentData.hasRepeatFlag = true;
                                }
                                else
                                {
                                    paymentData.startDate = parseUnixTimestamp(value);
                                }
                            }
                            else if (!isValidDdMmYyyy(value))
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                            else
                            {
                                paymentData.startDate = parseDdMmYyyyDate(value);
                            }
                        }
                    }

                    if (isSepa && keyValue[0].equalsIgnoreCase("separeference"))
                    {
                        ;
                    }

                    // Periodic fields are read only when hasBatchFlag is set, which lookup does
                    // for the periodicsinglepayment schemes.
                    if (hasBatchFlag)
                    {
                        if (keyValue[0].equalsIgnoreCase("periodictimeunit"))
                        {
                            // Only an uppercase M or W passes the regex, so the equalsIgnoreCase
                            // tests below only ever see those two; a lowercase m is flagged.
                            if (value == null || value.length() == 0 || !value.matches("[MW]{1}"))
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                            else if (value.equalsIgnoreCase("M"))
                            {
                                paymentData.repeatUnit = TransferTypes.TimeUnit.MONTHLY;
                            }
                            else if (value.equalsIgnoreCase("W"))
                            {
                                paymentData.repeatUnit = TransferTypes.TimeUnit.WEEKLY;
                            }
                        }
                        else if (keyValue[0].equalsIgnoreCase("periodictimeunitrotation"))
                        {
                            // The rotation must be 1 to 99 with no leading zero, so 0, 05 and 100
                            // are flagged.
                            if (value != null && value.length() != 0 && value.matches("[1-9][0-9]?"))
                            {
                                paymentData.repeatCount = Integer.parseInt(value);
                            }
                            else
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                        }
                        else if (keyValue[0].equalsIgnoreCase("periodicfirstexecutiondate"))
                        {
                            // This uses the same two date formats as executiondate and sets
                            // startDate for periodic payments, where executiondate is skipped.
                            if (value.length() > 8)
                            {
                                if (!isNotPastTimestamp(value))
                                {
                                    paymentData.hasRepeatFlag = true;
                                }
                                else
                                {
                                    paymentData.startDate = parseUnixTimestamp(value);
                                }
                            }
                            else if (!isValidDdMmYyyy(value))
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                            else
                            {
                                paymentData.startDate = parseDdMmYyyyDate(value);
                            }
                        }
                        else if (keyValue[0].equalsIgnoreCase("periodiclastexecutiondate"))
                        {
                            // The last execution date fills endDate by the same format rules.
                            if (value.length() > 8)
                            {
                                if (!isNotPastTimestamp(value))
                                {
                                    paymentData.hasRepeatFlag = true;
                                }
                                else
                                {
                                    paymentData.endDate = parseUnixTimestamp(value);
                                }
                            }
                            else if (!isValidDdMmYyyy(value))
                            {
                                paymentData.hasRepeatFlag = true;
                            }
                            else
                            {
                                paymentData.endDate = parseDdMmYyyyDate(value);
                            }
                        }
                    }
                }
            }

            // For contact_v2, hasInstantFlag is derived from the data. It is false when an account
            // or bnc is present and recipientBic and amount are both empty, and true otherwise.
            // For example, account plus bnc alone gives false, so isComplete then demands
            // recipientIban and purpose.
            if (prefix.equalsIgnoreCase("bank://contact_v2?"))
            {
                if ((paymentData.recipientIban != null && paymentData.recipientIban.length() > 0 || paymentData.purpose != null && paymentData.purpose.length() > 0) &&
                        (paymentData.recipientBic == null || paymentData.recipientBic.length() == 0) && (paymentData.amount == null || paymentData.amount.length() == 0))
                {
                    paymentData.hasInstantFlag = false;
                }
                else
                {
                    paymentData.hasInstantFlag = true;
                }
            }

            // Only a single fixed recipient is accepted for this scheme
            if (prefix.equalsIgnoreCase("ukv://singlepaymentsepa?"))
            {
                // If any of the three fields is null, the NullPointerException is reported by the
                // catch as invalidqrcodeexception, not whitelistexception.
                if (!paymentData.recipientBic.equals("DE00123456780000000000") || !paymentData.amount.equals("EXMPDE00XXX") || !paymentData.recipientName.equals("EXAMPLE CORP"))
                {
                    throw new ConfigException2("whitelistexception");
                }
            }

            // isComplete reads hasRepeatFlag first, so any flag set during the loop makes the
            // result incomplete; the flag is then overwritten with the overall answer.
            paymentData.hasRepeatFlag = !isComplete(paymentData);
            return paymentData;
        }
        catch (Throwable e)
        {
            // The catch compares the caught message: whitelistexception is passed on under that
            // name, and every other failure becomes invalidqrcodeexception.
            if ("whitelistexception".equals(e.getMessage()))
            {
                throw new ConfigException2("whitelistexception");
            }
            else
            {
                throw new ConfigException2("invalidqrcodeexception");
            }
        }
    }

    /**
     * Returns false at the first missing piece. The order is: an earlier flag, an empty name,
     * recipientIban and purpose for non-instant data or recipientBic and amount for instant data,
     * then reference unless hasUrgentFlag or skipCurrencyCheck is set. Batch data also needs a
     * repeatUnit other than NONE and a nonzero repeatCount.
     */
    public final boolean isComplete(GiroCodeData paymentData)
    {
        if (paymentData.hasRepeatFlag)
        {
            return false;
        }
        else if (paymentData.recipientName == null || paymentData.recipientName.length() == 0)
        {
            return false;
        }
        else if (!paymentData.hasInstantFlag && (paymentData.recipientIban == null || paymentData.recipientIban.length() == 0))
        {
            return false;
        }
        else if (!paymentData.hasInstantFlag && (paymentData.purpose == null || paymentData.purpose.length() == 0))
        {
            return false;
        }
        else if (paymentData.hasInstantFlag && (paymentData.recipientBic == null || paymentData.recipientBic.length() == 0))
        {
            return false;
        }
        else if (paymentData.hasInstantFlag && (paymentData.amount == null || paymentData.amount.length() == 0))
        {
            return false;
        }
        else if (!paymentData.hasUrgentFlag && !skipCurrencyCheck && (paymentData.reference == null || paymentData.reference.length() == 0))
        {
            return false;
        }
        else
        {
            return !paymentData.hasBatchFlag || paymentData.repeatUnit != TransferTypes.TimeUnit.NONE && paymentData.repeatCount != 0;
        }
    }

    /**
     * Null fails; with isIban true BankingUtils.isIbanFormat must pass, otherwise
     * BankingUtils.isNumericUpTo10. parseUri passes false for account and true for iban.
     */
    public final boolean isValidAccountOrIban(String accountNumber, boolean isIban)
    {
        return accountNumber != null && (!isIban || BankingUtils.isIbanFormat(accountNumber)) && (isIban || BankingUtils.isNumericUpTo10(accountNumber));
    }
}
