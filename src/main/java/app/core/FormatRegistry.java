package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names of the image formats whose readers have been loaded.
 */
public final class FormatRegistry {
    public static final Set<String> names = new LinkedHashSet<>();

    private FormatRegistry() {
    }

    public static synchronized void register(String name) {
        names.add(name);
    }
}
