/*
 * Tag description fixed to the GENERIC account kind.
 */
package app.core;

public class CloudField extends TagInfo {
   public CloudField(String name, int tagNum, int type, AccountGroup category) {
      super(name, tagNum, AccountKind.GENERIC, type, category);
   }
}
