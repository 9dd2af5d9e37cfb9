/*
 * Tries a date parser, a number parser and an EPS payment QR parser in that order and returns the
 * first result. A parser declines by throwing IllegalArgumentException; if all three decline, a
 * new IllegalArgumentException is thrown.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class CompositeParser implements ResultParser {
    public final List<ResultParser<ParsedValue>> parsers;

    {
        // The order matters: the first parser that accepts the text wins, so text that both the
        // date and number parsers accept comes back as a date.
        parsers = new ArrayList<>(3);

        parsers.add(new DateParser());
        parsers.add(new NumberParser());
        parsers.add(new EpsPaymentQrParser());
    }

    @Override
    public Object parse(final String rawValue) throws IllegalArgumentException {
        for (final ResultParser<ParsedValue> parser : parsers) {
            try {
                return parser.parse(rawValue);
            } catch (final IllegalArgumentException e) {
                // try the next parser
            }
        }

        throw new IllegalArgumentException(StringDecoder.decode(1983));
    }
}
