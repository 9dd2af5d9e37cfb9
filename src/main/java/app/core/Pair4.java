/*
 * Immutable, serializable pair of two values with value equality, null-tolerant hashing and a
 * parenthesised text form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair4 <A,B> implements Serializable {
    public final A first;
    public final B second;

    public Pair4(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.first);
        // The two-character separator placed between the values is computed at run time and
        // interned.
        char[] separator = new char[2];
        separator[1] = (char) (0x6a59 ^ 0x6a79);
        separator[0] = (char) (separator[1] ^ 0xc);
        sb.append(new String(separator).intern());
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Pair4) {
                Pair4 other = (Pair4) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value.
                if (Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A first = this.first;
        // A null part counts as 0; first hash 1 and second hash 2 give 1*31+2 = 33.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
