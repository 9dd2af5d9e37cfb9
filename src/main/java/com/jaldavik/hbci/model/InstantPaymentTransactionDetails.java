package com.jaldavik.hbci.model;

/**
 * Objects of this class contain transaction-specific details of an instant payment inline transaction.
 */
public class InstantPaymentTransactionDetails
{
   /**
    * The status of the order.
    */
   public final SepaAuftragStatus sepaAuftragStatus;
   
   /**
    * The cancellation code.
    */
   public final SepaCancellationCode cancellationCode;
   
   /**
    * The order ID.
    */
   public final String auftragsIdentifikation;    
   
   /**
    * Constructor.
    * @param sepaAuftragStatus The status of the order.
    * @param cancellationCode The cancellation code.
    * @param auftragsIdentifikation The order ID.
    */
   public InstantPaymentTransactionDetails(SepaAuftragStatus sepaAuftragStatus, SepaCancellationCode cancellationCode,
      String auftragsIdentifikation)
   {
      // All three fields are final and set only here, so the references never change after
      // construction. No argument is checked, so any of them may be null, and the getters then
      // return null.
      this.sepaAuftragStatus = sepaAuftragStatus;
      this.cancellationCode = cancellationCode;
      this.auftragsIdentifikation = auftragsIdentifikation;
   }
   
   /**
    * Gibt die Auftragsidentifikation zurück.
    * @return Auftragsidentifikation.
    */
   public String getAuftragsIdentifikation()
   {
      return this.auftragsIdentifikation;
   }
   
   /**
    * Gibt den Stornierungscode zurück.
    * @return Stornierungscode.
    */
   public SepaCancellationCode getCancellationCode()
   {
      return this.cancellationCode;
   }
   
   /**
    * Gibt den Auftragsstatus zurück.
    * @return Auftragsstatus.
    */
   public SepaAuftragStatus getSepaAuftragStatus()
   {
      return this.sepaAuftragStatus;
   }
}
