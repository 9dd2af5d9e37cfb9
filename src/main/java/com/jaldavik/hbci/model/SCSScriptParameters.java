/*
 * Extends ComProtocolParameters with a script string and an equals that adds it to the inherited
 * comparison.
 */
package com.jaldavik.hbci.model;

public class SCSScriptParameters extends ComProtocolParameters {
  
  public String script;

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!super.equals(obj)) {
      return false;
    }

    // Compares exact classes, so a subclass instance never equals an SCSScriptParameters.
    if (SCSScriptParameters.class != obj.getClass()) {
      return false;
    }
    final SCSScriptParameters other = (SCSScriptParameters)obj;
    if (script == null) {
      if (other.script != null) {
        return false;
      }
    } else if (!script.equals(other.script)) {
      return false;
    }
    return true;
  }
}
