/*
 * Holds a single TAN list number for a task derived from TaskKernel. Both constructors set the
 * inherited className from a char array computed by XOR steps, and the one-argument form also
 * stores access. toString returns the list number followed by a separator, or an empty string when
 * the number is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListLock extends TaskKernel{
    public String tanListNumber;

    /**
     * tanListNumber stays null and access is not assigned, so toString returns an empty string
     * until the setter is called.
     */
    public TaskTanListLock()
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[15];
        // Every later slot is derived from one already assigned, so the line order matters.
        chars[3] = (char) (0xffffae6b ^ 0xffffae00);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[11] = (char) (chars[3] ^ 0x27);
        chars[10] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[1] ^ 2);
        chars[12] = (char) (chars[10] ^ 0x1b);
        chars[6] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0x27);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[14] = (char) (chars[0] ^ 0x3f);
        chars[4] = (char) (chars[2] ^ 0x27);
        chars[5] = (char) (chars[0] ^ 0x35);
        className = new String(chars).intern();
    }
    
    /**
     * Sets only access; the list number still has to be supplied through setTanListNumber.
     */
    public TaskTanListLock(final AccessDto access)
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[15];
        // Each later slot reads one assigned above it, so the order must be kept.
        chars[9] = (char) (0x6865 ^ 0x6816);
        chars[12] = (char) (chars[9] ^ 0x1c);
        chars[14] = (char) (chars[9] ^ 0x18);
        chars[7] = (char) (chars[14] ^ 0x27);
        chars[8] = (char) (chars[12] ^ 6);
        chars[0] = (char) (chars[9] ^ 0x27);
        chars[13] = (char) (chars[7] ^ 0x2f);
        chars[11] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[12] ^ 1);
        chars[3] = (char) (chars[0] ^ 0x3f);
        chars[2] = (char) (chars[13] ^ 0x10);
        chars[1] = (char) (chars[6] ^ 0xf);
        chars[4] = (char) (chars[6] ^ 0x3a);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[10] = (char) (chars[1] ^ 0x15);
        className = new String(chars).intern();
        this.access = access;
    }
    
    public String getTanListNumber()
    {
        return tanListNumber;
    }
    
    public void setTanListNumber(final String tanListNumber)
    {
        this.tanListNumber = tanListNumber;
    }
    
    @Override
    public String toString()
    {
        String str = "";
        // The separator is built only inside this branch, so a null or empty number returns the
        // empty string without building it.
        if (tanListNumber != null && tanListNumber.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            // Separator appended after the value.
            char[] chars = new char[3];
            // The XOR with 0 on the following lines copies this char, so the separator's three
            // chars are equal.
            chars[1] = (char) (0xffffd318 ^ 0xffffd338);
            chars[2] = (char) (chars[1] ^ 0);
            chars[0] = (char) (chars[1] ^ 0);
            str = StringHelper.concatPair(StringHelper.appendString(tanListNumber, builder), new String(chars).intern());
        }
        return str;
    }
    
}
