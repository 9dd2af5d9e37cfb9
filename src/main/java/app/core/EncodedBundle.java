/*
 * Holds a scope, owner and key together with groups of byte arrays, and builds a text dump of
 * them. The constructor throws a NullPointerException for any null argument, fixes flags at 0 and
 * precomputes identifier from the three strings. toString prints fixed labels built at run time
 * from char arrays, the three strings, every group in list order with each array as Base64, and
 * finally flags.
 */
package app.core;

import android.util.Base64;

import java.util.List;

public final class EncodedBundle {
    public final String scope;
    public final String owner;
    public final String key;
    /**
     * The outer list holds the groups and the inner lists hold the arrays of each group. It is
     * stored without copying, so later changes to the caller's lists show up in toString.
     */
    public final List<List<byte[]>> byteGroups;
    /**
     * Always 0: only the constructor assigns it, and toString prints it last.
     */
    public final int flags;
    /**
     * The three strings joined by a single separator character. For example, scope "a", owner "b"
     * and key "c" give a five-character identifier.
     */
    public final String identifier;

    public EncodedBundle(String scope, String owner, String key, List<List<byte[]>> byteGroups) {
        // Each check runs before its field is assigned, so a null argument aborts construction
        // with a NullPointerException.
        if (scope == null) {
            throw null;
        }
        this.scope = scope;
        if (owner == null) {
            throw null;
        }
        this.owner = owner;
        if (key == null) {
            throw null;
        }
        this.key = key;
        if (byteGroups == null) {
            throw null;
        }
        this.byteGroups = byteGroups;
        this.flags = 0;
        // The separator is one char computed by XOR. intern makes every instance share a single
        // String object for it.
        char[] separatorChars = {(char) (0xffffc5fb ^ 0xffffc5d6)};
        String separator = new String(separatorChars).intern();
        this.identifier = new StringBuilder(this.scope).append(separator).append(this.owner).append(separator).append(this.key).toString();
    }

    @Override // java.lang.Object
    public String toString() {
        // Each label is appended directly before the value it introduces, in the order scope,
        // owner, key.
        StringBuilder sb = new StringBuilder();
        char[] chars = new char[33];
        chars[14] = (char) (0x5807 ^ 0x5857);
        chars[21] = (char) (chars[14] ^ 0x22);
        chars[6] = (char) (chars[21] ^ 3);
        chars[23] = (char) (chars[14] ^ 0x25);
        chars[16] = (char) (chars[14] ^ 0x3f);
        chars[8] = (char) (chars[23] ^ 0x10);
        chars[5] = (char) (chars[23] ^ 0x10);
        chars[19] = (char) (chars[8] ^ 1);
        chars[7] = (char) (chars[8] ^ 0x10);
        chars[18] = (char) (chars[8] ^ 0xc);
        chars[12] = (char) (chars[21] ^ 9);
        chars[20] = (char) (chars[14] ^ 0x35);
        chars[11] = (char) (chars[19] ^ 0x44);
        chars[31] = (char) (chars[8] ^ 0x5f);
        chars[4] = (char) (chars[19] ^ 0x36);
        chars[1] = (char) (chars[4] ^ 0x3d);
        chars[2] = (char) (chars[4] ^ 0x3c);
        chars[15] = (char) (chars[14] ^ 0x22);
        chars[0] = (char) (chars[7] ^ 0x33);
        chars[9] = (char) (chars[6] ^ 2);
        chars[22] = (char) (chars[15] ^ 0x33);
        chars[13] = (char) (chars[31] ^ 0x57);
        chars[25] = (char) (chars[15] ^ 0x1a);
        chars[32] = (char) (chars[20] ^ 0x45);
        chars[30] = (char) (chars[5] ^ 0x1c);
        chars[17] = (char) (chars[23] ^ 3);
        chars[26] = (char) (chars[9] ^ 0x1c);
        chars[29] = (char) (chars[25] ^ 0x1c);
        chars[28] = (char) (chars[20] ^ 0xc);
        chars[27] = (char) (chars[22] ^ 0x33);
        chars[3] = (char) (chars[28] ^ 0x1d);
        chars[10] = (char) (chars[7] ^ 1);
        chars[24] = (char) (chars[9] ^ 7);
        // StringHelper.newBuilder starts a separate builder with the first label. Scope, owner and
        // key are chained onto it, and the finished text is copied into sb before any group is
        // written.
        StringBuilder scopePart = StringHelper.newBuilder(new String(chars).intern()).append(this.scope);
        char[] chars2 = new char[20];
        chars2[0] = (char) (0xffffe795 ^ 0xffffe7b9);
        chars2[15] = (char) (chars2[0] ^ 0x4d);
        chars2[18] = (char) (chars2[0] ^ 0x16);
        chars2[6] = (char) (chars2[0] ^ 0x5a);
        chars2[4] = (char) (chars2[6] ^ 4);
        chars2[2] = (char) (chars2[18] ^ 0x57);
        chars2[17] = (char) (chars2[6] ^ 0x13);
        chars2[16] = (char) (chars2[18] ^ 0x5d);
        chars2[1] = (char) (chars2[17] ^ 0x45);
        chars2[7] = (char) (chars2[2] ^ 4);
        chars2[3] = (char) (chars2[6] ^ 0x26);
        chars2[8] = (char) (chars2[6] ^ 0x12);
        chars2[11] = (char) (chars2[3] ^ 0);
        chars2[13] = (char) (chars2[17] ^ 6);
        chars2[10] = (char) (chars2[7] ^ 0x1b);
        chars2[9] = (char) (chars2[17] ^ 0);
        chars2[5] = (char) (chars2[6] ^ 0x19);
        chars2[19] = (char) (chars2[7] ^ 0x49);
        chars2[14] = (char) (chars2[5] ^ 4);
        chars2[12] = (char) (chars2[18] ^ 0x5b);
        StringBuilder ownerPart = scopePart.append(new String(chars2).intern()).append(this.owner);
        char[] chars3 = new char[10];
        chars3[7] = (char) (0xc9b ^ 0xce2);
        chars3[3] = (char) (chars3[7] ^ 0x28);
        chars3[8] = (char) (chars3[3] ^ 0x6b);
        chars3[0] = (char) (chars3[3] ^ 0x7d);
        chars3[6] = (char) (chars3[7] ^ 0xb);
        chars3[1] = (char) (chars3[7] ^ 0x59);
        chars3[9] = (char) (chars3[6] ^ 0x52);
        chars3[4] = (char) (chars3[3] ^ 0x24);
        chars3[5] = (char) (chars3[6] ^ 0x17);
        chars3[2] = (char) (chars3[9] ^ 0x4d);
        StringBuilder keyPart = ownerPart.append(new String(chars3).intern()).append(this.key);
        char[] chars4 = new char[16];
        chars4[0] = (char) (0xb2d ^ 0xb01);
        chars4[5] = (char) (chars4[0] ^ 0x5e);
        chars4[3] = (char) (chars4[0] ^ 0x6f);
        chars4[13] = (char) (chars4[3] ^ 0x26);
        chars4[14] = (char) (chars4[13] ^ 0x16);
        chars4[2] = (char) (chars4[13] ^ 8);
        chars4[11] = (char) (chars4[0] ^ 0x4d);
        chars4[7] = (char) (chars4[14] ^ 0x1a);
        chars4[9] = (char) (chars4[7] ^ 0);
        chars4[4] = (char) (chars4[14] ^ 0x16);
        chars4[10] = (char) (chars4[3] ^ 0x20);
        chars4[6] = (char) (chars4[9] ^ 0x1d);
        chars4[15] = (char) (chars4[3] ^ 0x79);
        chars4[12] = (char) (chars4[5] ^ 6);
        chars4[1] = (char) (chars4[12] ^ 0x54);
        chars4[8] = (char) (chars4[7] ^ 0xf);
        sb.append(keyPart.append(new String(chars4).intern()).toString());
        // Each group is wrapped by a two-char opening piece and a two-char closing piece. An empty
        // group adds just those two pieces, and an empty byteGroups list adds no group text at
        // all.
        for (int i = 0; i < this.byteGroups.size(); i++) {
            char[] chars5 = new char[2];
            chars5[0] = (char) (0x258b ^ 0x25ab);
            chars5[1] = (char) (chars5[0] ^ 0x7b);
            sb.append(new String(chars5).intern());
            List<byte[]> list = this.byteGroups.get(i);
            // Example: a group holding a 4-byte and a 1-byte array adds two entries, which encode
            // to 8 and 4 Base64 characters, each ending in = padding.
            for (int j = 0; j < list.size(); j++) {
                char[] chars6 = new char[2];
                chars6[1] = (char) (0xffffbfd1 ^ 0xffffbff3);
                chars6[0] = (char) (chars6[1] ^ 2);
                // Every array's text is preceded by this two-char piece.
                sb.append(new String(chars6).intern());
                // DEFAULT adds line breaks. Three bytes become four
                // characters followed by a newline, so long arrays span several lines.
                sb.append(Base64.encodeToString(list.get(j), Base64.DEFAULT));
                // The closing one-char piece comes after the trailing newline that Base64.DEFAULT
                // already appended.
                char[] chars7 = {(char) (0x7dd9 ^ 0x7dfb)};
                sb.append(new String(chars7).intern());
            }
            char[] chars8 = new char[2];
            chars8[1] = (char) (0x5fec ^ 0x5fb1);
            chars8[0] = (char) (chars8[1] ^ 0x7d);
            sb.append(new String(chars8).intern());
        }
        char[] chars9 = {(char) (0xffffd80d ^ 0xffffd870)};
        // One more piece follows the groups, then the last label joined with flags, so the dump
        // always ends with the number 0.
        StringBuilder groupsPart = sb.append(new String(chars9).intern());
        char[] chars10 = new char[20];
        chars10[4] = (char) (0xffffd9ca ^ 0xffffd9be);
        chars10[6] = (char) (chars10[4] ^ 0x12);
        chars10[10] = (char) (chars10[4] ^ 0);
        chars10[14] = (char) (chars10[10] ^ 6);
        chars10[8] = (char) (chars10[10] ^ 0x17);
        chars10[17] = (char) (chars10[14] ^ 0xb);
        chars10[19] = (char) (chars10[17] ^ 0x59);
        chars10[11] = (char) (chars10[6] ^ 3);
        chars10[18] = (char) (chars10[17] ^ 0x43);
        chars10[0] = (char) (chars10[10] ^ 0x19);
        chars10[15] = (char) (chars10[6] ^ 0x14);
        chars10[3] = (char) (chars10[17] ^ 0xb);
        chars10[12] = (char) (chars10[18] ^ 0x49);
        chars10[1] = (char) (chars10[0] ^ 0x2e);
        chars10[9] = (char) (chars10[15] ^ 0x13);
        chars10[13] = (char) (chars10[18] ^ 0x7b);
        chars10[16] = (char) (chars10[11] ^ 4);
        chars10[7] = (char) (chars10[9] ^ 8);
        chars10[5] = (char) (chars10[3] ^ 0x1b);
        chars10[2] = (char) (chars10[1] ^ 0x26);
        return groupsPart.append(new String(chars10).intern() + this.flags).toString();
    }
}
