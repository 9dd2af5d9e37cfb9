/*
 * Carries how many TANs each list should hold for a task derived from TaskKernel. Both
 * constructors set the inherited className from a char array computed by XOR steps, the
 * one-argument form also storing access. Unknown JSON properties are ignored when it is read.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListRequest extends TaskKernel{
    /**
     * A primitive long, so it is 0 until set; neither constructor assigns it.
     */
    public long numberOfTansPerList;

    public TaskTanListRequest()
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[18];
        // Each later slot is XORed from one set earlier, so the lines depend on this order.
        chars[4] = (char) (0x2a43 ^ 0x2a17);
        chars[7] = (char) (chars[4] ^ 0x18);
        chars[10] = (char) (chars[7] ^ 0x38);
        chars[8] = (char) (chars[7] ^ 0x25);
        chars[6] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[10] ^ 0x1f);
        chars[15] = (char) (chars[6] ^ 0xb);
        chars[11] = (char) (chars[15] ^ 0x37);
        chars[5] = (char) (chars[11] ^ 0x33);
        chars[13] = (char) (chars[5] ^ 0x10);
        chars[14] = (char) (chars[7] ^ 0x39);
        chars[16] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[11] ^ 0x21);
        chars[1] = (char) (chars[14] ^ 0x14);
        chars[17] = (char) (chars[13] ^ 5);
        chars[2] = (char) (chars[15] ^ 0x16);
        chars[12] = (char) (chars[6] ^ 0xb);
        chars[0] = (char) (chars[6] ^ 0x3a);
        className = new String(chars).intern();
    }
    
    /**
     * Only access is stored; numberOfTansPerList keeps its default of 0 until
     * setNumberOfTansPerList is called.
     */
    public TaskTanListRequest(final AccessDto access)
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[18];
        // Each slot after this seed reads one assigned above it, so the order must be kept.
        chars[15] = (char) (0xfffff801 ^ 0xfffff864);
        chars[13] = (char) (chars[15] ^ 0x14);
        chars[2] = (char) (chars[15] ^ 0x16);
        chars[7] = (char) (chars[2] ^ 0x3f);
        chars[12] = (char) (chars[7] ^ 0x29);
        chars[5] = (char) (chars[12] ^ 4);
        chars[11] = (char) (chars[15] ^ 0x37);
        chars[3] = (char) (chars[7] ^ 0x27);
        chars[0] = (char) (chars[5] ^ 0x35);
        chars[1] = (char) (chars[11] ^ 0x33);
        chars[10] = (char) (chars[11] ^ 0x26);
        chars[8] = (char) (chars[5] ^ 8);
        chars[14] = (char) (chars[8] ^ 0x1c);
        chars[9] = (char) (chars[13] ^ 2);
        chars[6] = (char) (chars[3] ^ 5);
        chars[16] = (char) (chars[2] ^ 0);
        chars[17] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[6] ^ 0x3a);
        className = new String(chars).intern();
        this.access = access;
    }
    
    public long getNumberOfTansPerList()
    {
        return numberOfTansPerList;
    }
    
    public void setNumberOfTansPerList(final long numberOfTansPerList)
    {
        this.numberOfTansPerList = numberOfTansPerList;
    }
    
    /**
     * Returns an empty string whatever numberOfTansPerList holds, so the count never shows up in
     * this text.
     */
    @Override
    public String toString()
    {
        String str = "";
        return str;
    }
    
}
