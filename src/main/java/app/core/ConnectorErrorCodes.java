/*
 * Maps the text error messages of a connector response onto fixed ErrorCode constants, each
 * pairing a HinweisCode category with a number. The public static fields are the full set of
 * codes. fromResponse reads the message list of a response's error info, returns the constant for
 * the first message it recognises, and otherwise builds a new "contact support" code with number
 * 0. A few alias fields point at existing constants so callers can test for particular sync errors
 * without naming them by number.
 */
package app.core;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import app.nativebridge.StringDecoder;

/**
 * Holds only static state: every constant is built once when the class loads and then shared, so
 * the same object comes back for the same message on every call. Among the constants, every number
 * except 0 is used only once, so a non-zero number on its own identifies the constant.
 */
public class ConnectorErrorCodes {




    /**
     * The five codes in the plain "try again later" category use 105 and then the steps 200, 210,
     * 220 and 230; the 2xx values sit between the numbers of related request-authorization and
     * cloud id codes further down.
     */
    public static final ErrorCode tryAgainLater105 = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER, 105);
    public static final ErrorCode requestingCloudIdFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER, 200);
    public static final ErrorCode requestAuthorizationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER, 210);
    public static final ErrorCode deleteAuthorizationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER, 220);
    public static final ErrorCode obtainingTicketFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER, 230);


    /**
     * Only the platform HTTP send failures land in the "request failed" category, with GET as 302
     * and POST as 301.
     */
    public static final ErrorCode sendHttpPostFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_REQUEST_FAILED, 301);
    public static final ErrorCode sendHttpGetFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_REQUEST_FAILED, 302);

    /**
     * The long "contact support" run below counts up from 106 to 126 without gaps, one number per
     * distinct connector message, so a new code in this run takes the next free number after those
     * already used.
     */
    public static final ErrorCode createEncryptedAuthorizationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 106);
    public static final ErrorCode invalidProductInfo = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 107);
    public static final ErrorCode cloudPasswordEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 108);
    public static final ErrorCode jsonTicketRequestEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 109);
    public static final ErrorCode createJsonEncryptedFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 110);
    public static final ErrorCode couldNotParseJson = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 111);
    public static final ErrorCode encryptedKeyValueEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 112);
    public static final ErrorCode aesKeyEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 113);
    public static final ErrorCode aesCbcDecryptFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 114);
    public static final ErrorCode sessionTicketEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 115);
    public static final ErrorCode createEncryptedAuthenticatorFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 116);
    public static final ErrorCode aesCbcEncryptFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 117);
    public static final ErrorCode string2KeyFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 118);
    public static final ErrorCode initFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 119);
    public static final ErrorCode non2xxStatusCode = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 120);
    public static final ErrorCode authenticationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 121);
    public static final ErrorCode inconsistentResponse = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 122);
    public static final ErrorCode processTicketResponseFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 123);
    public static final ErrorCode processStartResponseFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 124);
    public static final ErrorCode cloudIdOrSyncTicketEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 125);
    public static final ErrorCode transformDtoToJsonFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 126);
    /**
     * Unlike its neighbours in the 1xx run, 127 has its own category, and it is the constant that
     * SYNC_RESET_ERROR refers to below.
     */
    public static final ErrorCode clientMustResetSync = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CLIENT_MUST_RESET_SYNC, 127);
    /**
     * Codes 130 to 132 each have a dedicated HinweisCode whose name matches the response message
     * that fromResponse maps to it, so the category alone already identifies them.
     */
    public static final ErrorCode inconsistentData = new ErrorCode(HinweisCode.CONNECTORERROR_HTTP_REQUEST_INCONSISTENT_DATA, 130);
    public static final ErrorCode errorSavingData = new ErrorCode(HinweisCode.CONNECTORERROR_HTTP_REQUEST_ERROR_SAVING_DATA, 131);
    public static final ErrorCode userAlreadyLoggedIn = new ErrorCode(HinweisCode.CONNECTORERROR_HTTP_SYNCREQUEST_USER_ALREADY_LOGGED_IN, 132);

    /**
     * Further "contact support" codes grouped by their hundreds: 211 and 212 next to the other
     * request-authorization codes, 304 to 307 for platform crypto and random-byte failures, 401
     * and 402 for parsing failures.
     */
    public static final ErrorCode unknownUser = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 211);
    public static final ErrorCode requestAuthorizationNotAllowed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 212);
    public static final ErrorCode deriveKeyFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 304);
    public static final ErrorCode platformAesCbcEncryptFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 305);
    public static final ErrorCode platformAesCbcDecryptFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 306);
    public static final ErrorCode createRandomBytesFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 307);
    public static final ErrorCode parsingSyncResponseFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 401);
    public static final ErrorCode parsingDtoFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 402);


    /**
     * The codes from here on use categories other than "contact support", so a caller can give a
     * more specific message; 202 and 204 share one category, while 203 on the next lines has its
     * own.
     */
    public static final ErrorCode cloudIdRegistrationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONFIRM_EMAILADRESS, 202);
    public static final ErrorCode cloudIdReminderSendFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONFIRM_EMAILADRESS, 204);
    public static final ErrorCode cloudIdProhibited = new ErrorCode(HinweisCode.CONNECTOR_ERROR_EMAIL_INVALID, 203);
    public static final ErrorCode outdatedClient = new ErrorCode(HinweisCode.CONNECTOR_ERROR_OUTDATED_CLIENT, 205);
    public static final ErrorCode defectClient = new ErrorCode(HinweisCode.CONNECTOR_ERROR_DEFECT_CLIENT, 206);
    public static final ErrorCode otpInvalidOrExpired = new ErrorCode(HinweisCode.CONNECTOR_ERROR_OTP_INVALID, 213);
    public static final ErrorCode storeLocalDocumentDataFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_STORE_LOCAL_DATA_FAILED, 308);
    /**
     * Three local-storage failures, 308, 506 and 602, share one category, as does 603 further
     * down, so only the number tells them apart.
     */
    public static final ErrorCode syncStoreLocalDataFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_STORE_LOCAL_DATA_FAILED, 506);
    public static final ErrorCode syncClientUnableToStoreData = new ErrorCode(HinweisCode.CONNECTOR_ERROR_STORE_LOCAL_DATA_FAILED, 602);

    /**
     * The "try again later extended" category covers the sync steps numbered 501 to 509, except
     * 506, which is a storage failure, and also 601.
     */
    public static final ErrorCode syncStartFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 501);
    public static final ErrorCode syncGetFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 502);
    public static final ErrorCode syncRetrieveLocalDataFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 503);
    public static final ErrorCode syncMergeFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 504);
    public static final ErrorCode syncPostFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 505);
    public static final ErrorCode syncStoreTimestampFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 507);

    /** The sync errors after which the invoice sync starts again from the beginning. */
    public static final ErrorCode SYNC_RESET_ERROR = clientMustResetSync;
    /**
     * These aliases are extra references to constants declared above, not new objects, so a
     * reference comparison against an alias matches exactly what fromResponse returns for the
     * corresponding message.
     */
    public static final ErrorCode SYNC_TIMESTAMP_ERROR = syncStoreTimestampFailed;
    public static final ErrorCode SYNC_DATA_ERROR = inconsistentData;
    /**
     * Stop and finish failures continue the extended sync run as 508 and 509.
     */
    public static final ErrorCode syncStopFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 508);
    public static final ErrorCode syncFinishFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 509);

    /**
     * 601 pairs with 602 above: retrieving and storing data on the sync client side, but in
     * different categories.
     */
    public static final ErrorCode syncClientUnableToRetrieveData = new ErrorCode(HinweisCode.CONNECTOR_ERROR_TRY_AGAIN_LATER_EXTENDED, 601);

    /**
     * The only code in the document-not-available category.
     */
    public static final ErrorCode syncDocumentNotFound = new ErrorCode(HinweisCode.CONNECTOR_ERROR_DOCUMENT_NOT_AVAILABLE_ANYMORE, 511);

    /**
     * Ticket requests rejected for missing authorization or invalid credentials share the
     * defect-authorization category as 208 and 209.
     */
    public static final ErrorCode missingAuthorization = new ErrorCode(HinweisCode.CONNECTOR_ERROR_DEFECT_AUTHORIZATION, 208);
    public static final ErrorCode ticketInvalidCredentials = new ErrorCode(HinweisCode.CONNECTOR_ERROR_DEFECT_AUTHORIZATION, 209);

    /**
     * Its own category, so a caller can ask the user for another client name.
     */
    public static final ErrorCode clientNameAlreadyInUse = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CLIENTNAME_ALREADY_IN_USE, 214);

    /**
     * Registration codes use the 240s for creating and the 245 to 248 range for deleting a
     * registration; only the duplicate case, 242, gets its own category.
     */
    public static final ErrorCode registrationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 240);
    public static final ErrorCode registrationNotAllowed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 241);
    public static final ErrorCode registrationDuplicate = new ErrorCode(HinweisCode.CONNECTOR_ERROR_REGISTRATION_DUPLICATE, 242);
    public static final ErrorCode deleteRegistrationFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 245);
    public static final ErrorCode deleteRegistrationCredentialsEmpty = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 246);
    public static final ErrorCode deleteRegistrationNotAllowed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 247);
    public static final ErrorCode deleteRegistrationDoesNotExist = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 248);

    /**
     * Shares the local-storage category with 308, 506 and 602.
     */
    public static final ErrorCode storeLocalInvoiceDataFailed = new ErrorCode(HinweisCode.CONNECTOR_ERROR_STORE_LOCAL_DATA_FAILED, 603);

    /**
     * All four credentials codes carry number 0 and the same category, so they are distinct
     * objects that the category and number cannot tell apart; 0 is also the number of the fallback
     * code that fromResponse builds when nothing matches.
     */
    public static final ErrorCode cloudIdUndefined = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CREDENTIALS, 0);
    public static final ErrorCode cloudIdPrincipalMissing = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CREDENTIALS, 0);
    public static final ErrorCode wrongPassword = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CREDENTIALS, 0);
    public static final ErrorCode cloudIdInvalidCredentials = new ErrorCode(HinweisCode.CONNECTOR_ERROR_CREDENTIALS, 0);

    // Returns the code for the first known connector error in the response; unknown or missing errors map to "contact support".
    public static ErrorCode fromResponse(Attachment attachment) {
        // The attachment itself must be non-null, and getErrorInfo is called again for each check;
        // a null error info, a null list or an empty list all skip the loop and yield a new
        // contact-support code with number 0.
        if (attachment.getErrorInfo() == null || attachment.getErrorInfo().messages == null || attachment.getErrorInfo().messages.size() == 0) {
            return new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 0);
        }

        // Messages are checked in list order, and the first one that equals a known string decides
        // the result. Unknown messages are skipped, so with ["SOMETHING_ELSE",
        // "CONNECTORERROR_SYNC_GET_FAILED", "CONNECTORERROR_INIT_FAILED"] the second entry returns
        // syncGetFailed (502) and the third is never read. A null entry in the list would throw at
        // its equals call.
        for (String item : attachment.getErrorInfo().messages) {
            // This first comparison is against a string obtained from StringDecoder at runtime
            // rather than a literal; a match returns tryAgainLater105.
            if (item.equals(StringDecoder.decode(1534))) {
                return tryAgainLater105;
            }

            else if (item.equals("CONNECTORERROR_CREATEENCRYPTEDAUTHORIZATION_FAILED")) {
                // Each branch uses String.equals, an exact and case-sensitive match, so a message
                // with different case or surrounding spaces falls through every branch.
                return createEncryptedAuthorizationFailed;
            } else if (item.equals("CONNECTORERROR_INVALID_PRODUCTINFO")) {
                return invalidProductInfo;
            } else if (item.equals("CONNECTORERROR_CLOUDPASSWORD_EMPTY")) {
                return cloudPasswordEmpty;
            } else if (item.equals("CONNECTORERROR_JSONTICKETREQUEST_EMPTY")) {
                return jsonTicketRequestEmpty;
            } else if (item.equals("CONNECTORERROR_CREATEJSONENCRYPTED_FAILED")) {
                return createJsonEncryptedFailed;
            } else if (item.equals("CONNECTORERROR_COULDNOTPARSEJSON")) {
                return couldNotParseJson;
            } else if (item.equals("CONNECTORERROR_ENCRYPTEDKEYVALUE_EMPTY")) {
                return encryptedKeyValueEmpty;
            } else if (item.equals("CONNECTORERROR_AESKEY_EMPTY")) {
                return aesKeyEmpty;
            } else if (item.equals("CONNECTORERROR_HTTP_REQUEST_CLIENT_MUST_RESET_SYNC")) {
                // Returns the same object that SYNC_RESET_ERROR refers to, so callers that test
                // for that alias by reference see this message.
                return clientMustResetSync;
            } else if (item.equals("CONNECTORERROR_HTTP_REQUEST_INCONSISTENT_DATA")) {
                // This object is also SYNC_DATA_ERROR.
                return inconsistentData;
            } else if (item.equals("CONNECTORERROR_HTTP_REQUEST_ERROR_SAVING_DATA")) {
                return errorSavingData;
            } else if (item.equals("CONNECTORERROR_HTTP_SYNCREQUEST_USER_ALREADY_LOGGED_IN")) {
                return userAlreadyLoggedIn;
            } else if (item.equals("CONNECTORERROR_HTTP_REQUEST_NON_2XX_STATUSCODE")) {
                return non2xxStatusCode;
            } else if (item.equals("CONNECTORERROR_HTTP_SYNCREQUEST_AUTHENTICATION_FAILED")) {
                return authenticationFailed;
            } else if (item.equals("CONNECTORERROR_PLATFORM_SENDHTTPGETREQUEST_FAILED")) {
                return sendHttpGetFailed;
            } else if (item.equals("CONNECTORERROR_PLATFORM_SENDHTTPPOSTREQUEST_FAILED")) {
                // GET and POST failures are separate messages but share the request-failed
                // category; only 301 and 302 tell them apart.
                return sendHttpPostFailed;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED")) {
                return requestingCloudIdFailed;
            } else if (item.equals("CONNECTORERROR_REQUESTAUTHORIZATION_FAILED")) {
                return requestAuthorizationFailed;
            } else if (item.equals("CONNECTORERROR_DELETEAUTHORIZATION_FAILED")) {
                return deleteAuthorizationFailed;
            } else if (item.equals("CONNECTORERROR_OBTAINING_TICKET_FAILED")) {
                return obtainingTicketFailed;
            } else if (item.equals("CONNECTORERROR_AESCBCDECRYPT_FAILED")) {
                return aesCbcDecryptFailed;
            } else if (item.equals("CONNECTORERROR_SESSIONTICKET_EMPTY")) {
                return sessionTicketEmpty;
            } else if (item.equals("CONNECTORERROR_CREATEENCRYPTEDAUTHENTICATOR_FAILED")) {
                return createEncryptedAuthenticatorFailed;
            } else if (item.equals("CONNECTORERROR_AESCBCENCRYPT_FAILED")) {
                // Qualifying with the class name reaches the same static field as the bare names
                // used in the other branches.
                return ConnectorErrorCodes.aesCbcEncryptFailed;
            } else if (item.equals("CONNECTORERROR_STRING2KEY_FAILED")) {
                return string2KeyFailed;
            } else if (item.equals("CONNECTORERROR_INIT_FAILED")) {
                return ConnectorErrorCodes.initFailed;
            } else if (item.equals("CONNECTORERROR_INCONSISTENT_RESPONSE")) {
                return inconsistentResponse;
            } else if (item.equals("CONNECTORERROR_PROCESSTICKETRESPONSE_FAILED")) {
                return processTicketResponseFailed;
            } else if (item.equals("CONNECTORERROR_PROCESSSTARTRESPONSE_FAILED")) {
                return processStartResponseFailed;
            } else if (item.equals("CONNECTORERROR_CLOUDIDORSYNCTICKET_EMPTY")) {
                return cloudIdOrSyncTicketEmpty;
            } else if (item.equals("CONNECTORERROR_TRANSFORMING_DTO_TO_JSON_FAILED")) {
                return transformDtoToJsonFailed;
            } else if (item.equals("CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_UNKNOWN_USER")) {
                // These request-authorization variants are separate exact strings, so the longer
                // suffixed message never falls into the plain REQUESTAUTHORIZATION_FAILED branch
                // above.
                return unknownUser;
            } else if (item.equals("CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_NOT_ALLOWED")) {
                return requestAuthorizationNotAllowed;
            } else if (item.equals("CONNECTORERROR_PLATFORM_DERIVEKEY_FAILED")) {
                return deriveKeyFailed;
            } else if (item.equals("CONNECTORERROR_PLATFORM_AESCBCENCRYPT_FAILED")) {
                return platformAesCbcEncryptFailed;
            } else if (item.equals("CONNECTORERROR_PLATFORM_AESCBCDECRYPT_FAILED")) {
                return platformAesCbcDecryptFailed;
            } else if (item.equals("CONNECTORERROR_PLATFORM_CREATERANDOMBYTES_FAILED")) {
                return createRandomBytesFailed;
            } else if (item.equals("CONNECTORERROR_PARSING_SYNC_RESPONSE_FAILED")) {
                return parsingSyncResponseFailed;
            } else if (item.equals("CONNECTORERROR_PARSING_DTO_FAILED")) {
                return parsingDtoFailed;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED_UNDEFINED")) {
                // Returns a credentials code with number 0; the same holds for the
                // principal-missing, wrong-password and cloud id invalid-credentials branches
                // below.
                return cloudIdUndefined;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED_REGISTRATION")) {
                return cloudIdRegistrationFailed;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED_REMINDERSEND")) {
                return cloudIdReminderSendFailed;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED_PROHIBITED")) {
                return cloudIdProhibited;
            } else if (item.equals("CONNECTORERROR_REQUESTING_TICKET_FAILED_OUTDATEDCLIENT")) {
                return outdatedClient;
            } else if (item.equals("CONNECTORERROR_REQUESTING_TICKET_FAILED_DEFECTCLIENT")) {
                return defectClient;
            } else if (item.equals("CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_OTP_INVALID_OR_EXPIRED")) {
                return otpInvalidOrExpired;
            } else if (item.equals("CONNECTORERROR_PLATFORM_STORE_LOCAL_DOCUMENTDATA_FAILED")) {
                return storeLocalDocumentDataFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_STORE_LOCAL_DATA_FAILED")) {
                return syncStoreLocalDataFailed;
            } else if (item.equals("CONNECTORERROR_SYNCCLIENT_UNABLE_TO_STORE_DATA")) {
                return syncClientUnableToStoreData;
            } else if (item.equals("CONNECTORERROR_SYNC_START_FAILED")) {
                return syncStartFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_GET_FAILED")) {
                return syncGetFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_RETRIEVE_LOCAL_DATA_FAILED")) {
                return syncRetrieveLocalDataFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_MERGE_FAILED")) {
                return syncMergeFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_POST_FAILED")) {
                return syncPostFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_STORE_SYNC_TIMESTAMP_FAILED")) {
                // Returns the object behind SYNC_TIMESTAMP_ERROR.
                return syncStoreTimestampFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_STOP_FAILED")) {
                return syncStopFailed;
            } else if (item.equals("CONNECTORERROR_SYNC_FINISH_FAILED")) {
                return syncFinishFailed;
            } else if (item.equals("CONNECTORERROR_SYNCCLIENT_UNABLE_TO_RETRIEVE_DATA")) {
                return syncClientUnableToRetrieveData;
            } else if (item.equals("CONNECTORERROR_SYNC_DOCUMENT_NOT_FOUND")) {
                return syncDocumentNotFound;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED_PRINCIPALMISSING")) {
                return cloudIdPrincipalMissing;
            } else if (item.equals("CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_CLIENTNAME_ALREADY_IN_USE")) {
                return clientNameAlreadyInUse;
            } else if (item.equals("CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_WRONG_PASSWORD")) {
                return wrongPassword;
            } else if (item.equals("CONNECTORERROR_REQUESTING_TICKET_FAILED_MISSINGAUTHORIZATION")) {
                return missingAuthorization;
            } else if (item.equals("CONNECTORERROR_REQUESTING_TICKET_FAILED_INVALIDCREDENTIALS")) {
                return ticketInvalidCredentials;
            } else if (item.equals("CONNECTORERROR_REQUESTING_CLOUDID_FAILED_INVALIDCREDENTIALS")) {
                return cloudIdInvalidCredentials;
            } else if (item.equals("CONNECTORERROR_REGISTRATION_FAILED_DUPLICATE")) {
                // Because matching is exact, testing the duplicate variant before the shorter
                // REGISTRATION_FAILED string does not affect the result; any order of these
                // branches gives the same mapping for a single message.
                return registrationDuplicate;
            } else if (item.equals("CONNECTORERROR_REGISTRATION_FAILED")) {
                return registrationFailed;
            } else if (item.equals("CONNECTORERROR_REGISTRATION_FAILED_NOT_ALLOWED")) {
                return registrationNotAllowed;
            } else if (item.equals("CONNECTORERROR_DELETE_REGISTRATION_FAILED")) {
                return deleteRegistrationFailed;
            } else if (item.equals("CONNECTORERROR_DELETE_REGISTRATION_FAILED_SMID_OR_PWD_EMPTY")) {
                return deleteRegistrationCredentialsEmpty;
            } else if (item.equals("CONNECTORERROR_DELETE_REGISTRATION_FAILED_NOT_ALLOWED")) {
                return deleteRegistrationNotAllowed;
            } else if (item.equals("CONNECTORERROR_DELETE_REGISTRATION_FAILED_DOES_NOT_EXIST")) {
                return deleteRegistrationDoesNotExist;
            } else if (item.equals("CONNECTORERROR_PLATFORM_STORE_LOCAL_INVOICEDATA_FAILED")) {
                // Last known message; anything not matched up to here goes on to the next list
                // entry.
                return storeLocalInvoiceDataFailed;
            }
        }

        // Reached when the list has entries but none of them is known; like the empty-list case, a
        // new object is built on each call, so it never matches any constant of this class by
        // reference.
        return new ErrorCode(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, 0);
    }
}
