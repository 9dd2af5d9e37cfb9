package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a map into a list of its entries as pairs, in the map's iteration order.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static <K, V> List<Pair4<K, V>> toPairList(Map<K, V> map) {
        List<Pair4<K, V>> pairs = new ArrayList<Pair4<K, V>>(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            pairs.add(new Pair4<K, V>(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }
}
