package app.core;

/**
 * Readies the client of the document-analysis service before a document's analysis is ended. The
 * service is named by hidden strings and can't be reached, so no connection is held to set up.
 */
public final class AnalysisSupport {
    public static final Logger2 LOG = LoggerFactory.getLogger(AnalysisSupport.class);

    private AnalysisSupport() {
    }

    public static void prepare() {
        LOG.debug("Analysis service client ready");
    }
}
