package app.core;

/**
 * The shared report helper that the account reset takes hold of.
 */
public class ReportHelper {
    public static final ReportHelper instance = new ReportHelper();
}
