/*
 * Fills the inherited className field with one fixed, interned value when an instance is created.
 * The constructor derives a 52-slot char array from one seed by XOR steps, where each step reads a
 * slot set on an earlier line. It then turns the array into a String and interns it. toString
 * returns a zero-length string rather than the class name.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson tolerates extra JSON properties for this type by skipping them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitBusinessSubmit extends TaskResult {

  public TaskResultCollectiveSepaScheduledDebitBusinessSubmit() { //SUPPRESS CHECKSTYLE Javadoc
    // Because className is set after super(), the value computed below wins over any value from
    // the parent constructor.
    super();
    { char[] cA=new char[52];
      // The two operands differ only in the low byte, so the XOR fits a char; every other slot
      // traces back to it.
      cA[0]=(char)(0xffffd5c9^0xffffd59d) ;
      cA[12]=(char)(cA[0]^(char)0x38) ;
      cA[38]=(char)(cA[0]^(char)0x16) ;
      cA[7]=(char)(cA[12]^(char)0x19) ;
      cA[9]=(char)(cA[0]^(char)0x20) ;
      // Slot 7 is slot 12 ^ 0x19, so this is slot 12 ^ 0x09, the same value slot 43 gets directly.
      cA[21]=(char)(cA[7]^(char)0x10) ;
      cA[34]=(char)(cA[0]^(char)0x31) ;
      cA[19]=(char)(cA[9]^(char)0x11) ;
      // Matches slot 7's source and mask, as slot 39 does further down, so all three chars are
      // equal.
      cA[47]=(char)(cA[12]^(char)0x19) ;
      cA[43]=(char)(cA[12]^(char)0x9) ;
      cA[8]=(char)(cA[9]^(char)0x18) ;
      cA[14]=(char)(cA[9]^(char)0x11) ;
      cA[31]=(char)(cA[47]^(char)0x10) ;
      cA[30]=(char)(cA[9]^(char)0x18) ;
      cA[51]=(char)(cA[47]^(char)0x1) ;
      cA[17]=(char)(cA[34]^(char)0xc) ;
      cA[32]=(char)(cA[38]^(char)0x26) ;
      cA[36]=(char)(cA[47]^(char)0x1c) ;
      cA[33]=(char)(cA[38]^(char)0x6) ;
      cA[1]=(char)(cA[38]^(char)0x23) ;
      cA[10]=(char)(cA[51]^(char)0x37) ;
      cA[20]=(char)(cA[19]^(char)0x36) ;
      cA[16]=(char)(cA[0]^(char)0x20) ;
      cA[44]=(char)(cA[33]^(char)0x37) ;
      cA[15]=(char)(cA[9]^(char)0x17) ;
      cA[24]=(char)(cA[32]^(char)0x37) ;
      cA[18]=(char)(cA[8]^(char)0x1a) ;
      cA[37]=(char)(cA[44]^(char)0x7) ;
      cA[40]=(char)(cA[36]^(char)0x1a) ;
      cA[6]=(char)(cA[47]^(char)0x6) ;
      cA[49]=(char)(cA[21]^(char)0x8) ;
      cA[25]=(char)(cA[1]^(char)0x2) ;
      cA[28]=(char)(cA[34]^(char)0x1) ;
      cA[46]=(char)(cA[8]^(char)0x3f) ;
      cA[45]=(char)(cA[33]^(char)0x37) ;
      cA[5]=(char)(cA[20]^(char)0x36) ;
      cA[26]=(char)(cA[20]^(char)0x3b) ;
      cA[22]=(char)(cA[40]^(char)0x3) ;
      cA[29]=(char)(cA[51]^(char)0x1) ;
      cA[41]=(char)(cA[21]^(char)0xc) ;
      cA[13]=(char)(cA[26]^(char)0x4) ;
      cA[3]=(char)(cA[12]^(char)0x7) ;
      cA[48]=(char)(cA[20]^(char)0x31) ;
      cA[4]=(char)(cA[1]^(char)0x33) ;
      cA[39]=(char)(cA[12]^(char)0x19) ;
      cA[23]=(char)(cA[20]^(char)0x32) ;
      cA[35]=(char)(cA[36]^(char)0xb) ;
      cA[50]=(char)(cA[29]^(char)0x1c) ;
      cA[2]=(char)(cA[23]^(char)0x12) ;
      cA[27]=(char)(cA[40]^(char)0x16) ;
      cA[42]=(char)(cA[8]^(char)0x2) ;
      cA[11]=(char)(cA[5]^(char)0xa) ;
      // The String length equals the array's 52, and the chars are copied out of cA.
      String cS=new String(cA);
      // Interning gives each instance the same shared String object.
      this.className=cS.intern();
    }
  }

  @Override
  public String toString() { //SUPPRESS CHECKSTYLE Javadoc
    { char[] cA=new char[0];
      String cS=new String(cA);
      // Every call yields the same pooled zero-length string.
      return cS.intern();
    }
  }

}
