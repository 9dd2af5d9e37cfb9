/*
 * Turnover subtype holding a MailMessage as its turnover data; the one-argument constructor sets
 * it and the default constructor leaves it null.
 */
package com.jaldavik.hbci.model;

import app.core.MailMessage;

public class KKTurnover extends Turnover
{

   public MailMessage umsatz;

   public KKTurnover()
   {
      super();
   }

   /**
    * @return the umsatz
    */
   public MailMessage getUmsatz()
   {
      return this.umsatz;
   }

   public KKTurnover(MailMessage umsatz)
   {
      super();
      this.umsatz = umsatz;
   }
}
