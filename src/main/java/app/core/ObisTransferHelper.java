/*
 * Validates a transfer's account number and bank code, either locally or by sending one OBIS
 * request, and reports the updated TransferData to validationHandler. sendIfValid chooses the
 * path. An international IBAN-format account sends a validation request. An international account
 * of up to ten digits with an eight-digit bank code sends an IBAN calculation request. Every other
 * case sets local errors and reports at once. ObisResponseHandler applies the reply's messages and
 * corrected values to currentData, then reports. Callers must set the static currentData, flags
 * and validationHandler before each run, because reporting clears them.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;

import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.obis.ObisClient;
import com.jaldavik.mobile.android.obis.ObisResponse;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.obis.ObisDialogHelper;

import java.util.Arrays;
import java.util.List;

import app.nativebridge.___8;

/**
 * Checks transfer account data locally and through OBIS requests, then reports to validationHandler. Most
 * state is static, so all instances share one current transfer, and notifyResult clears that state
 * after each report.
 */
public class ObisTransferHelper
  {
    /**
     * Shared by all instances; sendIfValid takes its request manager, OBIS key and server type
     * from here.
     */
    public static ObisDialogHelper dialogHelper = new ObisDialogHelper(null);
    public BankAccount transfer = null;
    /**
     * Only read here, as the argument to getServerType.
     */
    public String      iban     = null;
    public String      serverType = null;
    /**
     * Error flags by view id, read through hasErrorFlag; notifyResult sets it to null, so it must
     * be set again before each validation.
     */
    public static SparseBooleanArray flags;
    
    /**
     * Receives currentData in a message bundle from notifyResult.
     */
    public static Handler validationHandler;

    /**
     * Set true when a request is about to be sent; only notifyResult clears it.
     */
    public static boolean pending;
    /**
     * validateBic, validateAccount and sendIfValid read this without a null check, so it must be
     * set before calling them.
     */
    public static TransferData currentData;
    public static Handler progressHandler;
    /**
     * Written by every constructor call, so the newest instance decides the value for all of them;
     * isIbanOnlyCountry reads it.
     */
    public static TransferTypes.TransferType transferType;

    /**
     * Applies one OBIS response to currentData and calls notifyResult at the end of every call,
     * even for a null message, a missing key or an UNKNOWN result.
     */
    public class ObisResponseHandler extends Handler
    {
      
      public ObisResponseHandler()
      {}
      
      @Override
      public void handleMessage (Message msg)
      {
        super.handleMessage (msg);
        
        if (msg != null && msg.getData() != null)
        {
          // The response is stored in the message bundle as a Serializable under this key.
          final String responseKey = ___8.___66(707);
          if (msg.getData().containsKey(responseKey))
          {
            final ObisResponse response = (ObisResponse) msg.getData().getSerializable(responseKey);
            if (response != null)
            {          
              // An UNKNOWN result skips all field updates and only sets unknownResult.
              if (!(response.result == ObisResponse.ObisRetCodeResult.UNKNOWN))
              {               
                if (response.requestType == ObisResponse.RequestType.VALIDATION)
                {
                  if (currentData != null)
                  {
                    if (response.isSuccess())
                    {
                      // On success with status code 93, errorText carries the bank value: a
                      // BIC-format value replaces bankCode, and anything else puts a warning on
                      // both bank code fields.
                      if (response.statusCode == 93)
                      {
                        if (BankingUtils.isBicFormat(response.errorText))
                        {
                          if (!currentData.bankCode.equals(response.errorText))
                          {
                            //set infotext only if bic is changed from bank code.
                            currentData.setInfo(ResourceIds7.transferBankcode, StringResourceIds.obis_convert_info_bic);
                          }
                          // Assigned even when equal, so only the info message depends on the
                          // comparison above.
                          currentData.bankCode = response.errorText;
                        }
                        else
                        {
                          currentData.setWarning(ResourceIds7.transferBankcode, StringResourceIds.fehler_bic_falsch);
                          currentData.setWarning(ResourceIds7.transferTargetAccountChooseKto, StringResourceIds.fehler_bic_falsch);
                        }
                      }
                      else
                      {
                        // 1. A BIC was returned from server
                        boolean hasBIC = BankingUtils.isBicFormat(response.errorText);

                        // 2. Is the bank code missing?
                        boolean bankCodeMissing = (currentData.bankCode == null || currentData.bankCode.length() == 0) ? true : false;

                        // 3. Is the bank code flagged, and does it already match the BIC from server?
                        boolean userProvidedBLZHasError = hasErrorFlag(2);
                        // With bankCode empty, this never equals a returned BIC, so for an empty,
                        // unflagged field the BIC is filled in. A null bankCode counts as not equal.
                        boolean isUserBLZCorrect = !bankCodeMissing && currentData.bankCode.equals(response.errorText);
                        // The middle part reduces to "not flagged, or flagged with a non-empty
                        // code", so a flagged empty field is left alone. Example: unflagged with
                        // bankCode "12345678" and a different BIC returned gives the info message
                        // and replaces bankCode; flagged and empty leaves both unchanged.
                        if ( hasBIC
                        &&   ( (userProvidedBLZHasError && bankCodeMissing == false)
                               || !userProvidedBLZHasError
                             )
                        &&  !isUserBLZCorrect
                           )
                        {
                          currentData.setInfo(ResourceIds7.transferBankcode, StringResourceIds.obis_convert_info_bic);
                          currentData.bankCode = response.errorText;
                        }
                      }
                    }
                    else
                    {
                      // On failure with status code 26, the account gets an info. The bank code
                      // gets an info if it is already BIC-format, an error if it is non-empty but
                      // not BIC-format, and a missing-BIC error if it is null or empty.
                      if (response.statusCode == 26)
                      {
                        currentData.setInfo(ResourceIds7.transferAccountnumber,StringResourceIds.fehler_iban_bic_nur_de);
                        if (currentData.bankCode != null
                        &&  currentData.bankCode.length() > 0)
                        {
                          if(BankingUtils.isBicFormat(currentData.bankCode))
                          {
                            currentData.setInfo(ResourceIds7.transferBankcode, StringResourceIds.fehler_iban_bic_nur_de);
                          }
                          else
                          {
                            currentData.setError(ResourceIds7.transferBankcode,StringResourceIds.fehler_international_bic_falsch);
                          }
                        }
                        else
                        {
                          currentData.setError(ResourceIds7.transferBankcode,StringResourceIds.fehler_international_bic_fehlt);
                        }

                      }
                      else
                      {
                        //invalid iban (general)
                        currentData.setWarning(ResourceIds7.transferAccountnumber,StringResourceIds.fehler_iban_falsch);
                        // validateBic then adds a local bank code error when the code is also
                        // invalid. It reads flags, so those must still be set.
                        currentData.setWarning(ResourceIds7.transferTargetAccountChooseKto,StringResourceIds.fehler_iban_falsch);

                        // if IBAN was invalid
                        validateBic();
                      }

                    }
                  }
                }
                // Checked on its own rather than as an else, but requestType holds one value, so
                // at most one of the two branches runs.
                if (response.requestType == ObisResponse.RequestType.GENERATION)
                {
                  if (currentData != null)
                  {
                    if (response.isSuccess())
                    {                     
                      // Both equals calls dereference currentData.accountNumber and bankCode, so
                      // these must be non-null here; errorDetail becomes the account number and
                      // errorText the bank code.
                      if (!currentData.accountNumber.equals(response.errorDetail))
                      {
                        //set info only if account number is changed.
                        currentData.setInfo(ResourceIds7.transferAccountnumber, StringResourceIds.obis_convert_info_iban);
                      }
                      if (!currentData.bankCode.equals(response.errorText))
                      {
                        //set info only if bic is changed.
                        currentData.setInfo(ResourceIds7.transferBankcode, StringResourceIds.obis_convert_info_bic);
                      }
                      // Both are overwritten whether or not they changed.
                      currentData.accountNumber = response.errorDetail;
                      currentData.bankCode      = response.errorText;
                    }
                    else
                    {
                      // Failure codes: 10 marks only the bank code, 11 only the account number,
                      // and any other code marks both.
                      if (response.statusCode == 10)
                      {
                         //Bank Code error
                         currentData.setWarning(ResourceIds7.transferBankcode, StringResourceIds.fehler_bankleitzahl_falsch);
                      }
                      else if (response.statusCode == 11)
                      {
                        //Account Number error
                        currentData.setWarning(ResourceIds7.transferAccountnumber, StringResourceIds.fehler_kontonummer_falsch);
                      }
                      else
                      {                       
                        // all other errors
                        currentData.setWarning(ResourceIds7.transferAccountnumber, StringResourceIds.fehler_kontonummer_falsch);
                        currentData.setWarning(ResourceIds7.transferBankcode, StringResourceIds.fehler_bankleitzahl_falsch);
                      }
                    }
                  }
                }
              }
              else
              {
                if (currentData != null)
                {
                  currentData.unknownResult = true;
                }
              }
            }
          }
        }

        //notify UI 
        notifyResult();       
      }
    }
    
    /**
     * Stores transfer on this instance but writes the type into the static field shared by all
     * instances.
     */
    public ObisTransferHelper(final BankAccount transfer, final TransferTypes.TransferType type)
    {
      this.transfer = transfer;
      ObisTransferHelper.transferType = type;
    }
    
    /**
     * Returns true only when the user supports IBAN-only and the first two characters of account
     * are in the resource list; for example, "XY12..." is looked up as "XY". A null user, a null
     * account or an account shorter than two characters gives false.
     */
    public static boolean isIbanOnlyCountry(final Benutzer user, final String account)
    {
      if (user == null || account == null || account.length() < 2)
      {
        return false;
      }
      else if (transferType == TransferTypes.TransferType.HKCUM)
      {
        // For HKCUM the check continues only when currentData exists and its bank code is not
        // BIC-format.
        if (currentData == null || (currentData != null && BankingUtils.isBicFormat(currentData.bankCode)))
        {
          return false;
        }
      }
      
      // The country list is read from resources again on each call.
      List<String> ibanOnlyCountries = Arrays.asList(SFApplication.getContext().getResources().getStringArray(Res.laenderkennzeichen_iban_only));
      
      if (SepaDescriptorHelper.isIbanOnlySupported(user) && ibanOnlyCountries.contains(account.substring(0, 2)))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    
    /**
     * Checks currentData.bankCode without any request and sets at most one bank code error,
     * returning false on the first. If the bank code field is already flagged, the empty check is
     * skipped. Requires currentData and flags to be set.
     */
    public final boolean validateBic()
    {      
      // With extended validation, a non-empty code passes if it is either eight digits or
      // BIC-format, whatever isInternational says. Without it, international codes must be
      // BIC-format and domestic ones eight digits. Example: "12345678" on an international
      // transfer passes here but fails with fehler_international_bic_falsch in the other branch.
      if (AppState.features.extendedValidation)
      {
        // check bic 
        if (!hasErrorFlag(2)
        && (currentData.bankCode == null || currentData.bankCode.length() == 0))
        {
          currentData.setError(ResourceIds7.transferBankcode,
            currentData.isInternational ?
                StringResourceIds.fehler_bic_fehlt
                : StringResourceIds.fehler_bankleitzahl_fehlt);
          return false;
        }         
        
        if (currentData.bankCode != null 
        && currentData.bankCode.length() > 0 
        && !BankingUtils.isEightDigits(currentData.bankCode) 
        && !BankingUtils.isBicFormat(currentData.bankCode))
        {
          currentData.setError(ResourceIds7.transferBankcode,currentData.isInternational ?  StringResourceIds.fehler_bic_falsch
          : StringResourceIds.fehler_bankleitzahl_falsch);
          return false;
        }      
      }
      else
      {
        // check bic
        if (!hasErrorFlag(2)
        && (currentData.bankCode == null || currentData.bankCode.length() == 0))
        {
          currentData.setError(ResourceIds7.transferBankcode,
            currentData.isInternational ?
                StringResourceIds.fehler_international_bic_fehlt 
                : StringResourceIds.fehler_bankleitzahl_fehlt);
          return false;
        }
        
        if (currentData.bankCode != null && currentData.bankCode.length() > 0)
        {
          if (currentData.isInternational)
          {
            if (!BankingUtils.isBicFormat(currentData.bankCode))
            {
              currentData.setError(ResourceIds7.transferBankcode, StringResourceIds.fehler_international_bic_falsch);
              return false;
            }
          }
          else
          {
            if (!BankingUtils.isEightDigits(currentData.bankCode))
            {
              currentData.setError(ResourceIds7.transferBankcode, StringResourceIds.fehler_bankleitzahl_falsch);
              return false;
            }
          }
        }
      }
      
      
      // Also reached when the field is flagged and empty, because the empty check was skipped.
      return true;
    }

    /**
     * Sets an account number error on currentData and runs the bank code check, but never reports.
     * In the extended international branch, validateBic runs only when the account is neither up
     * to ten digits nor IBAN-format; every other branch always calls it.
     */
    public void validateAccount()
    {
      if (currentData.isInternational)
      {
        if (AppState.features.extendedValidation)
        {          
           if (!BankingUtils.isNumericUpTo10(currentData.accountNumber)
           && !BankingUtils.isIbanFormat(currentData.accountNumber))
           {
             currentData.setError(ResourceIds7.transferAccountnumber, StringResourceIds.fehler_iban_falsch);        
            
             validateBic();
           }          
        }
        else
        {
          // always check the bank code, also if the account number is incorrect
          
          if (!BankingUtils.isIbanFormat(currentData.accountNumber))
          {
            currentData.setError(ResourceIds7.transferAccountnumber, StringResourceIds.fehler_international_iban_falsch);
          }
          
          validateBic();
        }
      }
      else
      {
        if (!BankingUtils.isNumericUpTo10(currentData.accountNumber))
        {
          // Show error if account number is not valid
          currentData.setError(ResourceIds7.transferAccountnumber, StringResourceIds.fehler_kontonummer_falsch);
        }
        
        validateBic();

      }
    }

    /**
     * Returns true when a request was sent or attempted, leaving the report to
     * ObisResponseHandler. Returns false after local checks, having already called notifyResult.
     * If StringLookupException is caught, true is still returned and no report follows, so pending
     * stays true.
     */
    public boolean sendIfValid()
    {      
      if (currentData.isInternational
      &&  BankingUtils.isIbanFormat(currentData.accountNumber))
      {
        //IBAN BIC Validation
        pending = true;
        
        // A BIC-format bank code sends IbanValidationRequest with both values; otherwise
        // IbanValidationRequest2 sends the account alone.
        if (BankingUtils.isBicFormat(currentData.bankCode))
        {
          try
          {
            final ObisRequestManager executor = dialogHelper.requestManager;
            // The new array replaces whatever requests the shared manager held.
            executor.requests = new ObisRequest[] { new IbanValidationRequest(new ObisResponseHandler(),
                dialogHelper.getObisKey(),
                dialogHelper.getServerType(iban),
                ObisClient.ObisClientIdentifier.ANDROID,
                currentData.accountNumber,
                currentData.bankCode) };
            executor.doSendRequest();
          }
          catch (StringLookupException e)
          {
            // a failed request is not reported here
          }
        }
        else
        {
          try
          {
            final ObisRequestManager executor = dialogHelper.requestManager;
            executor.requests = new ObisRequest[] { new IbanValidationRequest2(new ObisResponseHandler(),
                dialogHelper.getObisKey(),
                dialogHelper.getServerType(iban),
                ObisClient.ObisClientIdentifier.ANDROID,
                currentData.accountNumber) };
            executor.doSendRequest();
          }
          catch (StringLookupException e)
          {
            // a failed request is not reported here
          }
        }
        return true;
      }
      else if (currentData.isInternational
           && BankingUtils.isNumericUpTo10(currentData.accountNumber))
      {    
        // Only an eight-digit bank code lets the server calculate from bank code and account
        // number.
        if (BankingUtils.isEightDigits(currentData.bankCode))
        {
          //IBAN Calculation      
          pending = true;
          try
          {
            final ObisRequestManager executor = dialogHelper.requestManager;
            executor.requests = new ObisRequest[] { new IbanCalcRequest(new ObisResponseHandler(),
                dialogHelper.getObisKey(),
                dialogHelper.getServerType(iban),
                ObisClient.ObisClientIdentifier.ANDROID,
                currentData.bankCode,
                currentData.accountNumber) };
            executor.doSendRequest();
          }
          catch (StringLookupException e)
          {
            // a failed request is not reported here
          }
        }
        else
        {          
          // An empty string reports a missing bank code; a null bankCode is not caught here and
          // goes on to the isBicFormat check.
          if (currentData.bankCode != null && currentData.bankCode.length() == 0)
          {
            currentData.setError(ResourceIds7.transferBankcode,StringResourceIds.fehler_bankleitzahl_fehlt);
          }
          else if (BankingUtils.isBicFormat(currentData.bankCode))
          {
            // A BIC combined with a short domestic account number marks both fields as
            // incompatible.
            currentData.setError(ResourceIds7.transferBankcode,StringResourceIds.fehler_kontodaten_inkompatibel);
            currentData.setError(ResourceIds7.transferAccountnumber,StringResourceIds.fehler_kontodaten_inkompatibel); 
          }
          else
          {
            currentData.setError(ResourceIds7.transferBankcode,StringResourceIds.fehler_bic_falsch);
          }
          
          // bank code is invalid - so not valid
          notifyResult();
          return false;
        }
        return true;
      }
      
      // Domestic transfers, and international ones whose account is neither IBAN-format nor up to
      // ten digits, are checked only locally.
      validateAccount();
      notifyResult();
      return false;
    }
    
    /**
     * A view id that was never stored reads as false. A null flags throws
     * NullPointerException.
     */
    public final boolean isFlagSet(int viewId)
    {
      return hasErrorFlag(viewId);
    }

    /**
     * Reads the static flags; isFlagSet delegates here.
     */
    public final boolean hasErrorFlag(int viewId)
    {
      return flags.get(viewId);
    }    
    
    /**
     * Sends currentData to validationHandler, then resets pending, currentData, validationHandler and
     * flags, so the next run must set them again. Without a validationHandler the result is dropped,
     * but the state is still reset.
     */
    public boolean checkAccount()
    {
      return sendIfValid();
    }

    public void finishValidation()
    {
      notifyResult();
    }

    /**
     * Only sets local errors on currentData and sends nothing; a later finishValidation delivers
     * them and resets the shared state.
     */
    public void showErrors()
    {
      validateAccount();
    }

    public void notifyResult()
    {
      if (validationHandler != null)
      {
        Bundle data = new Bundle();
        // No what code is set; the receiver gets the data only through the bundle.
        Message msg = Message.obtain();
        
        data.putSerializable(___8.___66(781), currentData);
        msg.setData(data);
        
        validationHandler.sendMessage(msg);
      }
    
      //reset fields
      pending = false;
      currentData = null;
      validationHandler = null;
      flags = null;
    }
  }
