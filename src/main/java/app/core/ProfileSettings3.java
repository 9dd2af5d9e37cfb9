/*
 * Profile settings fixed to a decoded type string and number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProfileSettings3 extends BaseProfileSettings {

   public ProfileSettings3() {
      this.type = StringDecoder.decode(1930);
      this.number = 2;
   }
}
