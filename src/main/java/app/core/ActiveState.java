/*
 * An immutable Expandable whose isEnabled returns the flag given at construction, and which has no
 * delegate. toString joins a StringDecoder prefix, Active or New, and a closing '}'.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class ActiveState implements Expandable {
	
   public final boolean active;
   
   public ActiveState(boolean active) {
      this.active = active;
   }

   @Override
   public boolean isEnabled() {
      return this.active;
   }

   @Override
   public String toString() {
      return StringHelper.newBuilder(StringDecoder.___66(639)).append(this.active? "Active": "New").append('}').toString();
   }

   @Override
   public Context2 getDelegate() {
      return null;
   }
   
}
