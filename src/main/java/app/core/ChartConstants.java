package app.core;

import android.database.Cursor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Helpers of the turnover charts: the charting form of an amount, the turnover query of an
 * account, and small checks used by the chart and reveal views.
 */
public final class ChartConstants {
    private ChartConstants() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The distance from the point to the farthest corner of the rectangle.
     */
    public static float maxDistanceToCorner(float x, float y, float left, float top, float right, float bottom) {
        float d1 = (float) Math.hypot(x - left, y - top);
        float d2 = (float) Math.hypot(x - right, y - top);
        float d3 = (float) Math.hypot(x - right, y - bottom);
        float d4 = (float) Math.hypot(x - left, y - bottom);
        return Math.max(Math.max(d1, d2), Math.max(d3, d4));
    }

    /**
     * The amount as the charts sum it: the German-formatted amount scaled by 1000, so "12,345"
     * gives 12345. Null when the text is not a whole number in that format.
     */
    public static Long toChartingAmount(String amount) {
        if (amount == null) {
            return null;
        }
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setParseBigDecimal(true);
        ParsePosition position = new ParsePosition(0);
        BigDecimal value = (BigDecimal) format.parse(amount.trim(), position);
        if (value == null || position.getIndex() != amount.trim().length()) {
            return null;
        }
        return value.movePointRight(3).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * The account's rows of a turnover or depot table, in the given order. A search text keeps the
     * rows where one of the selected columns (the formatted dates among them, under their names)
     * contains it.
     */
    public static Cursor queryForKonto(String tableName, DatabaseWrapper database, String searchText, BankAccount konto,
            String kontoColumn, String orderBy, String[] columns) {
        StringBuilder selection = new StringBuilder(kontoColumn).append("=?");
        java.util.List<String> args = new java.util.ArrayList<>();
        args.add(String.valueOf(konto.getId()));
        if (!isNullOrEmpty(searchText)) {
            selection.append(" AND (");
            for (int i = 0; i < columns.length; i++) {
                String column = columns[i];
                int alias = column.lastIndexOf(" as ");
                selection.append(i > 0 ? " OR " : "").append(alias < 0 ? column : column.substring(alias + 4)).append(" LIKE ?");
                args.add("%" + searchText + "%");
            }
            selection.append(")");
        }
        return database.query(tableName, columns, selection.toString(), args.toArray(new String[0]), null, null, orderBy);
    }
}
