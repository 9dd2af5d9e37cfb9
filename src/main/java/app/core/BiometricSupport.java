package app.core;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.spec.SecretKeySpec;

/**
 * Shared statics of several screens: the chart's layout values, the key that protects stored
 * values, German amount texts, biometric and network checks, hex coding of the chipTAN fields,
 * link styling, index checks and small text helpers.
 */
public class BiometricSupport {

    /** Width of one month on the chart, set when the chart is laid out. */
    public static float unitWidth;
    public static float totalWidth;
    public static float unitSize;
    /** Height of the chart's base axis and of the five axes above it. */
    public static float baseOffsetY;
    public static float axisY1;
    public static float axisY2;
    public static float axisY3;
    public static float axisY4;
    public static float axisY5;

    /** The AES key that protects stored values, derived at start-up. */
    public static byte[] keyBytes;
    public static SecretKeySpec secretKey;

    /** An automatic backup is due at logout. */
    public static boolean required;

    /**
     * The bank's messages as {@link #createHbciErrorDialog} shows them; the confirm listener runs
     * when the dialog is closed by its button, the cancel listener when it is cancelled.
     */
    public static Dialog showMessagesDialog(Context context, Map<?, ? extends Set<Rueckmeldung>> messages,
            final View.OnClickListener confirmListener, final DialogInterface.OnCancelListener cancelListener) {
        final boolean[] cancelled = {false};
        return createHbciErrorDialog(context, messages, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!cancelled[0] && confirmListener != null) {
                    confirmListener.onClick(null);
                }
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled[0] = true;
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
    }

    // ---- amounts

    /** German form with grouping and two decimals, e.g. 1234.5 gives "1.234,50". */
    public static String formatAmount(BigDecimal amount) {
        DecimalFormat f = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.GERMANY));
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(amount);
    }

    public static String formatAmount(double amount) {
        return formatAmount(BigDecimal.valueOf(amount));
    }

    public static String format(BigDecimal amount) {
        return formatAmount(amount);
    }

    /** Bytes as "512 B", "1,5 KB" or "2,3 MB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.GERMANY, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.GERMANY, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    // ---- text

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The number stored under the key in the settings table, or -1 when there is none.
     */
    public static int queryInt(DatabaseWrapper db, String key) {
        return KeyValueTable.readInt(db, key);
    }

    public static String join(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString().trim();
    }

    /** The part after the last dot, or null when the name has none. */
    /**
     * The text with its first letter in upper case, e.g. "samsung SM-G991B" becomes "Samsung SM-G991B".
     */
    public static String normalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * The session token as it goes into a request path: trimmed, and empty for none.
     */
    public static String normalizeToken(String token) {
        return token == null ? "" : token.trim();
    }

    /**
     * The numeric part of a version name, e.g. "3.14.2-beta" becomes "3.14.2".
     */
    public static String normalizeVersion(String version) {
        if (version == null) {
            return "";
        }
        int end = 0;
        while (end < version.length() && (Character.isDigit(version.charAt(end)) || version.charAt(end) == '.')) {
            end++;
        }
        return end == 0 ? version : version.substring(0, end);
    }

    /**
     * The base URL of the vendor's server of the given type ("LIVE", "STAGING", "TEST").
     */
    public static String getServerUrl(String serverType) {
        return com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper.getServerUrl(serverType);
    }

    /**
     * The factory the app's HTTP requests take their trust decision from.
     */
    public static HttpClient.ConnectionFactory getConnectionFactory() {
        return HttpClient.factory;
    }

    /**
     * A handler for the response of a request that is read by the caller itself.
     */
    public static ResponseHandler createResponseHandler() {
        return new ResponseHandler() {
        };
    }

    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot == fileName.length() - 1 ? null : fileName.substring(dot + 1);
    }

    /** Text of the banking character set only, e.g. a payment code's remittance text. */
    public static boolean isValidText(String s) {
        return s != null && s.length() > 0 && s.equals(new HtmlFilter().filter(s, 0, s.length(), null, 0, s.length()).toString());
    }

    public static boolean isValidEmail(String s) {
        return s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return isEqual(a, b);
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    public static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The charset parameter of the Content-Type header, else the given default. */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /** What the response headers allow for caching it; null when they forbid it. */
    public static CacheStore.Entry parseCacheHeaders(HttpResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        if (headers == null) {
            headers = Collections.emptyMap();
        }
        long serverDate = parseHttpDate(headers.get("Date"));
        long serverExpires = parseHttpDate(headers.get("Expires"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean mustRevalidate = false;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                try {
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        return null;
                    } else if (token.startsWith("max-age=")) {
                        maxAge = Long.parseLong(token.substring(8));
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        CacheStore.Entry entry = new CacheStore.Entry();
        if (cacheControl != null) {
            entry.softTtl = now + maxAge * 1000;
            entry.ttl = mustRevalidate ? entry.softTtl : entry.softTtl + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            entry.softTtl = now + (serverExpires - serverDate);
            entry.ttl = entry.softTtl;
        }
        entry.data = response.body;
        entry.etag = headers.get("ETag");
        entry.serverDate = serverDate;
        entry.lastModified = parseHttpDate(headers.get("Last-Modified"));
        entry.responseHeaders = headers;
        return entry;
    }

    public static CacheStore.Entry parseEntry(HttpResponse response) {
        return parseCacheHeaders(response);
    }

    public static CacheStore.Entry parseCacheEntry(HttpResponse response) {
        return parseCacheHeaders(response);
    }

    /** An RFC 1123 date in milliseconds since the epoch; 0 when absent or unreadable. */
    public static long parseHttpDate(String date) {
        if (date == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- chipTAN field coding

    /** True when the text holds only digits. */
    public static boolean isNumeric(String s) {
        return s.matches("[0-9]*");
    }

    /** Each character as two hex digits of its code. */
    public static String stringToHex(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            sb.append(intToHex(s.charAt(i) & 0xff, true));
        }
        return sb.toString();
    }

    /** The value in upper-case hex; with pad, at least two digits. */
    public static String intToHex(int value, boolean pad) {
        String hex = Integer.toHexString(value).toUpperCase(Locale.ROOT);
        return pad && hex.length() < 2 ? "0" + hex : hex;
    }

    /** Appends pad once when the text has an odd length, so the digits fill whole bytes. */
    public static String padWith(String s, String pad) {
        return s.length() % 2 == 0 ? s : s + pad;
    }

    // ---- checks

    public static void checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of [0, " + size + "]");
        }
    }

    /** The long clamped to the int range. */
    public static int toInt(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    // ---- device

    /** Biometric hardware is present and usable. */
    public static boolean isSupported(Context context) {
        int status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    /** Checked on the screen in front, which asks for the biometric. */
    public static boolean isSupported() {
        return isSupported(ActivityTracker.instance.currentActivity);
    }

    /** A biometric is enrolled and can authenticate. */
    public static boolean hasEnrolled() {
        return BiometricManager.from(ActivityTracker.instance.currentActivity)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isEnrolled() {
        return hasEnrolled();
    }

    public static boolean isAvailable() {
        return hasEnrolled();
    }

    public static void setRequired(boolean value) {
        required = value;
    }

    public static void setActive(boolean value) {
        setRequired(value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Today at 00:00 UTC. */
    public static Calendar getTodayCalendar() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    public static Intent createMailIntent(Context context, String to, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        return intent;
    }

    public static Intent createUrlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Stores each value under its key by its type; other types are stored as text. */
    public static void writeValues(Map<String, Object> values, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) {
                editor.putBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Integer) {
                editor.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(e.getKey(), (Long) v);
            } else if (v instanceof Float) {
                editor.putFloat(e.getKey(), (Float) v);
            } else if (v instanceof Set) {
                @SuppressWarnings("unchecked")
                Set<String> set = (Set<String>) v;
                editor.putStringSet(e.getKey(), set);
            } else {
                editor.putString(e.getKey(), v == null ? null : v.toString());
            }
        }
        editor.apply();
    }

    // ---- views

    /** Link look: the texts are underlined. */
    public static void applyLinkStyle(TextView[] views) {
        for (TextView view : views) {
            if (view != null) {
                view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    public static void applyToViews(TextView[] views) {
        applyLinkStyle(views);
    }

    public static void styleLinks(TextView[] views) {
        applyLinkStyle(views);
    }

    public static void prepare(TextView[] views) {
        applyLinkStyle(views);
    }

    /**
     * Makes each phrase of the view's text a link through the span of the same index, in the
     * given colour, and lets the view follow its links. A phrase not in the text is skipped.
     */
    public static void applyLinks(Context context, TextView view, String[] phrases, ClickableSpan[] spans, int colorRes) {
        String text = view.getText().toString();
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, colorRes);
        for (int i = 0; i < phrases.length && i < spans.length; i++) {
            int start = text.indexOf(phrases[i]);
            if (start < 0) {
                continue;
            }
            int end = start + phrases[i].length();
            spannable.setSpan(spans[i], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the action bar again that an earlier page (the splash) hid. */
    public static void prepare(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    /** The color list the attribute names, through AppCompat when it is a resource. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int resolveColor(Context context, int attr, String errorName) {
        return MaterialColors.getColor(context, attr, errorName);
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static void playTogether(AnimatorSet set, Collection<Animator> animators) {
        set.playTogether(animators);
    }

    public static String formatAccountReference(IAccountReferenceDto ref) throws JSONException {
        if (ref == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("countryIndicator", ref.getCountryIndicator());
        json.put("iban", ref.getIban());
        json.put("number", ref.getNumber());
        json.put("subAccAttribute", ref.getSubAccAttribute());
        json.put("bic", ref.getBic());
        json.put("institute", ref.getInstitute());
        return json.toString();
    }

    public static void parseAccountReference(String text, IAccountReferenceDto ref) throws JSONException {
        JSONObject json = new JSONObject(text);
        if (json.has("countryIndicator")) {
            ref.setCountryIndicator(json.getLong("countryIndicator"));
        }
        ref.setIban(json.optString("iban", null));
        ref.setNumber(json.optString("number", null));
        ref.setSubAccAttribute(json.optString("subAccAttribute", null));
        ref.setBic(json.optString("bic", null));
        ref.setInstitute(json.optString("institute", null));
    }

    /** Offers a file of the app's cache to other apps through the app's file provider, in a chooser under the title. */
    public static void shareFile(String action, Context context, String title, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(action);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens a file of the app's cache in another app through the app's file provider. */
    public static void openFile(String action, Context context, String fileName, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(action);
        String type = context.getContentResolver().getType(uri);
        intent.setDataAndType(uri, type != null ? type : "application/octet-stream");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * A dialog listing the bank's messages, "code: text" one a line and a blank line between the
     * logins; titled as an error when any message is one. The listener runs when it closes.
     */
    public static Dialog createHbciErrorDialog(Context context, Map<?, ? extends Set<Rueckmeldung>> messages,
            DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener) {
        StringBuilder text = new StringBuilder(context.getString(StringResourceIds.folgende_fehler)).append('\n');
        boolean error = false;
        if (messages != null) {
            for (Set<Rueckmeldung> set : messages.values()) {
                if (set == null || set.isEmpty()) {
                    continue;
                }
                text.append('\n');
                for (Rueckmeldung message : set) {
                    error |= message.isError();
                    text.append(message.getCode()).append(": ").append(message.getText()).append('\n');
                }
            }
        }
        ResultDialog dialog = new ResultDialog(context);
        dialog.setOnDismissListener(dismissListener);
        dialog.showDialog(context.getString(error ? StringResourceIds.fehler : StringIds.dialog_title_info),
                text.toString().trim(), context.getString(StringResourceIds.ok), null, true, cancelListener);
        return dialog;
    }

    public static Dialog showMessagesDialog(Context context, Map<?, ? extends Set<Rueckmeldung>> messages,
            DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener) {
        return createHbciErrorDialog(context, messages, dismissListener, cancelListener);
    }

    public static void debug(String tag, String format, Object arg) {
        android.util.Log.d(tag, String.format(format, arg));
    }
}
