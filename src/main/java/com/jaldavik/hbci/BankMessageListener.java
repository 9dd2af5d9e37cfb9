package com.jaldavik.hbci;

import java.util.Vector;

import app.core.BankMessage2;

/**
 * The BankMessageListener is used to store/show any messages the Bank sends us
 *. This is configured with the Banking object using setBankMessageListener().
 * 
 */
public abstract interface BankMessageListener
{
  /**
   * Remove all stored messages.
   */
  public void clear();

  /**
   * Signalize a new Message. This method will be called by the communication
   * classes.
   * 
   * @param msg
   *          A bank message. It should be stored/shown.
   */
  public void addMessage(final BankMessage2 msg);

  /**
   * Signalize many Messages. This method will be called by the communication
   * classes to add many messages at once.
   * 
   * @param msgs
   *          These Messages should be stored.
   */
  public void addMessages(final Vector msgs);
}
