/*
 * Builds one SQLite query string that sums booking amounts per date across three turnover tables,
 * giro_umsatz, bauspar_umsatz and kkumsatz, limited to the given account ids. Each table gets its
 * own grouped subquery. The three are joined with UNION ALL and summed again per date, so a date
 * that appears in several tables yields one row. The optional higherThen flag switches between a
 * daily view of all amounts and a monthly view of only positive or only negative amounts. The
 * database step methods do nothing here.
 */
package app.core;

import java.util.Date;
import java.util.List;

import app.nativebridge.StringDecoder;

public class TurnoverQueryBuilder extends AbstractDbStep {

    /**
     * Delegates unchanged to buildSumQuery, so both names return the same SQL.
     */
    public final String buildUnionSumQuery(List<Long> accountIdsList, Boolean higherThen) {
        return buildSumQuery(accountIdsList, higherThen);
    }

    public final String buildSumQuery(List<Long> accountIdsList, Boolean higherThen) {

        String separator = StringDecoder.decode(1172);

        String ascOrDesc;
        String bookingDateFormat;
        String greaterOrLess = "";

        // With higherThen true the filter keeps amounts above 0, and with false below 0, grouped
        // by month ('%Y-%m') in ascending order. With null there is no sign filter, and dates are
        // grouped by day in descending order.
        if( higherThen != null ) {
            String greaterOrSmallerSign = higherThen ? ">" : "<";
            greaterOrLess = new StringBuilder().append("AND ").append(UmsatzTable2.amountChartingColumn.name)
                    .append(separator).append(greaterOrSmallerSign).append(" 0 ").toString();
            bookingDateFormat = "'%Y-%m'";
            ascOrDesc = "asc";
        } else {
            bookingDateFormat = "'%Y-%m-%d'";
            ascOrDesc = "desc";
        }

        String concatendedAccountIds = "";

        // For ids [3, 7] the loop yields '3, 7, ' and the substring drops the final comma and
        // space, giving '3, 7'. A null or empty list leaves the IN list empty.
        if( accountIdsList != null && accountIdsList.size() > 0 ) {
            for ( Long accountId : accountIdsList ) {
                concatendedAccountIds += accountId.longValue() + ", ";
            }
            concatendedAccountIds = concatendedAccountIds.substring(0, concatendedAccountIds.length()-2);
        }

        // Only this subquery also requires the pending column to equal 0; the other two subqueries
        // have no such condition.
        StringBuilder giroUmsatzSql = new StringBuilder()
                .append("SELECT strftime(")
                .append(bookingDateFormat)
                .append(", ")
                .append(UmsatzTable2.bookingDateColumn.name)
                .append(") AS ")
                .append("datum")
                .append(", sum(")
                .append(UmsatzTable2.amountChartingColumn.name)
                .append(") AS ")
                .append("summe")
                .append(" FROM ")
                .append("giro_umsatz")
                .append(" WHERE ")
                .append(UmsatzTable2.kontoIdColumn.name)
                .append(" IN (")
                .append(concatendedAccountIds)
                .append(") ")
                .append(greaterOrLess)
                .append("AND ")
                .append(GiroUmsatzDao.pending.name)
                .append(" = 0 GROUP BY ")
                .append("datum");

        String giroUmsatzQuery = giroUmsatzSql.toString();

        StringBuilder baupsrSql = new StringBuilder()
                .append("SELECT strftime(")
                .append(bookingDateFormat)
                .append(", ")
                .append(UmsatzTable2.bookingDateColumn.name)
                .append(") AS ")
                .append("datum")
                .append(", sum(")
                .append(UmsatzTable2.amountChartingColumn.name)
                .append(") AS ")
                .append("summe")
                .append(" FROM ")
                .append("bauspar_umsatz")
                .append(" WHERE ")
                .append(UmsatzTable2.kontoIdColumn.name)
                .append(" IN (")
                .append(concatendedAccountIds)
                .append(") ")
                .append(greaterOrLess)
                .append("GROUP BY ")
                .append("datum");

        String bausparSummeQuery = baupsrSql.toString();

        StringBuilder kkSql = new StringBuilder()
                .append("SELECT strftime(")
                .append(bookingDateFormat)
                .append(", ")
                .append(UmsatzTable2.bookingDateColumn.name)
                .append(") AS ")
                .append("datum")
                .append(", sum(")
                .append(UmsatzTable2.amountChartingColumn.name)
                .append(") AS ")
                .append("summe")
                .append(" FROM ")
                .append("kkumsatz")
                .append(" WHERE ")
                .append(UmsatzTable2.kontoIdColumn.name)
                .append(" IN (")
                .append(concatendedAccountIds)
                .append(") ")
                .append(greaterOrLess)
                .append("GROUP BY ")
                .append("datum");

        String kkSummeQuery = kkSql.toString();


        StringBuilder mainQuerySql = new StringBuilder();

        // The second sum is needed because UNION ALL keeps one row per table for the same date.
        // For example, a giro sum of 100 and a kkumsatz sum of -40 on the same day become one
        // union_summe of 60.
        mainQuerySql
            .append("SELECT ")
            .append("datum")
            .append(" AS ")
            .append("union_datum")
            .append(", sum(")
            .append("summe")
            .append(") AS ")
            .append("union_summe")
            .append(" FROM (")
            .append(giroUmsatzQuery)
            .append(" UNION ALL ")
            .append(bausparSummeQuery)
            .append(" UNION ALL ")
            .append(kkSummeQuery)
            .append(") GROUP BY ")
            .append("union_datum")
            .append(" ORDER BY ")
            .append("union_datum")
            .append(separator)
            .append(ascOrDesc);

        return mainQuerySql.toString();
    }

    /**
     * Simple holder pairing a date with a long amount.
     */
    public static class DatedAmount {

        public Date date;
        public long amount;

        public DatedAmount(Date date, long value){
            this.date = date;
            this.amount = value;
        }
    };

    /**
     * Both step hooks are empty, so running this as a database step changes nothing.
     */
    @Override
    public void performStep(DatabaseWrapper database, int dbVersionFrom, int dbVersionTo)
            throws HinweisException {
    }

    @Override
    public void execute(DatabaseWrapper database) throws HinweisException {
    }
}
