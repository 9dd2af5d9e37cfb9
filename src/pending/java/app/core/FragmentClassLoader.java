package app.core;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

/**
 * Resolves classes by name and caches each loaded Class, so repeated lookups of the same name skip
 * Class.forName.
 */
public class FragmentClassLoader {

    /**
     * Keyed by class name only, so one entry serves every class loader: the first loader to
     * resolve a name supplies the Class that all later calls get. Entries are never removed.
     */
    public static final SimpleArrayMap<String, Class<?>> CLASS_CACHE = new SimpleArrayMap<>();

    public Fragment instantiate(ClassLoader classLoader, String className) {
        throw null;
    }

    /**
     * Unknown names yield false rather than an exception. Other errors thrown while loading still
     * propagate.
     */
    public static boolean isFragmentClass(ClassLoader classLoader, String className) {
        try {
            Class<?> clazz = loadClass(classLoader, className);
            return Fragment.class.isAssignableFrom(clazz);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * A failed load throws before the put, so the cache only ever holds classes that loaded.
     * Class.forName never returns null, so a cache hit is never mistaken for a miss.
     */
    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        Class<?> clazz = CLASS_CACHE.getOrDefault(className, (Class<?>)null);
        if (clazz == null) {
            // With initialize set to false, static initializers do not run here. They run on the
            // class's first active use.
            clazz = Class.forName(className, false, classLoader);
            CLASS_CACHE.put(className, clazz);
        }

        return clazz;
    }

    /**
     * Wraps load failures in Fragment.InstantiationException, with the class name and the original
     * exception as cause.
     */
    public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader, String className) {
        // The message prefix is built before the try so both catch branches can use it. Each entry
        // is derived from one assigned earlier, so the order of these assignments must be kept.
        char[] prefixChars = new char[31];
        prefixChars[23] = (char)(0xffffb98a ^ 0xffffb9f8);
        prefixChars[8] = (char)(prefixChars[23] ^ 29);
        prefixChars[22] = (char)(prefixChars[8] ^ 9);
        prefixChars[12] = (char)(prefixChars[22] ^ 21);
        prefixChars[20] = (char)(prefixChars[12] ^ 22);
        prefixChars[16] = (char)(prefixChars[23] ^ 6);
        prefixChars[4] = (char)(prefixChars[20] ^ 9);
        prefixChars[1] = (char)(prefixChars[22] ^ 8);
        prefixChars[10] = (char)(prefixChars[8] ^ 6);
        prefixChars[13] = (char)(prefixChars[12] ^ 7);
        prefixChars[11] = (char)(prefixChars[12] ^ 29);
        prefixChars[30] = (char)(prefixChars[22] ^ 70);
        prefixChars[28] = (char)(prefixChars[23] ^ 28);
        prefixChars[24] = (char)(prefixChars[30] ^ 65);
        prefixChars[27] = (char)(prefixChars[23] ^ 23);
        prefixChars[17] = (char)(prefixChars[11] ^ 7);
        prefixChars[15] = (char)(prefixChars[20] ^ 11);
        prefixChars[0] = (char)(prefixChars[10] ^ 60);
        prefixChars[7] = (char)(prefixChars[0] ^ 33);
        prefixChars[2] = (char)(prefixChars[20] ^ 4);
        prefixChars[3] = (char)(prefixChars[28] ^ 12);
        prefixChars[26] = (char)(prefixChars[22] ^ 11);
        prefixChars[9] = (char)(prefixChars[24] ^ 65);
        prefixChars[18] = (char)(prefixChars[2] ^ 0);
        prefixChars[14] = (char)(prefixChars[4] ^ 13);
        prefixChars[21] = (char)(prefixChars[1] ^ 78);
        prefixChars[6] = (char)(prefixChars[0] ^ 117);
        prefixChars[29] = (char)(prefixChars[0] ^ 33);
        prefixChars[19] = (char)(prefixChars[21] ^ 84);
        prefixChars[5] = (char)(prefixChars[18] ^ 4);
        prefixChars[25] = (char)(prefixChars[7] ^ 19);
        String messagePrefix = new String(prefixChars).intern();
        try {
            return (Class<? extends Fragment>)loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            // The message is the prefix, then className, then this suffix, joined in that order.
            char[] suffixChars = new char[29];
            suffixChars[23] = (char)(0xffff951c ^ 0xffff9579);
            suffixChars[10] = (char)(suffixChars[23] ^ 0);
            suffixChars[4] = (char)(suffixChars[10] ^ 14);
            suffixChars[16] = (char)(suffixChars[10] ^ 22);
            suffixChars[14] = (char)(suffixChars[4] ^ 10);
            suffixChars[21] = (char)(suffixChars[16] ^ 22);
            suffixChars[8] = (char)(suffixChars[23] ^ 16);
            suffixChars[27] = (char)(suffixChars[4] ^ 31);
            suffixChars[6] = (char)(suffixChars[23] ^ 69);
            suffixChars[1] = (char)(suffixChars[4] ^ 75);
            suffixChars[13] = (char)(suffixChars[10] ^ 9);
            suffixChars[11] = (char)(suffixChars[27] ^ 84);
            suffixChars[18] = (char)(suffixChars[11] ^ 78);
            suffixChars[12] = (char)(suffixChars[21] ^ 6);
            suffixChars[15] = (char)(suffixChars[12] ^ 16);
            suffixChars[19] = (char)(suffixChars[13] ^ 13);
            suffixChars[22] = (char)(suffixChars[4] ^ 75);
            suffixChars[26] = (char)(suffixChars[22] ^ 83);
            suffixChars[20] = (char)(suffixChars[21] ^ 8);
            suffixChars[7] = (char)(suffixChars[1] ^ 83);
            suffixChars[2] = (char)(suffixChars[27] ^ 25);
            suffixChars[24] = (char)(suffixChars[10] ^ 29);
            suffixChars[3] = (char)(suffixChars[19] ^ 0);
            suffixChars[28] = (char)(suffixChars[22] ^ 83);
            suffixChars[9] = (char)(suffixChars[12] ^ 17);
            suffixChars[5] = (char)(suffixChars[15] ^ 22);
            suffixChars[0] = (char)(suffixChars[3] ^ 91);
            suffixChars[25] = (char)(suffixChars[11] ^ 73);
            suffixChars[17] = (char)(suffixChars[0] ^ 26);
            String errorMessage = StringHelper.concat(messagePrefix, className, new String(suffixChars).intern());
            // Keeps the ClassNotFoundException as the cause so the original stack trace survives.
            throw new Fragment.InstantiationException(errorMessage, e);
        } catch (ClassCastException e) {
            // A separate suffix for this branch keeps the two failure causes apart in the message.
            // The same ordering rule applies to these assignments.
            char[] suffixChars = new char[49];
            suffixChars[3] = (char)(0xffff8d4c ^ 0xffff8d2d);
            suffixChars[16] = (char)(suffixChars[3] ^ 18);
            suffixChars[34] = (char)(suffixChars[16] ^ 18);
            suffixChars[41] = (char)(suffixChars[34] ^ 39);
            suffixChars[27] = (char)(suffixChars[3] ^ 5);
            suffixChars[46] = (char)(suffixChars[27] ^ 1);
            suffixChars[32] = (char)(suffixChars[3] ^ 2);
            suffixChars[42] = (char)(suffixChars[16] ^ 1);
            suffixChars[15] = (char)(suffixChars[46] ^ 22);
            suffixChars[21] = (char)(suffixChars[46] ^ 4);
            suffixChars[37] = (char)(suffixChars[3] ^ 65);
            suffixChars[20] = (char)(suffixChars[21] ^ 65);
            suffixChars[0] = (char)(suffixChars[16] ^ 73);
            suffixChars[35] = (char)(suffixChars[37] ^ 83);
            suffixChars[9] = (char)(suffixChars[21] ^ 19);
            suffixChars[24] = (char)(suffixChars[21] ^ 0);
            suffixChars[22] = (char)(suffixChars[21] ^ 65);
            suffixChars[26] = (char)(suffixChars[32] ^ 10);
            suffixChars[6] = (char)(suffixChars[46] ^ 69);
            suffixChars[29] = (char)(suffixChars[6] ^ 83);
            suffixChars[43] = (char)(suffixChars[37] ^ 65);
            suffixChars[11] = (char)(suffixChars[34] ^ 65);
            suffixChars[13] = (char)(suffixChars[22] ^ 76);
            suffixChars[14] = (char)(suffixChars[11] ^ 65);
            suffixChars[39] = (char)(suffixChars[46] ^ 3);
            suffixChars[28] = (char)(suffixChars[37] ^ 0);
            suffixChars[48] = (char)(suffixChars[27] ^ 16);
            suffixChars[5] = (char)(suffixChars[39] ^ 3);
            suffixChars[36] = (char)(suffixChars[14] ^ 18);
            suffixChars[47] = (char)(suffixChars[14] ^ 15);
            suffixChars[38] = (char)(suffixChars[32] ^ 12);
            suffixChars[8] = (char)(suffixChars[9] ^ 7);
            suffixChars[45] = (char)(suffixChars[13] ^ 1);
            suffixChars[40] = (char)(suffixChars[6] ^ 0);
            suffixChars[17] = (char)(suffixChars[34] ^ 65);
            suffixChars[2] = (char)(suffixChars[36] ^ 30);
            suffixChars[44] = (char)(suffixChars[46] ^ 2);
            suffixChars[31] = (char)(suffixChars[9] ^ 16);
            suffixChars[25] = (char)(suffixChars[21] ^ 13);
            suffixChars[18] = (char)(suffixChars[16] ^ 26);
            suffixChars[30] = (char)(suffixChars[29] ^ 6);
            suffixChars[7] = (char)(suffixChars[2] ^ 30);
            suffixChars[1] = (char)(suffixChars[32] ^ 67);
            suffixChars[33] = (char)(suffixChars[5] ^ 9);
            suffixChars[10] = (char)(suffixChars[31] ^ 7);
            suffixChars[4] = (char)(suffixChars[40] ^ 75);
            suffixChars[23] = (char)(suffixChars[42] ^ 4);
            suffixChars[12] = (char)(suffixChars[15] ^ 16);
            suffixChars[19] = (char)(suffixChars[36] ^ 0);
            String errorMessage = StringHelper.concat(messagePrefix, className, new String(suffixChars).intern());
            throw new Fragment.InstantiationException(errorMessage, e);
        }
    }
}
