/*
 * Gives record-like reference objects value equality, a matching hash and a readable text form.
 * Each method treats this as RecordData and reads its identifier, name and value, and equals also
 * compares receiver. When the other object is a Resolvable but not a BaseRecord4, equality is
 * handed to it. When getReflected returns a different object, the text form comes from that object
 * instead of the fields.
 */
package app.core;

public abstract class BaseRecord4 extends CallableReference implements Resolvable {

    @Override
    public boolean equals(Object other) {
        // An object compared with itself is equal without any field comparison.
        if (!(other != this)) {
            return true;
        }
        if (!(other instanceof BaseRecord4)) {
            // A Resolvable that is not a BaseRecord4 decides equality itself, compared against
            // this record's reflected form. Any other object is unequal.
            if (!(other instanceof Resolvable)) {
                return false;
            }
            return ((Resolvable) other).equals(getReflected());
        }
        // Both casts expect the objects to be RecordData, or a ClassCastException is thrown. The
        // three fields are compared with equals, so this record's identifier, name and value must
        // be non-null.
        RecordData qx = (RecordData) this;
        if (!qx.identifier.equals(((RecordData) other).identifier)) {
            return false;
        }
        if (!qx.name.equals(((RecordData) other).name)) {
            return false;
        }
        if (!qx.value.equals(((RecordData) other).value)) {
            return false;
        }
        // receiver is passed to nullSafeEquals rather than compared with equals like the three
        // fields above.
        return ErrorReporter.nullSafeEquals(receiver, ((BaseRecord4) other).receiver);
    }

    @Override
    public int hashCode() {
        // Combines as (identifier*31 + name)*31 + value, so hashes 1, 2 and 3 give 961 + 62 + 3 =
        // 1026. receiver is left out, so any two objects equal under the field checks still get
        // the same hash.
        RecordData qx = (RecordData) this;
        return qx.value.hashCode() +
                (qx.name.hashCode() +
                qx.identifier.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        VarargFunction cy = getReflected();
        // A distinct reflected object supplies its own text.
        if (cy != this) {
            return cy.toString();
        }
        // The prefix and suffix texts are built character by character from XOR steps and
        // interned, then placed around the name.
        char[] prefix = new char[9];
        prefix[6] = (char) (0xffffcada ^ 0xffffcaae);
        prefix[8] = (char) (prefix[6] ^ 0x54);
        prefix[7] = (char) (prefix[8] ^ 0x59);
        prefix[3] = (char) (prefix[7] ^ 9);
        prefix[5] = (char) (prefix[7] ^ 0xb);
        prefix[0] = (char) (prefix[6] ^ 4);
        prefix[4] = (char) (prefix[6] ^ 0x11);
        prefix[2] = (char) (prefix[5] ^ 0x1d);
        prefix[1] = (char) (prefix[3] ^ 2);
        StringBuilder sb = StringHelper.newBuilder(new String(prefix).intern());
        String value = ((RecordData) this).name;
        char[] suffix = new char[37];
        suffix[33] = (char) (0x2ed4 ^ 0x2eb6);
        suffix[20] = (char) (suffix[33] ^ 0xb);
        suffix[32] = (char) (suffix[33] ^ 3);
        suffix[10] = (char) (suffix[32] ^ 4);
        suffix[36] = (char) (suffix[20] ^ 0x40);
        suffix[24] = (char) (suffix[33] ^ 0xd);
        suffix[0] = (char) (suffix[24] ^ 0x4f);
        suffix[31] = (char) (suffix[24] ^ 3);
        suffix[7] = (char) (suffix[31] ^ 2);
        suffix[12] = (char) (suffix[0] ^ 0x4c);
        suffix[18] = (char) (suffix[31] ^ 2);
        suffix[17] = (char) (suffix[0] ^ 0x4f);
        suffix[35] = (char) (suffix[17] ^ 0xa);
        suffix[1] = (char) (suffix[17] ^ 0x47);
        suffix[2] = (char) (suffix[1] ^ 0x63);
        suffix[26] = (char) (suffix[1] ^ 8);
        suffix[22] = (char) (suffix[18] ^ 0x4e);
        suffix[29] = (char) (suffix[20] ^ 8);
        suffix[3] = (char) (suffix[0] ^ 0x4f);
        suffix[28] = (char) (suffix[33] ^ 0x14);
        suffix[15] = (char) (suffix[0] ^ 0x54);
        suffix[23] = (char) (suffix[28] ^ 0x18);
        suffix[11] = (char) (suffix[3] ^ 9);
        suffix[4] = (char) (suffix[28] ^ 2);
        suffix[13] = (char) (suffix[22] ^ 0x45);
        suffix[21] = (char) (suffix[32] ^ 0x12);
        suffix[30] = (char) (suffix[35] ^ 0xc);
        suffix[14] = (char) (suffix[20] ^ 0xa);
        suffix[8] = (char) (suffix[23] ^ 0x4e);
        suffix[34] = (char) (suffix[18] ^ 2);
        suffix[25] = (char) (suffix[11] ^ 0x12);
        suffix[9] = (char) (suffix[7] ^ 0x1c);
        suffix[19] = (char) (suffix[31] ^ 0x4c);
        suffix[16] = (char) (suffix[12] ^ 5);
        suffix[27] = (char) (suffix[28] ^ 0x17);
        suffix[6] = (char) (suffix[9] ^ 0x1b);
        suffix[5] = (char) (suffix[7] ^ 2);
        return StringHelper.appendPair(sb, value, new String(suffix).intern());
    }
}
