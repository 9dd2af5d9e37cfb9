/*
 * Declares a TaskResult subtype that Jackson instantiates through its no-argument constructor,
 * which writes a 21-character, XOR-derived value into the inherited className field; toString
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanListLock
        extends
        TaskResult {

    public TaskResultTanListLock() {
        // className is assembled character by character at runtime
        char[] cs = new char[21];
        // The seed slot; all later steps depend on slots assigned before them.
        cs[5] = (char) (0xffffabe7 ^ 0xffffab82);
        cs[2] = (char) (cs[5] ^ 0x16);
        cs[7] = (char) (cs[2] ^ 6);
        cs[16] = (char) (cs[5] ^ 0x11);
        cs[17] = (char) (cs[2] ^ 0x3f);
        cs[9] = (char) (cs[2] ^ 7);
        cs[14] = (char) (cs[16] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[1] = (char) (cs[17] ^ 0x2d);
        cs[10] = (char) (cs[1] ^ 0x35);
        cs[8] = (char) (cs[16] ^ 0x18);
        cs[15] = (char) (cs[17] ^ 0x3f);
        cs[19] = (char) (cs[14] ^ 0xa);
        cs[3] = (char) (cs[16] ^ 0x1f);
        cs[4] = (char) (cs[15] ^ 0x21);
        cs[12] = (char) (cs[2] ^ 0x1d);
        cs[18] = (char) (cs[14] ^ 6);
        cs[11] = (char) (cs[1] ^ 0);
        cs[13] = (char) (cs[7] ^ 0x39);
        cs[20] = (char) (cs[4] ^ 0x39);
        cs[6] = (char) (cs[11] ^ 0x12);
        // The pooled String from intern is shared across instances of this class.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        // The empty char array produces an empty, interned result.
        return (new String(new char[]{
        })).intern();

    }

}
