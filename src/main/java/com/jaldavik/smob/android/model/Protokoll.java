/*
 * Holds one logged exchange for display: a title, a formatted timestamp, the target URL, a
 * summarising transaction code and a list of ProtokollEintrag entries. The main constructor copies
 * these from an HBCI SendProtocol. It builds the title from host, bank code and user prefix, and
 * it collapses the entries' transaction names into one code. The TYP-only constructor starts an
 * empty log stamped with the current time, and callers then fill it through addEntry. getIconResId
 * and getDisplayName branch on type to pick an icon and a label, and equals and hashCode cover
 * every field except rowId.
 */
package com.jaldavik.smob.android.model;

import android.content.Context;

import com.jaldavik.hbci.SendProtocol;
import com.jaldavik.hbci.SendProtocolEntry;
import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.ResourceIds6;
import app.core.StringHelper;

public class Protokoll
{

    /**
     * Source of the log; it selects the icon in getIconResId and how getDisplayName builds the
     * label.
     */
    public enum TYP {
        HBCI, CLOUD, IKEA, CHANNEL, SFM, LOG, SUPPORT, STATUS
    }

    /**
     * Left out of equals and hashCode, so two logs that differ only in rowId compare equal.
     */
    public long rowId;

    public TYP type;

    /**
     * Kept in SendProtocol order; equals compares the lists element by element.
     */
    public ArrayList<ProtokollEintrag> entries;

    public String title;

    /**
     * Zeitpunkt der Protokollausgabe
     */
    public String timestamp ;

    public String url;

    public String transactionCode;

    /**
     * Transaction names the main constructor may merge into one summary code; equals and hashCode
     * also compare this list.
     */
    public ArrayList<String> transactionCodes;

    /**
     * Stored as the text "true" or "false", not as a boolean.
     */
    public String hasErrorFeedback;

    // Konstruktor
    public Protokoll(String hostname, String bankCode, String userPrefix, SendProtocol sendProtocol, TYP type)
    {
        this.transactionCodes = new ArrayList<String>(Arrays.asList("KAZ", "KKU", "KKS", "WPD", "BUM", "BKU", "SAL", "FGB"));
        // Title rules: with bankCode "12" and userPrefix null or "12" the title is "host - 12";
        // with bankCode null it is just the hostname; with bankCode "12" and userPrefix "u1" it is
        // "host - 12 - u1".
        if (bankCode != null && (bankCode.equals(userPrefix) || userPrefix == null))
        {
            this.title = StringHelper.concatTriple(hostname, " - ", bankCode);
        }
        else
        {
            if (bankCode == null)
            {
                this.title = hostname;
            }
            else
            {
                this.title = hostname + " - " + bankCode + " - " + userPrefix;
            }
        }

        // With no entries, url becomes empty and transactionCode stays null.
        if (sendProtocol.getAllEntries().size() > 0)
        {
            // The URL is taken from the first entry only.
            url = ((SendProtocolEntry) ((sendProtocol.getAllEntries())).get(0)).url;

            Vector entries1 = sendProtocol.getAllEntries();
            String transactionCode = "";
            int count = entries1.size();

            HashSet<Object> ids = new HashSet<Object>();
            HashSet<String> names = new HashSet<String>();
            boolean allKnown = true;
            // Collects the distinct transaction ids and names. The first name not in
            // transactionCodes stops the loop and is kept unchanged as the final code.
            for (int i = 0; i < count; i++)
            {
                SendProtocolEntry entry = (SendProtocolEntry) entries1.elementAt(i);
                transactionCode = entry.transactionName;

                if (!transactionCodes.contains(transactionCode))
                {
                    allKnown = false;
                    break;
                }

                ids.add(entry.transactionId);
                names.add(transactionCode);
            }

            // Sammelcodes nur, wenn alle Transaktionen bekannt sind
            if (allKnown)
            {
                // Example: entries named only KKS and KKU give "KKU"; known names spread over two
                // or more transaction ids give "RUNDRUF"; otherwise the last entry's name stays.
                if (names.size() == 2 && names.contains("KKS") && names.contains("KKU"))
                {
                    transactionCode = "KKU";
                }
                else if (ids.size() > 1)
                {
                    transactionCode = "RUNDRUF";
                }
            }

            this.transactionCode = transactionCode;
        }
        else
            url = "";

        final Date time = sendProtocol.getTime().getTime();
        // The timestamp is the date and the time, each formatted separately and joined by one
        // space.
        timestamp = DateUtils.formatDate(time) + " " + DateUtils.formatTime(time);

        // A second pass converts each entry in order; ProtokollEintrag's boolean constructor trims
        // the content.
        ArrayList<ProtokollEintrag> entries = new ArrayList<ProtokollEintrag>();
        Vector entries1x = sendProtocol.getAllEntries();
        int i;
        for (i = 0; i < entries1x.size(); i++)
        {
            SendProtocolEntry entry = (SendProtocolEntry) entries1x.elementAt(i);
            entries.add(new ProtokollEintrag(entry.sent, entry.content));
        }

        this.entries = entries;

        hasErrorFeedback = sendProtocol.isHasFehlerRueckmeldung() ? "true" : "false";

        this.type = type;
    }

    // Konstruktor
    public Protokoll()
    {
        // Sets up only the code list; entries, type and timestamp stay null, so they must be set
        // before addEntry, getIconResId or getDisplayName is used.
        this.transactionCodes = new ArrayList<String>(Arrays.asList(StringDecoder.___66(1955), "KKU", "KKS", "WPD", "BUM", "BKU", "SAL", "FGB"));
    }

    // Konstruktor
    public Protokoll(TYP type)
    {
        // Starts an empty log stamped with the current time; url, title and transactionCode stay
        // null.
        this.transactionCodes = new ArrayList<String>(Arrays.asList("KAZ", "KKU", "KKS", "WPD", "BUM", "BKU", "SAL", "FGB"));

        this.type = type;

        this.entries = new ArrayList<ProtokollEintrag>();

        final Date time = Calendar.getInstance().getTime();
        timestamp = DateUtils.formatDate(time) + " " + DateUtils.formatTime(time);
    }

    public void addEntry(ProtokollEintrag.TYPE type, String content)
    {
        // A newline is appended to each added text.
        ProtokollEintrag entry = new ProtokollEintrag(type, StringHelper.concatPair(content, "\n"));
        entries.add(entry);
    }

    /**
     * Only CLOUD and HBCI have an icon; every other type, and the fallback after the switch,
     * returns 0.
     */
    public int getIconResId()
    {
        switch (type)
        {
            case CHANNEL:
                return 0;
            case SFM:
                return 0;
            case CLOUD:
                return ResourceIds6.ic_cloud_black_24dp1;
            case LOG:
                return 0;
            case SUPPORT:
                return 0;
            case IKEA:
                return 0;
            case HBCI:
                return ResourceIds6.ic_account_balance_black_24dp1;
            case STATUS:
                return 0;
        }
        return 0;
    }

    public String getDisplayName(Context context)
    {

        switch (type)
        {
            case CHANNEL:
                return "Channel";
            case SFM:
                return "SFM";
            case CLOUD:
                // CLOUD, LOG, SUPPORT and STATUS show the raw transactionCode, which may be null.
                return this.transactionCode;
            case LOG:
                return this.transactionCode;
            case SUPPORT:
                return this.transactionCode;
            case IKEA:
                return "KEA";
            case HBCI:
                // HBCI looks the code up as a string resource of the same name, e.g. "KAZ"
                // resolves to the resource named KAZ. If none exists, getString throws and the raw
                // code is kept. A null code or the text "null" gives "-".
                String name = "-";
                if (this.transactionCode != null && !this.transactionCode.trim().equalsIgnoreCase("null"))
                {
                    name = this.transactionCode;
                    try
                    {
                        name = context.getString(context.getResources().getIdentifier(transactionCode, "string", context.getPackageName()));
                    }
                    catch (Exception e)
                    {

                    }
                }
                return name;
            case STATUS:
                return this.transactionCode;
        }
        return this.transactionCode;
    }

    /**
     * Compares every field but rowId and counts two nulls as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Protokoll other = (Protokoll) obj;
        if (timestamp == null)
        {
            if (other.timestamp != null) return false;
        }
        else if (!timestamp.equals(other.timestamp)) return false;
        if (entries == null)
        {
            if (other.entries != null) return false;
        }
        else if (!entries.equals(other.entries)) return false;
        if (hasErrorFeedback == null)
        {
            if (other.hasErrorFeedback != null) return false;
        }
        else if (!hasErrorFeedback.equals(other.hasErrorFeedback)) return false;
        if (title == null)
        {
            if (other.title != null) return false;
        }
        else if (!title.equals(other.title)) return false;
        if (transactionCodes == null)
        {
            if (other.transactionCodes != null) return false;
        }
        else if (!transactionCodes.equals(other.transactionCodes)) return false;

        if (transactionCode == null)
        {
            if (other.transactionCode != null) return false;
        }
        else if (!transactionCode.equals(other.transactionCode)) return false;
        if (url == null)
        {
            if (other.url != null) return false;
        }
        else if (!url.equals(other.url)) return false;

        if (type == null)
        {
            if (other.type != null) return false;
        }
        else if (!type.equals(other.type)) return false;

        return true;
    }

    /**
     * Mixes the same eight fields as equals, in the same order, so equal logs hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((timestamp == null) ? 0 : timestamp.hashCode());
        result = prime * result + ((entries == null) ? 0 : entries.hashCode());
        result = prime * result + ((hasErrorFeedback == null) ? 0 : hasErrorFeedback.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((transactionCodes == null) ? 0 : transactionCodes.hashCode());
        result = prime * result + ((transactionCode== null) ? 0 : transactionCode.hashCode());
        
        result = prime * result + ((url == null) ? 0 : url.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());

        return result;
    }
}
