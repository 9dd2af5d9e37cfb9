package app.core;

import java.util.Map;

/**
 * Writes a map as text, one "key=value" a line, in the map's own order.
 */
public final class MapFormatter {

    private MapFormatter() {
    }

    public static String format(Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return text.toString();
    }
}
