/*
 * A fixed set of record kinds, each a shared constant that pairs a label with an integer code;
 * toString returns the label. equals is not overridden, so two instances compare equal only when
 * they are the same object.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class RecordType {

   /**
    * Code 0. Its label comes from StringDecoder, while every other constant uses a literal.
    */
   public static final RecordType UNKNOWN = new RecordType(StringDecoder.___66(1286), 0);
   public static final RecordType CATEGORY = new RecordType("CATEGORY", 1);
   public static final RecordType ACCOUNT = new RecordType("ACCOUNT", 2);
   public static final RecordType ACCESS = new RecordType("ACCESS", 3);
   public static final RecordType ALLOWEDTX = new RecordType("ALLOWEDTX", 4);
   public static final RecordType TURNOVER = new RecordType("TURNOVER", 5);
   public static final RecordType DOCUMENT = new RecordType("DOCUMENT", 6);
   public static final RecordType ACCOUNT_TURNOVERS = new RecordType("ACCOUNT_TURNOVERS", 7);
   public static final RecordType ACCOUNT_DOCUMENTS = new RecordType("ACCOUNT_DOCUMENTS", 8);
   public static final RecordType ALL_DOCUMENTS = new RecordType("ALL_DOCUMENTS", 9);
   public static final RecordType INVOICE = new RecordType("INVOICE", 10);
   public final String label;
   /**
    * The shared constants use codes 0 through 10 in declaration order, and no two share a code.
    */
   public final int code;

   public RecordType(String label, int code) {
      this.label = label;
      this.code = code;
   }

   @Override
   public String toString() {
      return this.label;
   }
   
}
