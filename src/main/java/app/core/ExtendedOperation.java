/*
 * Operation descriptor that passes name, tag and group to TagInfo, with the default type and a
 * fixed 1.
 */
package app.core;

public class ExtendedOperation extends TagInfo {

   public ExtendedOperation(String name, int tag, AccountGroup group) {
      super(name, tag, BaseTag.DEFAULT_TYPE, 1, group);
   }
}
