/*
 * Evaluates a password's traits once in the constructor and combines them in isStrong. A password
 * passes only with at least eight characters, lower case, upper case, a special character and a
 * match for the decoded rule. PasswordStrength is not used here.
 */
package com.jaldavik.mobile.android.base.helper;

import app.nativebridge.StringDecoder;

public class PasswordChecker {

  public static enum PasswordStrength {
    WEAK,
    INTERMEDIATE,
    STRONG
  }

  public final String password;
  public final boolean matchesDecodedRule;
  public final boolean hasSpecialChar;
  public final boolean hasUpperCase;
  public final boolean hasLowerCase;

  public PasswordChecker(String password) {
    this.password = password;

    // A null password throws NullPointerException at this first matches call.
    matchesDecodedRule = password.matches(StringDecoder.decode(256));
    // Anything outside ASCII letters and digits counts as special, so a space or "é" qualifies.
    hasSpecialChar = password.matches(".*[^a-zA-Z0-9].*");
    hasUpperCase = password.matches(".*[A-Z].*");
    hasLowerCase = password.matches(".*[a-z].*");
  }

  public boolean isLongEnough() {
    return password.length() >= 8;
  }

  public boolean isStrong() {
    return isLongEnough()
            && hasLowerCase
            && hasUpperCase
            && matchesDecodedRule
            && hasSpecialChar;
  }
}
