package com.jaldavik.hbci;

/**
 * A ConfigurationException means that you couldn't create a Banking object due
 * to an invalid configuration.
 * 
 */
public class BankingConfigurationException extends Exception
{
  public BankingConfigurationException(final Throwable cause) {
    super(cause);
  }

  public BankingConfigurationException(final String message,
      final Throwable cause)
  {
    super(message, cause);
  }

  /**
   * Thrown by the Banking constructors before any of their fields is assigned.
   */
  public BankingConfigurationException(final String message) {
    super(message);
  }
}
