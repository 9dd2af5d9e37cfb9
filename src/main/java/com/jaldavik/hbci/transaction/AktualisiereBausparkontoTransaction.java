/*
 * Refreshes Bauspar contracts in two stages within one dialog. Request building, reply collection
 * and parsing are all delegated to an UebersichtBausparTransaktion child. execute then walks the
 * child's reply segments and runs an UmsatzBausparTransaction turnover query under this object for
 * each contract it finds. Each queried contract number and type is appended to two parallel lists.
 * The dialog is opened and closed here only when this transaction has no parent; otherwise the
 * parent's dialog is reused.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.MultiTypeTurnoverWriter;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BausparUebersicht;
import com.jaldavik.hbci.model.Benutzer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.BaseBusinessSegment;
import app.core.BausparContractSegment;
import app.core.BausparSegment;
import app.core.BausparUebersichtSegment;
import app.core.NoCauseException;
import app.core.ProfileRecord;
import app.core.Segment;
import app.core.TransferException;
import app.core.WrappedException2;

/**
 * Aktualisiere Bausparkonto Transaktion.
 */
public class AktualisiereBausparkontoTransaction extends TanBusinessTransaction 
{

  /** List of Loan Building Contracts with Type code. */
  public final List<String> loanBuildingContracts = new ArrayList<String>();  
  /**
   * Kept parallel to loanBuildingContracts, so index i in both lists describes the same queried
   * contract.
   */
  public final List<Integer> loanBuildingTypes = new ArrayList<Integer>();
  
  /** Übersicht Bauspar Transaktion. */
  public UebersichtBausparTransaktion uebersichtBausparTransaktion;
  
  /** Bausparvertragsnummer. */
  public String vertragsnummer;
  
  public MultiTypeTurnoverWriter turnoverWriter;

  public int maxEintraegeDKBKU;
  
  public int maxEintraegeDKBUM;

  /**
   * Konstruktor.
   * 
   * @param benutzer
   *          Benutzer
   * @param account
   *          Account
   */
  public AktualisiereBausparkontoTransaction(Benutzer benutzer, Account account,
      MultiTypeTurnoverWriter turnoverWriter) 
  {
    super(benutzer, account ,null);
    
    // The child gets this object as its parent, in the same way the turnover queries do.
    uebersichtBausparTransaktion = new UebersichtBausparTransaktion (benutzer, account);
    uebersichtBausparTransaktion.setParent(this);
    
    this.turnoverWriter = turnoverWriter;
  }

  @Override
  public void writeStatus() 
  {
    // executingConnector is read without a null check, so this may only run while a connector is
    // executing.
    CommunicationStatusListener listener =
      executingConnector.statusListener;
    if (listener == null) 
    {
      return;
    }
    StringResourceProvider rp =
      this.executingConnector.resourceProvider;
    if (rp == null) {
      return;
    }
    listener.statusChanged(rp
      .getStringResource(StringDecoder.decode(1687)), this.account);
  }

  @Override
  public void addResponseSegment(Segment segment) 
  {
    // Every segment goes to the child, so this object's own collection stays unfilled. That is why
    // getResponseSegments and processResponse delegate as well.
    uebersichtBausparTransaktion.addResponseSegment(segment);
  }

  @Override
  public String createRequestSegment(int segmentNumber) 
  {
    // The contract number is pushed into the child on each call, so setVertragsnummer takes effect
    // for any request built after it.
    uebersichtBausparTransaktion.setVertragsnummer( vertragsnummer );
    return uebersichtBausparTransaktion.createRequestSegment( segmentNumber );
  }

  @Override
  public void execute(Banking banking) throws NoCauseException, WrappedException2, HTTPError,
      TransferException 
  {
    // Only a top-level instance opens the dialog; when nested under a parent it runs inside the
    // parent's dialog.
    if(parent == null)
    {
      banking.startDialog(benutzer, account, pin);
    }
      
    // Execute GV
    banking.executeGV(this, false);
    
    // Loop through response segments
    Vector segments = uebersichtBausparTransaktion.getResponseSegments();
    
    // With no overview segments, the method closes its own dialog if it opened one and returns
    // without any turnover queries.
    if( segments == null || segments.isEmpty() ) 
    {
      if( parent == null){
        banking.endDialog(false);
      }
      return;
    }
    
      for (int i = 0; i < segments.size(); i++) 
      {
        // Each element is cast to BaseBusinessSegment, so the child must only collect such
        // segments; seg.number then selects the layout.
        Segment seg = (BaseBusinessSegment) segments.elementAt(i);
        
        if(seg != null ) 
        {
          // Handle only types 1,2,3
          switch( seg.number )  
          {
          // Numbers 1 and 2 each name one contract directly, while number 3 carries a list of
          // rows.
          case 1:
          {
            BausparSegment da = (BausparSegment) seg;
            executeTurnoverQuery( da.contractNumber, da.contractType, banking );
          }
          break;
          
          case 2:
          {
            BausparContractSegment ca = (BausparContractSegment) seg;
          
            // Query the turnovers
            executeTurnoverQuery( ca.contractNumber, ca.contractType, banking );
          }
          break;
          
          case 3:
          {
            BausparUebersichtSegment ua = (BausparUebersichtSegment) seg;
            Vector pds = ua.rows;
            // This continue moves on to the next reply segment rather than only leaving the
            // switch.
            if( pds == null || pds.isEmpty() ) 
            {
              // Continue
              continue;
            }
            
            for (int j = 0; j < pds.size(); j++) 
            {
              ProfileRecord pd = (ProfileRecord) pds.elementAt(j);
              // Only enabled rows are queried, with the row's bic field used as the contract
              // number and typeCode as the type.
              if( pd != null && pd.enabled )
              {
                // Query the turnovers
                executeTurnoverQuery( pd.bic, pd.typeCode, banking );
              }
            }
          }
          break;
          
          default:
            break;
          }
        }
      }
      // If we have no parent we close the connection ourselves
      if( parent == null )
      {
        // Reached only after every segment is handled; an exception from a turnover query leaves
        // execute before the dialog is ended.
        banking.endDialog(false);
      }
  }
  
  /**
   * @param banking
   * @throws HTTPError
   * @throws WrappedException2
   * @throws NoCauseException
   * @throws TransferException
   */
  public final void executeTurnoverQuery( String contractNumber, int contractType, Banking banking ) throws NoCauseException, WrappedException2, HTTPError, TransferException
  {
    // Skips null numbers and non-positive types. A connector result code of 3 also stops every
    // later query, and the affected contracts are not recorded either.
    if( contractNumber == null ||
        contractType <= 0 ||
        this.executingConnector.resultCode == 3)
    {
      return;
    }
    
    // Store all loan building contract numbers and types
    addLoanBuildingType( contractNumber, contractType );
    // The contract is recorded before its query runs, so it stays in the lists even if the query
    // throws.
    UmsatzBausparTransaction umsatzTransaktion =
      new UmsatzBausparTransaction(benutzer, account, this );
    umsatzTransaktion.setVertragsnummer( contractNumber );
    umsatzTransaktion.setBausparkontoart( contractType );
    
    // Set parent to ourselves, so that the execution of the transaction
    // does not cause the dialog to close itself
    umsatzTransaktion.setParent( this );
    // Status is 1 while the query runs and 2 after it; if execute throws, the child stays at 1.
    umsatzTransaktion.setTxStatus( 1 );
    umsatzTransaktion.execute( banking );
    umsatzTransaktion.setTxStatus( 2 );
  }
  
  /**
   * Add loan building type
   * 
   * @param contractNumber
   * @param contractType
   */
  public void addLoanBuildingType( String contractNumber, int contractType )
  {
    // Both lists grow together, and a contract seen twice is appended twice rather than merged.
    loanBuildingTypes.add( contractType );
    loanBuildingContracts.add( contractNumber );
  }

  @Override
  public String getGvKennung() {
    // The GV code comes from the child, because the request segment is the child's.
    return uebersichtBausparTransaktion.getGvKennung();
  }

  /**
   * Getter fuer Bausparuebersichten.
   * 
   * @return bausparUebersichten.
   */
  public Vector<BausparUebersicht> getBausparUebersichten() 
  {
    // The constructor always sets the child, so null comes back only after the public field has
    // been cleared.
    if( uebersichtBausparTransaktion != null )
    {
      return uebersichtBausparTransaktion.getBausparUebersichten();
    }
    return null;
  }

  @Override
  public Vector getResponseSegments() {
    return uebersichtBausparTransaktion.getResponseSegments();
  }

  @Override
  public void processResponse() {
    uebersichtBausparTransaktion.processResponse();
  }

  /**
   * Setter fuer Vertragsnummer.
   * 
   * @param vertragsnummer
   *          vertragsnummer.
   */
  public void setVertragsnummer(String vertragsnummer) {
    this.vertragsnummer = vertragsnummer;
  }

  /**
   * Getter fuer UebersichtBausparTransaktion.
   * 
   * @return uebersichtBausparTransaktion.
   */
  public UebersichtBausparTransaktion getUebersichtBausparTransaktion() {
    return uebersichtBausparTransaktion;
  }

  /**
   * Getter fuer TurnoverWriter.
   * 
   * @return the turnoverWriter.
   */
  public MultiTypeTurnoverWriter getTurnoverWriter() {
    return turnoverWriter;
  }

  /**
   * Setter fuer TurnoverWriter.
   * 
   * @param turnoverWriter
   *          the turnoverWriter.
   */
  public void setTurnoverWriter(MultiTypeTurnoverWriter turnoverWriter) {
    this.turnoverWriter = turnoverWriter;
  }

  /**
   * Getter fuer Vertragsnummer.
   * @return the vertragsnummer.
   */
  public String getVertragsnummer() {
    return this.vertragsnummer;
  }

  /**
   * Getter fuer MaxEintraegeDKBKU.
   * 
   * @return maxEintraegeDKBKU.
   */
  public int getMaxEintraegeDKBKU() {
    return maxEintraegeDKBKU;
  }

  /**
   * Setter fuer MaxEintraegeDKBKU.
   * 
   * @param maxEintraegeDKBKU
   *          maxEintraegeDKBKU.
   */
  public void setMaxEintraegeDKBKU(int maxEintraegeDKBKU) {
    this.maxEintraegeDKBKU = maxEintraegeDKBKU;
  }

  /**
   * Getter fuer MaxEintraegeDKBUM.
   * 
   * @return maxEintraegeDKBUM.
   */
  public int getMaxEintraegeDKBUM() {
    return maxEintraegeDKBUM;
  }

  /**
   * Setter fuer MaxEintraegeDKBUM.
   * 
   * @param maxEintraegeDKBUM
   *          maxEintraegeDKBUM.
   */
  public void setMaxEintraegeDKBUM(int maxEintraegeDKBUM) {
    this.maxEintraegeDKBUM = maxEintraegeDKBUM;
  }

  /**
   * Getter fuer LoanBuildingTypes.
   * @return the loanBuildingTypes.
   */
  public List<Integer> getLoanBuildingTypes() {
    // Returns the live list, not a copy, so changes made by callers show up here.
    return loanBuildingTypes;
  }

  /**
   * Getter fuer LoanBuildingContracts.
   * @return the loanBuildingContracts.
   */
  public List<String> getLoanBuildingContracts() {
    return loanBuildingContracts;
  }
}
