/*
 * Gives each new instance a fixed, interned class name in the inherited className field. The
 * constructor derives all 35 characters from one seed through chained XOR steps, then builds and
 * interns the String. toString does not return that name; it returns a zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * When Jackson reads this type, JSON properties with no matching member are skipped instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveForeignTransfer extends TaskResult {

  public TaskResultCollectiveForeignTransfer() { //SUPPRESS CHECKSTYLE Javadoc
    super();
    { char[] cA=new char[35];
      // The two constants share every bit above the low byte, so their XOR fits in one char; each
      // later slot traces back to this one.
      cA[6]=(char)(0xffffe4ee^0xffffe49d) ;
      cA[21]=(char)(cA[6]^(char)0x1c) ;
      cA[26]=(char)(cA[6]^(char)0x1d) ;
      cA[11]=(char)(cA[21]^(char)0x0) ;
      cA[29]=(char)(cA[21]^(char)0xe) ;
      cA[25]=(char)(cA[21]^(char)0x8) ;
      cA[14]=(char)(cA[26]^(char)0xb) ;
      cA[1]=(char)(cA[29]^(char)0x0) ;
      cA[16]=(char)(cA[25]^(char)0x13) ;
      cA[18]=(char)(cA[1]^(char)0x17) ;
      cA[8]=(char)(cA[18]^(char)0x1a) ;
      cA[19]=(char)(cA[18]^(char)0x13) ;
      cA[34]=(char)(cA[14]^(char)0x17) ;
      // Uses the same source and mask as the next line, so slots 27 and 0 always hold equal chars.
      cA[27]=(char)(cA[26]^(char)0x3a) ;
      cA[0]=(char)(cA[26]^(char)0x3a) ;
      cA[24]=(char)(cA[8]^(char)0x5) ;
      cA[33]=(char)(cA[26]^(char)0xb) ;
      cA[32]=(char)(cA[6]^(char)0x15) ;
      cA[7]=(char)(cA[26]^(char)0x1b) ;
      cA[3]=(char)(cA[1]^(char)0xa) ;
      cA[9]=(char)(cA[29]^(char)0x15) ;
      cA[17]=(char)(cA[3]^(char)0x2) ;
      cA[12]=(char)(cA[29]^(char)0xd) ;
      cA[5]=(char)(cA[18]^(char)0x13) ;
      cA[23]=(char)(cA[12]^(char)0x9) ;
      cA[22]=(char)(cA[16]^(char)0x6) ;
      cA[10]=(char)(cA[33]^(char)0x26) ;
      cA[31]=(char)(cA[12]^(char)0x1f) ;
      cA[15]=(char)(cA[31]^(char)0x10) ;
      cA[4]=(char)(cA[21]^(char)0x3d) ;
      cA[2]=(char)(cA[11]^(char)0x1c) ;
      cA[20]=(char)(cA[34]^(char)0x34) ;
      cA[28]=(char)(cA[9]^(char)0x6) ;
      cA[13]=(char)(cA[33]^(char)0x9) ;
      cA[30]=(char)(cA[19]^(char)0xb) ;
      String cS=new String(cA);
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Interning a zero-length string yields the single pooled instance, so every call returns
      // the same object.
      return cS.intern();
    }
  }

}
