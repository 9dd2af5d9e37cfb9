/*
 * Immutable holder for one batch of log events and its request metadata, with equality based on
 * field values. equals and hashCode compare and mix the same seven fields, so two requests with
 * equal fields are interchangeable as map keys, and toString lists those fields in declaration
 * order.
 */
package app.core;

import java.util.List;

import com.google.android.datatransport.cct.internal.LogEvent;

public final class LogRequest extends BaseSegment {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final int logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;
    public final UploadPolicy qosTier;

    /**
     * The raw List parameter is assigned directly, so logEvents is the same list object the caller
     * passed in.
     */
    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfo clientInfo,
            int logSource,
            String logSourceName,
            List logEvents,
            UploadPolicy qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogRequest)) {
            return false;
        }
        LogRequest that = (LogRequest) o;
        // Primitive fields compare with ==, and reference fields count as equal when both are null
        // or equals says so.
        return ((this.requestTimeMs == that.requestTimeMs && (this.requestUptimeMs == that.requestUptimeMs && (this
                .clientInfo == null ? that.clientInfo == null : this.clientInfo
                .equals(that.clientInfo)))) && this.logSource == that.logSource) && (this.logSourceName == null ? that.logSourceName == null : this.logSourceName
                .equals(that.logSourceName)) && (this.logEvents == null ? that.logEvents == null : this.logEvents
                .equals(that.logEvents)) && (this.qosTier == null ? that.qosTier == null : this.qosTier
                .equals(that.qosTier));
    }

    @Override
    public int hashCode() {
        // Each field is XORed into h and the result multiplied by 1000003; a null reference
        // contributes 0, and the last field is XORed in without a final multiply.
        int h = 1000003;
        // A long is folded to an int by XORing its high and low halves: for requestTimeMs
        // 0x100000002, the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
        h = (((h ^ ((int) ((this.requestTimeMs >>> 32) ^ this.requestTimeMs))) * 1000003) ^ ((int) ((this.requestUptimeMs >>> 32) ^ this.requestUptimeMs))) * 1000003;
        ClientInfo info = this.clientInfo;
        h = (((h ^ (info != null ? info.hashCode() : 0)) * 1000003) ^ this.logSource) * 1000003;
        String logSourceName = this.logSourceName;
        h = (h ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003;
        List<LogEvent> list = this.logEvents;
        h = (h ^ (list != null ? list.hashCode() : 0)) * 1000003;
        UploadPolicy tier = this.qosTier;
        return h ^ (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{");
        sb.append("requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }

}
