/*
 * Defines a TaskResult subtype that Jackson builds through its public no-argument constructor,
 * which writes a 24-character, XOR-derived value into the inherited className field; toString
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultStatusProtocol
        extends
        TaskResult {

    public TaskResultStatusProtocol() {
        // className is assembled character by character at runtime
        char[] cs = new char[24];
        // The seed slot: the two int literals share their upper bits, which cancel in the XOR
        // before the (char) cast.
        cs[5] = (char) (0x6097 ^ 0x60f2);
        cs[4] = (char) (cs[5] ^ 0x37);
        cs[23] = (char) (cs[5] ^ 9);
        cs[14] = (char) (cs[5] ^ 0x10);
        cs[1] = (char) (cs[5] ^ 4);
        cs[22] = (char) (cs[1] ^ 0xe);
        cs[13] = (char) (cs[5] ^ 0x11);
        cs[16] = (char) (cs[14] ^ 0x25);
        cs[19] = (char) (cs[16] ^ 0x24);
        // Several slots here, such as cs[11], cs[9] and cs[8], are XORed with 0 and so copy their
        // source slot unchanged.
        cs[11] = (char) (cs[19] ^ 0);
        cs[18] = (char) (cs[1] ^ 0xe);
        cs[9] = (char) (cs[11] ^ 0);
        cs[3] = (char) (cs[19] ^ 0x1f);
        cs[7] = (char) (cs[5] ^ 0x10);
        cs[21] = (char) (cs[9] ^ 0x17);
        cs[17] = (char) (cs[11] ^ 6);
        cs[8] = (char) (cs[23] ^ 0);
        cs[12] = (char) (cs[14] ^ 0x14);
        cs[2] = (char) (cs[12] ^ 0x12);
        cs[20] = (char) (cs[13] ^ 0x1b);
        cs[0] = (char) (cs[4] ^ 6);
        cs[15] = (char) (cs[7] ^ 6);
        cs[10] = (char) (cs[12] ^ 0x32);
        cs[6] = (char) (cs[22] ^ 0x1c);
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
