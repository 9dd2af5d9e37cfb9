/*
 * A Route whose isEnabled and getState return its public fields. create sets the flag and attaches
 * a new StringListHolder, while the default constructor leaves state null.
 */
package app.core;

public class ToggleConfig implements Route {
	
   public boolean enabled;
   public StringListHolder state;
   
   @Override
   public boolean isEnabled() {
      return this.enabled;
   }
   
   @Override
   public StringListHolder getState() {
      return this.state;
   }
   
   public static ToggleConfig create(boolean enabled) {
      ToggleConfig config = new ToggleConfig();
      config.enabled = enabled;
      config.state = new StringListHolder();
      return config;
   }
   
}
