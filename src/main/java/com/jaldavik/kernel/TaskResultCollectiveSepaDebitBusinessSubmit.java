/*
 * Sets the inherited className to one fixed, interned value whenever an instance is constructed,
 * including when Jackson creates it through this no-argument constructor. A 43-slot char array is
 * filled from a single seed by XOR steps that each read an earlier slot, then copied into a
 * String. toString returns a zero-length string and not that name.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than rejected during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaDebitBusinessSubmit extends TaskResult {

  public TaskResultCollectiveSepaDebitBusinessSubmit() { //SUPPRESS CHECKSTYLE Javadoc
    // className is assigned after super() returns, so the value built below replaces anything the
    // parent constructor stored there.
    super();
    { char[] cA=new char[43];
      // The operands differ only in their low byte, so the result fits a char and seeds the rest
      // of the array.
      cA[24]=(char)(0xffffda38^0xffffda7c) ;
      cA[4]=(char)(cA[24]^(char)0x16) ;
      cA[39]=(char)(cA[4]^(char)0x30) ;
      // Both this slot and slot 39 come from slot 4, so 0x30 ^ 0x3c gives slot 33 = slot 39 ^
      // 0x0c.
      cA[33]=(char)(cA[4]^(char)0x3c) ;
      cA[2]=(char)(cA[24]^(char)0x37) ;
      cA[28]=(char)(cA[39]^(char)0x16) ;
      cA[40]=(char)(cA[33]^(char)0x3) ;
      cA[22]=(char)(cA[39]^(char)0x12) ;
      cA[10]=(char)(cA[4]^(char)0x11) ;
      cA[15]=(char)(cA[33]^(char)0xd) ;
      cA[5]=(char)(cA[15]^(char)0x6) ;
      cA[42]=(char)(cA[5]^(char)0x11) ;
      // Slot 34 below repeats this source and mask, so the two chars are always equal.
      cA[19]=(char)(cA[2]^(char)0x16) ;
      cA[31]=(char)(cA[19]^(char)0x16) ;
      cA[8]=(char)(cA[24]^(char)0x28) ;
      cA[41]=(char)(cA[33]^(char)0x7) ;
      cA[20]=(char)(cA[15]^(char)0x30) ;
      cA[34]=(char)(cA[2]^(char)0x16) ;
      cA[25]=(char)(cA[40]^(char)0x8) ;
      cA[14]=(char)(cA[4]^(char)0x37) ;
      cA[32]=(char)(cA[19]^(char)0xc) ;
      cA[16]=(char)(cA[24]^(char)0x30) ;
      cA[11]=(char)(cA[39]^(char)0xd) ;
      cA[3]=(char)(cA[40]^(char)0x6) ;
      cA[38]=(char)(cA[10]^(char)0x36) ;
      cA[18]=(char)(cA[5]^(char)0x13) ;
      cA[23]=(char)(cA[25]^(char)0x4) ;
      cA[26]=(char)(cA[5]^(char)0x7) ;
      cA[29]=(char)(cA[8]^(char)0x2e) ;
      cA[1]=(char)(cA[5]^(char)0x4) ;
      cA[36]=(char)(cA[26]^(char)0x11) ;
      cA[12]=(char)(cA[23]^(char)0xd) ;
      cA[9]=(char)(cA[39]^(char)0x16) ;
      cA[13]=(char)(cA[1]^(char)0xd) ;
      cA[0]=(char)(cA[2]^(char)0x27) ;
      cA[21]=(char)(cA[19]^(char)0x0) ;
      cA[17]=(char)(cA[21]^(char)0xc) ;
      cA[6]=(char)(cA[42]^(char)0x7) ;
      cA[30]=(char)(cA[6]^(char)0x6) ;
      cA[37]=(char)(cA[12]^(char)0x3f) ;
      cA[27]=(char)(cA[3]^(char)0x2) ;
      cA[7]=(char)(cA[27]^(char)0x1c) ;
      cA[35]=(char)(cA[40]^(char)0x1e) ;
      // The String has length 43, the array's length, and is independent of cA once built.
      String cS=new String(cA);
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Every call returns the same pooled zero-length string, whatever className holds.
      return cS.intern();
    }
  }

}
