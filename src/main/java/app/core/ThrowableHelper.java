/*
 * Attaches one throwable to another by reflectively calling a public Throwable method that takes a
 * single Throwable. That method is looked up once, by a name built at runtime, in the nested
 * holder's static initializer. A null target or argument is reported through
 * ErrorReporter.throwNullParameter. Any throwable raised along the way, checked or not, propagates
 * without wrapping. Separately, createReporter and defaultRandom hand out a new RandomSource2
 * typed as RandomSource3.
 */
package app.core;

import java.lang.reflect.Method;

public class ThrowableHelper {
    /**
     * Each call returns a fresh instance; defaultRandom delegates here, so overriding this method
     * changes both.
     */
    public RandomSource3 createReporter() {
        return new RandomSource2();
    }

    public RandomSource3 defaultRandom() {
        return createReporter();
    }

    /**
     * Pure delegation; both arguments must be non-null.
     */
    public void addSuppressed(Throwable target, Throwable argument) {
        invokeWith(target, argument);
    }

    /**
     * The target is checked before the argument, so when both are null the target's report is the
     * one raised.
     */
    public void invokeWith(Throwable target, Throwable argument) {
        try {
            if (target != null) {
                if (argument != null) {
                    Method method = app.core.ThrowableHelper.ReflectedMethod.METHOD;
                    // If no matching method was found at class initialisation, the call is skipped
                    // silently and the method still returns normally.
                    if (method != null) {
                        // Exceptions from invoke, including InvocationTargetException wrapping one
                        // raised by the called method, reach the catch below.
                        method.invoke(target, argument);
                    }
                    return;
                }
                // Builds the parameter name for the null report from XOR-chained characters, in
                // the same way as the other literals in this class.
                char[] cs = new char[9];
                cs[0] = (char) (0xfffffdf0 ^ 0xfffffd95);
                cs[8] = (char) (cs[0] ^ 0xb);
                cs[3] = (char) (cs[0] ^ 0);
                cs[4] = (char) (cs[8] ^ 0x1e);
                cs[2] = (char) (cs[8] ^ 0xd);
                cs[5] = (char) (cs[8] ^ 0x1a);
                cs[1] = (char) (cs[2] ^ 0x1b);
                cs[7] = (char) (cs[8] ^ 1);
                cs[6] = (char) (cs[4] ^ 0x19);
                ErrorReporter.throwNullParameter(new String(cs).intern());
                // If throwNullParameter returns, throw null raises a NullPointerException, which
                // the catch below rethrows, so this path never falls through.
                throw null;
            }
            char[] cs = new char[5];
            cs[1] = (char) (0xffffce16 ^ 0xffffce77);
            cs[4] = (char) (cs[1] ^ 4);
            cs[0] = (char) (cs[4] ^ 6);
            cs[3] = (char) (cs[4] ^ 0x16);
            cs[2] = (char) (cs[0] ^ 0x16);
            ErrorReporter.throwNullParameter(new String(cs).intern());
            throw null;
        } catch (Throwable thrown) {
            // rethrows checked exceptions from the reflective call unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler treats the throw as
     * unchecked; the erased cast does nothing at runtime and the original throwable propagates.
     * The declared return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder whose static initializer runs once, lazily, on first access to METHOD; the JVM's
     * class initialisation makes that single run thread-safe.
     */
    public static final class ReflectedMethod {
        public static final Method METHOD;

        static {
            Method found = null;
            // getMethods returns public methods, inherited ones included, in no guaranteed order;
            // the loop keeps the first match.
            Method[] methods = Throwable.class.getMethods();
            char[] cs = new char[22];
            cs[10] = (char) (0xffff950e ^ 0xffff9562);
            cs[3] = (char) (cs[10] ^ 3);
            cs[13] = (char) (cs[10] ^ 0x1f);
            cs[19] = (char) (cs[10] ^ 3);
            cs[0] = (char) (cs[13] ^ 7);
            cs[11] = (char) (cs[3] ^ 0xe);
            cs[1] = (char) (cs[11] ^ 9);
            cs[12] = (char) (cs[3] ^ 0x1c);
            cs[5] = (char) (cs[13] ^ 0x12);
            cs[16] = (char) (cs[1] ^ 0xd);
            cs[20] = (char) (cs[19] ^ 0xb);
            cs[15] = (char) (cs[5] ^ 0xc);
            cs[2] = (char) (cs[19] ^ 0x1d);
            cs[17] = (char) (cs[10] ^ 0x18);
            cs[9] = (char) (cs[16] ^ 0x26);
            cs[18] = (char) (cs[9] ^ 0x2b);
            cs[6] = (char) (cs[11] ^ 3);
            cs[4] = (char) (cs[0] ^ 3);
            cs[8] = (char) (cs[11] ^ 4);
            cs[14] = (char) (cs[11] ^ 0x4f);
            cs[21] = (char) (cs[6] ^ 0x11);
            cs[7] = (char) (cs[5] ^ 0xd);
            // The null checks on the method array and on each candidate pass runtime-built names
            // that serve only as labels for ErrorReporter.
            ErrorReporter.checkNotNullExpressionValue(methods, new String(cs).intern());

            // first public Throwable method with the looked-up name and a single Throwable parameter
            for (Method candidate : methods) {
                char[] cs1 = new char[2];
                cs1[1] = (char) (0xffffafea ^ 0xffffaf9e);
                cs1[0] = (char) (cs1[1] ^ 0x1d);
                ErrorReporter.checkNotNullExpressionValue(candidate, new String(cs1).intern());
                String name = candidate.getName();
                char[] cs2 = new char[13];
                cs2[5] = (char) (0x7ad0 ^ 0x7aa0);
                cs2[6] = (char) (cs2[5] ^ 0);
                cs2[7] = (char) (cs2[6] ^ 2);
                cs2[4] = (char) (cs2[7] ^ 7);
                cs2[0] = (char) (cs2[6] ^ 0x11);
                cs2[2] = (char) (cs2[4] ^ 0x11);
                cs2[1] = (char) (cs2[7] ^ 0x16);
                cs2[11] = (char) (cs2[2] ^ 1);
                cs2[9] = (char) (cs2[1] ^ 0x17);
                cs2[8] = (char) (cs2[7] ^ 0x17);
                cs2[3] = (char) (cs2[5] ^ 0x23);
                cs2[12] = (char) (cs2[3] ^ 0x37);
                cs2[10] = (char) (cs2[9] ^ 0);
                if (ErrorReporter.areEqual((Object) name, (Object) new String(cs2).intern())) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    char[] cs3 = new char[17];
                    cs3[1] = (char) (0x552d ^ 0x5559);
                    cs3[2] = (char) (cs3[1] ^ 0x5a);
                    cs3[11] = (char) (cs3[2] ^ 0x5c);
                    cs3[6] = (char) (cs3[2] ^ 0x4f);
                    cs3[4] = (char) (cs3[6] ^ 0);
                    cs3[10] = (char) (cs3[11] ^ 0x17);
                    cs3[7] = (char) (cs3[11] ^ 0x1f);
                    cs3[12] = (char) (cs3[11] ^ 0x26);
                    cs3[13] = (char) (cs3[2] ^ 0x57);
                    cs3[0] = (char) (cs3[2] ^ 0x47);
                    cs3[9] = (char) (cs3[13] ^ 0xd);
                    cs3[8] = (char) (cs3[12] ^ 0x31);
                    cs3[16] = (char) (cs3[6] ^ 0x12);
                    cs3[15] = (char) (cs3[9] ^ 0x11);
                    cs3[3] = (char) (cs3[1] ^ 4);
                    cs3[5] = (char) (cs3[12] ^ 0x26);
                    cs3[14] = (char) (cs3[8] ^ 0x15);
                    ErrorReporter.checkNotNullExpressionValue(parameterTypes, new String(cs3).intern());
                    // Any method with other than exactly one parameter maps to null, which does
                    // not equal Throwable.class. A two-argument overload with the same name
                    // (length 2) is therefore skipped.
                    Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (ErrorReporter.areEqual(parameterType, (Object) Throwable.class)) {
                        found = candidate;
                        break;
                    }
                }
            }

            // Stays null when nothing matched; invokeWith then performs no call.
            METHOD = found;
        }
    }
}
