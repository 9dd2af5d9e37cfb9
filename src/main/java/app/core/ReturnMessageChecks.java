package app.core;

import com.jaldavik.hbci.model.Rueckmeldung;

import java.util.Map;
import java.util.Set;

/**
 * Reads the bank's return messages of a job: errors (9xxx) and warnings (3xxx) that refuse or hold
 * back an order.
 */
public final class ReturnMessageChecks {

    private ReturnMessageChecks() {
    }

    public static boolean hasErrors(Map<?, ? extends Set<Rueckmeldung>> messages) {
        return CurrencyFormatter.hasErrors(messages);
    }

    public static boolean hasRejections(Map<?, ? extends Set<Rueckmeldung>> messages) {
        return CurrencyFormatter.hasRejectedMessages(messages);
    }
}
