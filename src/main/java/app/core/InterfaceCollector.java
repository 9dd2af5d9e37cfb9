package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Collects the interfaces a class implements, its own first, then those of its interfaces and of
 * its superclasses. DtoMapper caches the result per class.
 */
public class InterfaceCollector {

    public static Map<Class<?>, LinkedHashSet<Class<?>>> interfaceCache = new HashMap<Class<?>, LinkedHashSet<Class<?>>>();

    public static void collectInterfaces(Class<?> clazz, LinkedHashSet<Class<?>> set) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (set.add(i)) {
                    collectInterfaces(i, set);
                }
            }
        }
    }
}
