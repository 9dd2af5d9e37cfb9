/*
 * Builds a fixed class-name value at construction time and keeps it, interned, in the inherited
 * className field. A 52-slot char array starts from one seed char, and each later slot is an XOR
 * of a slot set earlier and a small mask. The array is then copied into a String and interned, so
 * all instances share one String object for className. toString returns a zero-length string, not
 * that name.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that this type does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitBusinessDelete extends TaskResult {

  public TaskResultCollectiveSepaScheduledDebitBusinessDelete() { //SUPPRESS CHECKSTYLE Javadoc
    // super() runs first, so the className set below overwrites any value the parent constructor
    // stored.
    super();
    { char[] cA=new char[52];
      // The operands agree above the low byte, so the result fits a char; the other slots derive
      // from it.
      cA[6]=(char)(0x3356^0x3325) ;
      // Slot 28 two lines down uses the same source and mask, so both slots hold the same char.
      cA[32]=(char)(cA[6]^(char)0x17) ;
      cA[50]=(char)(cA[32]^(char)0x10) ;
      cA[28]=(char)(cA[6]^(char)0x17) ;
      // A zero mask copies slot 6 unchanged.
      cA[45]=(char)(cA[6]^(char)0x0) ;
      cA[18]=(char)(cA[28]^(char)0x12) ;
      cA[14]=(char)(cA[28]^(char)0x1) ;
      cA[44]=(char)(cA[18]^(char)0x5) ;
      cA[10]=(char)(cA[28]^(char)0x27) ;
      cA[34]=(char)(cA[18]^(char)0x13) ;
      cA[26]=(char)(cA[18]^(char)0x1e) ;
      // Slot 50 is slot 32 ^ 0x10, so this gives slot 32 ^ (0x10 ^ 0x11) = slot 32 ^ 0x01; slot 31
      // below is built the same way.
      cA[51]=(char)(cA[50]^(char)0x11) ;
      cA[1]=(char)(cA[44]^(char)0x12) ;
      cA[38]=(char)(cA[51]^(char)0x27) ;
      cA[39]=(char)(cA[14]^(char)0x10) ;
      cA[0]=(char)(cA[39]^(char)0x21) ;
      cA[17]=(char)(cA[39]^(char)0x1c) ;
      cA[36]=(char)(cA[50]^(char)0x1d) ;
      cA[11]=(char)(cA[28]^(char)0xb) ;
      cA[9]=(char)(cA[17]^(char)0x1d) ;
      cA[31]=(char)(cA[50]^(char)0x11) ;
      cA[20]=(char)(cA[9]^(char)0x27) ;
      cA[33]=(char)(cA[36]^(char)0x2d) ;
      cA[37]=(char)(cA[11]^(char)0x1b) ;
      cA[13]=(char)(cA[26]^(char)0x4) ;
      cA[23]=(char)(cA[34]^(char)0x4) ;
      cA[46]=(char)(cA[10]^(char)0x7) ;
      cA[2]=(char)(cA[34]^(char)0x16) ;
      cA[22]=(char)(cA[1]^(char)0x11) ;
      cA[25]=(char)(cA[13]^(char)0xf) ;
      cA[43]=(char)(cA[18]^(char)0x13) ;
      cA[4]=(char)(cA[23]^(char)0x33) ;
      cA[48]=(char)(cA[10]^(char)0x2f) ;
      cA[16]=(char)(cA[26]^(char)0x1c) ;
      cA[5]=(char)(cA[38]^(char)0x27) ;
      cA[35]=(char)(cA[43]^(char)0x7) ;
      cA[27]=(char)(cA[28]^(char)0x1) ;
      cA[47]=(char)(cA[32]^(char)0x1) ;
      cA[21]=(char)(cA[18]^(char)0x13) ;
      cA[7]=(char)(cA[13]^(char)0x19) ;
      cA[3]=(char)(cA[34]^(char)0xe) ;
      cA[12]=(char)(cA[23]^(char)0xd) ;
      cA[40]=(char)(cA[36]^(char)0x1a) ;
      cA[15]=(char)(cA[23]^(char)0x2) ;
      cA[24]=(char)(cA[6]^(char)0x20) ;
      cA[42]=(char)(cA[40]^(char)0x1d) ;
      cA[49]=(char)(cA[7]^(char)0x10) ;
      cA[19]=(char)(cA[17]^(char)0xc) ;
      cA[29]=(char)(cA[19]^(char)0x10) ;
      cA[30]=(char)(cA[3]^(char)0x7) ;
      cA[41]=(char)(cA[35]^(char)0xb) ;
      cA[8]=(char)(cA[23]^(char)0xd) ;
      // The resulting String has the array's length of 52 and does not change if cA does.
      String cS=new String(cA);
      // Interning gives the canonical pooled instance, so className compares equal by reference
      // across instances.
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Always the same pooled zero-length string.
      return cS.intern();
    }
  }

}
