/*
 * Gives every instance a fixed, interned class name in the inherited className field. A 44-slot
 * char array starts from one seed char, and each later slot is derived by XORing a slot already
 * written with a small mask. The array is copied into a String and interned before the assignment.
 * toString returns a zero-length string instead of that name.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognized JSON properties are ignored when Jackson reads this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitDelete extends TaskResult {

  public TaskResultCollectiveSepaScheduledDebitDelete() { //SUPPRESS CHECKSTYLE Javadoc
    // className is assigned after super(), so the value built here replaces any set by the parent.
    super();
    { char[] cA=new char[44];
      // Both constants share their upper bits, so the result is a one-byte char; every later slot
      // derives from it.
      cA[25]=(char)(0xffffcecd^0xffffceae) ;
      cA[32]=(char)(cA[25]^(char)0x7) ;
      cA[26]=(char)(cA[32]^(char)0xc) ;
      cA[12]=(char)(cA[32]^(char)0x8) ;
      cA[22]=(char)(cA[25]^(char)0x13) ;
      cA[7]=(char)(cA[22]^(char)0x5) ;
      cA[18]=(char)(cA[25]^(char)0x15) ;
      // Slot 32 is slot 25 ^ 0x07, so this is slot 25 ^ 0x06, the same value slot 39 receives
      // directly.
      cA[34]=(char)(cA[32]^(char)0x1) ;
      cA[16]=(char)(cA[34]^(char)0x11) ;
      cA[14]=(char)(cA[16]^(char)0x11) ;
      cA[21]=(char)(cA[7]^(char)0x10) ;
      cA[23]=(char)(cA[18]^(char)0x17) ;
      cA[11]=(char)(cA[22]^(char)0x1f) ;
      cA[6]=(char)(cA[23]^(char)0x12) ;
      cA[10]=(char)(cA[12]^(char)0x2f) ;
      cA[24]=(char)(cA[34]^(char)0x36) ;
      cA[8]=(char)(cA[7]^(char)0x19) ;
      cA[31]=(char)(cA[23]^(char)0x4) ;
      cA[13]=(char)(cA[23]^(char)0xd) ;
      // A zero mask copies slot 21 as it is.
      cA[5]=(char)(cA[21]^(char)0x0) ;
      cA[9]=(char)(cA[12]^(char)0x18) ;
      cA[15]=(char)(cA[6]^(char)0x10) ;
      // The next line uses the same source and mask, so slots 27 and 19 match.
      cA[27]=(char)(cA[32]^(char)0x1) ;
      cA[19]=(char)(cA[32]^(char)0x1) ;
      cA[17]=(char)(cA[31]^(char)0xc) ;
      cA[3]=(char)(cA[7]^(char)0x1e) ;
      cA[29]=(char)(cA[19]^(char)0x10) ;
      cA[30]=(char)(cA[15]^(char)0xf) ;
      cA[43]=(char)(cA[22]^(char)0x15) ;
      cA[41]=(char)(cA[32]^(char)0x1) ;
      cA[37]=(char)(cA[30]^(char)0x18) ;
      cA[1]=(char)(cA[11]^(char)0xe) ;
      cA[38]=(char)(cA[10]^(char)0x7) ;
      cA[0]=(char)(cA[25]^(char)0x37) ;
      cA[2]=(char)(cA[24]^(char)0x20) ;
      cA[35]=(char)(cA[27]^(char)0x7) ;
      cA[39]=(char)(cA[25]^(char)0x6) ;
      cA[40]=(char)(cA[10]^(char)0x2f) ;
      cA[33]=(char)(cA[12]^(char)0x28) ;
      cA[36]=(char)(cA[21]^(char)0xc) ;
      cA[28]=(char)(cA[26]^(char)0xc) ;
      cA[42]=(char)(cA[16]^(char)0x0) ;
      cA[4]=(char)(cA[38]^(char)0x16) ;
      cA[20]=(char)(cA[19]^(char)0x36) ;
      String cS=new String(cA);
      // Interned, so all instances share one String object for className.
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Always returns the single pooled zero-length string.
      return cS.intern();
    }
  }

}
