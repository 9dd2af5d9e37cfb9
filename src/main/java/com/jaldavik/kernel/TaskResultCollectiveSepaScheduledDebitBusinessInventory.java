/*
 * Assigns a fixed, interned value to the inherited className field each time an instance is
 * constructed. A 55-slot char array is filled by XOR steps. The first slot comes from two
 * constants, and every later slot comes from a slot already written, so moving a line above its
 * source would pick up a zero char. The filled array becomes a String that is interned before it
 * is stored. toString ignores it and returns a zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * During JSON reads, properties with no matching member are skipped instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitBusinessInventory extends TaskResult {

  public TaskResultCollectiveSepaScheduledDebitBusinessInventory() { //SUPPRESS CHECKSTYLE Javadoc
    // className is written only after this call, so the parent constructor's value, if any, is
    // replaced.
    super();
    { char[] cA=new char[55];
      // These constants share all bits above the low byte, so the XOR fits in one char.
      cA[1]=(char)(0x408^0x469) ;
      cA[40]=(char)(cA[1]^(char)0x12) ;
      // Applying mask 0x12 to slot 40 undoes the step above, so slot 23 equals slot 1.
      cA[23]=(char)(cA[40]^(char)0x12) ;
      cA[47]=(char)(cA[1]^(char)0xf) ;
      cA[38]=(char)(cA[23]^(char)0x23) ;
      cA[16]=(char)(cA[23]^(char)0x15) ;
      // XOR with zero copies slot 40 unchanged.
      cA[6]=(char)(cA[40]^(char)0x0) ;
      cA[53]=(char)(cA[40]^(char)0x1) ;
      cA[32]=(char)(cA[23]^(char)0x5) ;
      cA[29]=(char)(cA[23]^(char)0x14) ;
      cA[35]=(char)(cA[6]^(char)0x11) ;
      cA[43]=(char)(cA[6]^(char)0x16) ;
      cA[22]=(char)(cA[43]^(char)0x15) ;
      cA[51]=(char)(cA[38]^(char)0x36) ;
      cA[42]=(char)(cA[53]^(char)0x1c) ;
      cA[25]=(char)(cA[6]^(char)0x10) ;
      cA[48]=(char)(cA[23]^(char)0x17) ;
      cA[7]=(char)(cA[47]^(char)0x1b) ;
      cA[49]=(char)(cA[1]^(char)0x4) ;
      cA[0]=(char)(cA[47]^(char)0x3a) ;
      cA[33]=(char)(cA[48]^(char)0x32) ;
      cA[44]=(char)(cA[0]^(char)0x27) ;
      cA[14]=(char)(cA[43]^(char)0x0) ;
      cA[17]=(char)(cA[0]^(char)0x3d) ;
      cA[31]=(char)(cA[44]^(char)0x16) ;
      // Repeats the source and mask used for slot 49, so the two slots hold equal chars.
      cA[21]=(char)(cA[1]^(char)0x4) ;
      cA[18]=(char)(cA[22]^(char)0x6) ;
      cA[52]=(char)(cA[51]^(char)0x1b) ;
      cA[10]=(char)(cA[6]^(char)0x30) ;
      cA[13]=(char)(cA[10]^(char)0x2f) ;
      cA[37]=(char)(cA[23]^(char)0x15) ;
      cA[24]=(char)(cA[29]^(char)0x26) ;
      cA[19]=(char)(cA[18]^(char)0x13) ;
      cA[26]=(char)(cA[48]^(char)0x1e) ;
      cA[41]=(char)(cA[49]^(char)0xc) ;
      cA[11]=(char)(cA[1]^(char)0xe) ;
      cA[2]=(char)(cA[11]^(char)0x1c) ;
      cA[3]=(char)(cA[6]^(char)0x18) ;
      cA[34]=(char)(cA[53]^(char)0x17) ;
      cA[50]=(char)(cA[24]^(char)0x3d) ;
      cA[28]=(char)(cA[2]^(char)0x17) ;
      cA[27]=(char)(cA[33]^(char)0x21) ;
      cA[12]=(char)(cA[31]^(char)0x9) ;
      cA[36]=(char)(cA[33]^(char)0x2d) ;
      cA[4]=(char)(cA[2]^(char)0x21) ;
      cA[30]=(char)(cA[40]^(char)0x1f) ;
      cA[46]=(char)(cA[23]^(char)0x28) ;
      cA[54]=(char)(cA[43]^(char)0x1c) ;
      cA[9]=(char)(cA[3]^(char)0x1f) ;
      cA[45]=(char)(cA[38]^(char)0x31) ;
      cA[5]=(char)(cA[35]^(char)0x7) ;
      cA[8]=(char)(cA[40]^(char)0x1f) ;
      cA[39]=(char)(cA[41]^(char)0x1c) ;
      cA[15]=(char)(cA[36]^(char)0xa) ;
      cA[20]=(char)(cA[51]^(char)0x27) ;
      // The String takes its length, 55, from the array and copies the chars.
      String cS=new String(cA);
      // Interned, so every instance refers to the same String object.
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Each call returns the one pooled zero-length string and never reflects className.
      return cS.intern();
    }
  }

}
