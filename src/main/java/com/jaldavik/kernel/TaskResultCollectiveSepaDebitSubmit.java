/*
 * Stores one fixed, interned class name in the inherited className field during construction. The
 * constructor fills a 35-slot array from one seed, with each step XORing an earlier slot with a
 * small mask. The order of those steps matters, because a slot read before its own line runs is
 * still the default zero char. toString returns a zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores unrecognized JSON properties for this type instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaDebitSubmit extends TaskResult {

  public TaskResultCollectiveSepaDebitSubmit() { //SUPPRESS CHECKSTYLE Javadoc
    super();
    { char[] cA=new char[35];
      // Both constants share their upper bits, so the XOR is a single-byte value that seeds every
      // later slot.
      cA[33]=(char)(0x14c6^0x14af) ;
      cA[28]=(char)(cA[33]^(char)0x1d) ;
      cA[7]=(char)(cA[33]^(char)0x1c) ;
      cA[10]=(char)(cA[7]^(char)0x36) ;
      cA[18]=(char)(cA[7]^(char)0x3) ;
      // Through slot 18 this chains two masks, 0x03 ^ 0x13 = 0x10, so slot 14 = slot 7 ^ 0x10.
      cA[14]=(char)(cA[18]^(char)0x13) ;
      cA[24]=(char)(cA[10]^(char)0x7) ;
      cA[8]=(char)(cA[14]^(char)0x9) ;
      cA[0]=(char)(cA[7]^(char)0x21) ;
      // XOR with zero copies slot 28 unchanged.
      cA[9]=(char)(cA[28]^(char)0x0) ;
      cA[31]=(char)(cA[8]^(char)0xe) ;
      cA[27]=(char)(cA[24]^(char)0x2d) ;
      // Slot 16 uses the same source and mask, so the two slots match.
      cA[34]=(char)(cA[8]^(char)0x18) ;
      cA[1]=(char)(cA[9]^(char)0x15) ;
      cA[16]=(char)(cA[8]^(char)0x18) ;
      cA[4]=(char)(cA[7]^(char)0x27) ;
      cA[25]=(char)(cA[16]^(char)0x11) ;
      cA[5]=(char)(cA[27]^(char)0xc) ;
      cA[21]=(char)(cA[4]^(char)0x37) ;
      cA[20]=(char)(cA[7]^(char)0x26) ;
      cA[23]=(char)(cA[28]^(char)0x15) ;
      cA[12]=(char)(cA[14]^(char)0x9) ;
      cA[17]=(char)(cA[31]^(char)0xb) ;
      cA[13]=(char)(cA[16]^(char)0x18) ;
      cA[11]=(char)(cA[5]^(char)0xa) ;
      cA[15]=(char)(cA[11]^(char)0xc) ;
      cA[30]=(char)(cA[23]^(char)0x14) ;
      cA[26]=(char)(cA[23]^(char)0x3) ;
      cA[2]=(char)(cA[24]^(char)0x37) ;
      cA[32]=(char)(cA[14]^(char)0x8) ;
      cA[22]=(char)(cA[10]^(char)0x33) ;
      cA[19]=(char)(cA[24]^(char)0x21) ;
      cA[6]=(char)(cA[5]^(char)0x16) ;
      cA[29]=(char)(cA[1]^(char)0x32) ;
      cA[3]=(char)(cA[31]^(char)0x9) ;
      String cS=new String(cA);
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Interning makes every call return the one pooled zero-length string.
      return cS.intern();
    }
  }

}
