/*
 * Static helpers that collapse string joining, builder appends and a few platform calls into
 * single calls. Most of them append their arguments in order to a caller-supplied or new
 * StringBuilder and return its text. The many overloads further down mainly forward to the earlier
 * primitives. The class initializer runs Bootstrap.ensureInitialized before any helper runs.
 * Builders passed in are mutated and keep the appended text, so a caller who reuses one after a
 * call sees the accumulated content.
 */
package app.core;

import android.app.Activity;
import android.database.Cursor;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.kernel.AccountDto;
import com.jaldavik.kernel.AmountDto;
import com.jaldavik.kernel.DateTimeDto;

import de.ixdaren.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import java.util.Calendar;
import java.util.Hashtable;

import app.nativebridge.Bootstrap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    static {
        // Runs once, when the class is first used, so even a pure arithmetic helper such as
        // sumInts triggers it.
        Bootstrap.ensureInitialized();
    }

    /**
     * Linear map: subtract a, multiply by scale, add b; for example v=5, a=1, scale=2, b=3 gives
     * (5-1)*2+3 = 11.
     */
    public static float interpolate(float v, float a, float scale, float b) {
        return (v - a) * scale + b;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps around without an error.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Sums base, a and b, passes that sum and idx to f.format, then adds offset to the int it
     * returns; for example base 1, a 2, b 3 hands 6 to f.format.
     */
    public static int addAndApply(int base, int a, int b, IndexedIntFormatter f, int idx, int offset) {
        return f.format(base + a + b, idx) + offset;
    }

    /**
     * Two-operand form of addAndApply: f.format receives v + a and idx, and offset is added to its
     * result.
     */
    public static int addAndApplyPair(int v, int a, IndexedIntFormatter f, int idx, int offset) {
        return f.format(v + a, idx) + offset;
    }

    /**
     * Appends a then b to sb and passes the builder's whole text with args to db.rawQuery, so sb
     * must already hold the start of the query.
     */
    public static Cursor rawQuery(StringBuilder sb, String a, String b, DatabaseWrapper db, String[] args) {
        sb.append(a).append(b);
        return db.rawQuery(sb.toString(), args);
    }

    /**
     * capacity only presizes the builder; the result is a followed by b in decimal, for example
     * ("n=", 7) gives "n=7", and a null a appears as "null".
     */
    public static String formatPair(int capacity, String a, int b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    /**
     * Same as formatPair with a second string and int, for example ("x", 1, "y", 2) gives "x1y2".
     */
    public static String formatQuad(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Builds a diagnostic line: a space, the RecyclerView, then its labelled adapter, layout
     * manager and context via their string forms; a null adapter or layout manager prints as
     * "null".
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(' ').append(rv).append(", adapter:").append(rv.getAdapter())
                .append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext());
        return sb.toString();
    }

    /**
     * Calls toString explicitly, so a null acct throws NullPointerException; the return value is
     * all of sb's text, not just the account part. The amount and date-time versions below behave
     * the same way.
     */
    public static String appendAccount(AccountDto acct, StringBuilder sb) {
        sb.append(acct.toString());
        return sb.toString();
    }

    public static String appendAmount(AmountDto a, StringBuilder sb) {
        sb.append(a.toString());
        return sb.toString();
    }

    public static String appendDateTime(DateTimeDto dt, StringBuilder sb) {
        sb.append(dt.toString());
        return sb.toString();
    }

    /**
     * prefix is appended after the class name, not before it.
     */
    public static String appendClassName(Class c, StringBuilder sb, String prefix) {
        sb.append(c.getName());
        sb.append(prefix);
        return sb.toString();
    }

    /**
     * Uses the runtime class, so a subclass instance yields the subclass name.
     */
    public static String appendObjectClassName(Object o, StringBuilder sb) {
        sb.append(o.getClass().getName());
        return sb.toString();
    }

    /**
     * Concatenation renders v in decimal and a null s as "null".
     */
    public static String concatInt(String s, int v) {
        return s + v;
    }

    /**
     * substring takes start inclusive and end exclusive, for example ("abcdef", 1, 4) appends
     * "bcd"; indices out of range throw before sb changes.
     */
    public static String appendSubstring(String s, int start, int end, StringBuilder sb) {
        sb.append(s.substring(start, end));
        return sb.toString();
    }

    public static String concatIntString(String a, int v, String b) {
        return a + v + b;
    }

    /**
     * The Fragment is rendered through its toString; a null fragment prints "null".
     */
    public static String concatFragment(String a, Fragment f, String b) {
        return a + f + b;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Calls s.toString() explicitly, so unlike concatPair a null s throws instead of producing
     * "null".
     */
    public static String appendString(String s, StringBuilder sb) {
        sb.append(s.toString());
        return sb.toString();
    }

    /**
     * Returns the builder's full text, not just the two parts appended here.
     */
    public static String appendIntString(StringBuilder sb, int v, String s) {
        sb.append(v);
        sb.append(s);
        return sb.toString();
    }

    /**
     * The OID goes through String.valueOf, so its toString form is written, followed by suffix.
     */
    public static String appendOid(StringBuilder sb, ASN1ObjectIdentifier oid, String suffix) {
        sb.append(oid);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Core two-part append that concat, appendAndToString and appendAll forward to, and that
     * DocumentTableHelper uses to finish its CREATE statement.
     */
    public static String appendPair(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The parser supplies its own description of its current input position, and suffix follows
     * it.
     */
    public static String appendPositionDescription(XmlPullParser p, StringBuilder sb, String suffix) {
        sb.append(p.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns a new builder on each call, with no capacity hint.
     */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Appends the text returned by SwiftMt564Parser.fieldCharMissingMessage for enc, s and p, then
     * out; nothing is returned, so the result lives only in sb.
     */
    public static void appendEncoded(String enc, String s, String p, StringBuilder sb, String out) {
        String decoded = SwiftMt564Parser.fieldCharMissingMessage(enc, s, p);
        sb.append(decoded);
        sb.append(out);
    }

    /**
     * StringBuffer counterpart of appendFourStrings; it returns nothing, so the caller reads the
     * buffer afterwards.
     */
    public static void appendFourBuffer(StringBuffer sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * sep is written as a single char between a and b, for example ("k", '=', "v") adds "k=v".
     */
    public static void appendWithChar(StringBuilder sb, String a, char sep, String b) {
        sb.append(a);
        sb.append(sep);
        sb.append(b);
    }

    /**
     * Appends a, b, c and d in order without returning text; DocumentTableHelper assembles its
     * CREATE statement through repeated calls.
     */
    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The cast selects append(Object), so inner's current text is copied in through
     * String.valueOf; a null inner adds "null".
     */
    public static void appendBuilder(StringBuilder sb, String a, String b, StringBuilder inner, String end) {
        sb.append(a);
        sb.append(b);
        sb.append((Object) inner);
        sb.append(end);
    }

    /**
     * ba contributes only the value of getKey(), placed between b and c.
     */
    public static void appendKeyed(StringBuilder sb, String a, String b, BankAccount ba, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(ba.getKey());
        sb.append(c);
    }

    /**
     * Pushes the segments onto pt in argument order, so d is pushed last.
     */
    public static void addAllFour(PathTrail pt, String a, String b, String c, String d) {
        pt.pushSegment(a);
        pt.pushSegment(b);
        pt.pushSegment(c);
        pt.pushSegment(d);
    }

    /**
     * String.valueOf turns a null s into "null", which counts as length 4; for example ("abc", 2)
     * gives 5.
     */
    public static int lengthPlus(String s, int v) {
        return String.valueOf(s).length() + v;
    }

    /**
     * Returns a fresh builder for further appends, with v rendered in decimal between a and b.
     */
    public static StringBuilder newBuilderWithInt(String a, int v, String b) {
        return new StringBuilder().append(a).append(v).append(b);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Appends a and b, then registers the builder's whole text under the key alg, so sb must hold
     * only what belongs in that value.
     */
    public static void addAlgorithm(StringBuilder sb, String a, String b, ConfigurableProvider provider, String alg) {
        sb.append(a);
        sb.append(b);
        provider.addAlgorithm(alg, sb.toString());
    }

    /**
     * Registers in the same way but returns a new empty builder rather than sb, while sb keeps the
     * registered text.
     */
    public static StringBuilder addAlgorithmReturningBuilder(StringBuilder sb, String a, String b, ConfigurableProvider provider, String alg) {
        sb.append(a);
        sb.append(b);
        provider.addAlgorithm(alg, sb.toString());
        return new StringBuilder();
    }

    /**
     * Hashtable rejects a null value, so v must not be null; an existing entry for k is replaced.
     */
    public static void putIntKey(int k, Hashtable table, String v) {
        table.put(new Integer(k), v);
    }

    /**
     * The message text is resolved from a's resources, but the toast is shown with ctx; duration
     * goes straight to Toast.makeText.
     */
    public static void showToast(Activity a, int resId, Activity ctx, int duration) {
        String msg = a.getString(resId);
        Toast.makeText(ctx, msg, duration).show();
    }

    /**
     * Parses the characters between start and end as an int and stores it in field, for example
     * ("x07y", 1, 3, c, Calendar.HOUR) sets HOUR to 7; non-digit text throws
     * NumberFormatException.
     */
    public static void setCalendarField(String s, int start, int end, Calendar c, int field) {
        c.set(field, Integer.parseInt(s.substring(start, end)));
    }

    /**
     * Like most methods below, this overload only forwards to a primitive above; finish and
     * isEmptyOrNull are the ones with their own logic, so any change in behaviour belongs in the
     * primitives.
     */
    public static String concat(String a, String b) {
        return concatPair(a, b);
    }

    public static String concat(String a, String b, String c) {
        return concatTriple(a, b, c);
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return appendPair(sb, a, b);
    }

    /**
     * Despite sharing its name with concatPair(String, String), this overload appends to sb and
     * returns all of sb's text.
     */
    public static String concatPair(StringBuilder sb, String s) {
        return finish(sb, s);
    }

    /**
     * Unlike the three-argument concatIntString above, this one mutates sb through
     * appendIntString.
     */
    public static String concatIntString(StringBuilder sb, int v, String s) {
        return appendIntString(sb, v, s);
    }

    public static String concatBuilderString(String a, String b) {
        return concatPair(a, b);
    }

    /**
     * Returns a builder rather than a String, unlike the other concat variants.
     */
    public static StringBuilder concatToBuilder(String a, String b) {
        return newBuilderPair(a, b);
    }

    public static String finishWith(String a, String b) {
        return concatPair(a, b);
    }

    /**
     * Appends s to sb and returns the builder's whole text.
     */
    public static String finish(StringBuilder sb, String s) {
        sb.append(s);
        return sb.toString();
    }

    /**
     * Every overload from here on that takes a StringBuilder appends to it and returns the
     * builder's full text.
     */
    public static String append(String s, StringBuilder sb) {
        return appendString(s, sb);
    }

    public static String append(AmountDto a, StringBuilder sb) {
        return appendAmount(a, sb);
    }

    public static String append(DateTimeDto dt, StringBuilder sb) {
        return appendDateTime(dt, sb);
    }

    public static String appendTo(String s, StringBuilder sb) {
        return appendString(s, sb);
    }

    public static String appendTo(AccountDto acct, StringBuilder sb) {
        return appendAccount(acct, sb);
    }

    public static String appendTo(AmountDto a, StringBuilder sb) {
        return appendAmount(a, sb);
    }

    public static String appendTo(DateTimeDto dt, StringBuilder sb) {
        return appendDateTime(dt, sb);
    }

    /**
     * The two-string overloads of appendToString, appendAndBuild and appendAndToString touch no
     * builder and return a + b.
     */
    public static String appendToString(String a, String b) {
        return concatPair(a, b);
    }

    public static String appendToString(String s, StringBuilder sb) {
        return appendString(s, sb);
    }

    public static String appendToString(AccountDto acct, StringBuilder sb) {
        return appendAccount(acct, sb);
    }

    public static String appendToString(AmountDto a, StringBuilder sb) {
        return appendAmount(a, sb);
    }

    public static String appendToString(DateTimeDto dt, StringBuilder sb) {
        return appendDateTime(dt, sb);
    }

    public static String appendObject(AccountDto acct, StringBuilder sb) {
        return appendAccount(acct, sb);
    }

    public static String appendObject(AmountDto a, StringBuilder sb) {
        return appendAmount(a, sb);
    }

    public static String appendObject(DateTimeDto dt, StringBuilder sb) {
        return appendDateTime(dt, sb);
    }

    public static String appendValue(AccountDto acct, StringBuilder sb) {
        return appendAccount(acct, sb);
    }

    public static String appendValue(DateTimeDto dt, StringBuilder sb) {
        return appendDateTime(dt, sb);
    }

    public static String appendText(String s, StringBuilder sb) {
        return appendString(s, sb);
    }

    public static String appendAndBuild(String a, String b) {
        return concatPair(a, b);
    }

    public static String appendAndBuild(String s, StringBuilder sb) {
        return appendString(s, sb);
    }

    public static String appendAndToString(String a, String b) {
        return concatPair(a, b);
    }

    public static String appendAndToString(String s, StringBuilder sb) {
        return appendString(s, sb);
    }

    public static String appendAndToString(StringBuilder sb, String a, String b) {
        return appendPair(sb, a, b);
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        return appendPair(sb, a, b);
    }

    public static String appendAll(StringBuilder sb, int v, String s) {
        return appendIntString(sb, v, s);
    }

    /**
     * builderOf and createBuilder each return a new builder seeded with their arguments.
     */
    public static StringBuilder builderOf(String s) {
        return newBuilder(s);
    }

    public static StringBuilder builderOf(String a, String b) {
        return newBuilderPair(a, b);
    }

    public static StringBuilder createBuilder(String s) {
        return newBuilder(s);
    }

    /**
     * True for null or a zero-length string; whitespace such as " " counts as non-empty.
     */
    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

}
