/*
 * Pair of two values with value equality: two pairs are equal when both components match by
 * Objects.equals, nulls included, and hashCode combines both component hashes to stay consistent
 * with that.
 */
package app.core;

import java.util.Objects;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F firstValue, S secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null. The type parameters are not checked, so only the component
        // values decide equality.
        if (!(obj instanceof Pair2))
            return false;

        Pair2 secondPair = (Pair2) obj;

        return Objects.equals(secondPair.first, this.first) &&
                Objects.equals(secondPair.second, this.second);
    }

    @Override
    public int hashCode() {
        // The result is the XOR of the component hashes, with null counting as 0. So (a, b) and
        // (b, a) hash alike, and a pair of two equal values hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // The three pieces of fixed text around first and second are computed from character
        // arithmetic and interned; String.valueOf prints a null component as null.
        final char[] headChars = new char[5];
        headChars[2] = (char) (0x680f ^ 0x6866);
        headChars[0] = (char) (headChars[2] ^ 0x39);
        headChars[3] = (char) (headChars[0] ^ 0x22);
        headChars[4] = (char) (headChars[0] ^ 0x2b);
        headChars[1] = (char) (headChars[4] ^ 0x1a);
        final char[] midChars = {(char) (0x3ff5 ^ 0x3fd5)};
        final char[] tailChars = {(char) (0xffffa13c ^ 0xffffa141)};
        return StringHelper.newBuilder(new String(headChars).intern())
            .append(String.valueOf(first))
            .append(new String(midChars).intern())
            .append(String.valueOf(second))
            .append(new String(tailChars).intern())
            .toString();
    }
}
