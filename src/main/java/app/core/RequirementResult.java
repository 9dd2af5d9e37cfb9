/*
 * Pairs a success flag with a list of requirement reports, both fixed at construction. toString
 * builds its text from a decoded prefix, the flag, the reports and a closing brace.
 */
package app.core;

import java.util.List;

import app.nativebridge.StringDecoder;

public class RequirementResult {
    public final boolean success;
    public final List<ResultHolder> requirementReports;

    public RequirementResult(boolean success, List<ResultHolder> requirementReports) {
        this.success = success;
        this.requirementReports = requirementReports;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder(StringDecoder.decodeString(1112))
                .append(success)
                .append(", mRequirementReports=")
                .append(requirementReports)
                .append('}')
                .toString();
    }
}
