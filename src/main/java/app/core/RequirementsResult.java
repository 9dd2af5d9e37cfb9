package app.core;

import java.util.List;

/**
 * Whether the device meets every requirement of the document capture, with each check's result.
 */
public class RequirementsResult {
    public final boolean fulfilled;
    public final List<ResultHolder> results;

    public RequirementsResult(boolean fulfilled, List<ResultHolder> results) {
        this.fulfilled = fulfilled;
        this.results = results;
    }

    @Override
    public String toString() {
        return "RequirementsResult{fulfilled=" + fulfilled + ", results=" + results + "}";
    }
}
