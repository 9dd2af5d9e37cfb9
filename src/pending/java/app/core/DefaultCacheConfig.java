/*
 * Settings fixed to a decoded type string and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultCacheConfig extends BaseSettings2 {

   public DefaultCacheConfig() {
      this.type = StringDecoder.decode(1853);
      this.number = 1;
   }
}
