/*
 * Base type for parameter segments: it adds two long counts named for assignments and signatures
 * and a boolean TAN flag to SegmentBase, and lists its subclasses for Jackson under names that
 * equal their simple class names. A mapper creates an instance through the no-arg constructor,
 * which sets the inherited className, and then fills the fields through the setters or the public
 * fields; properties in the input with no matching member are skipped instead of failing the read.
 * Each subclass constructor runs this constructor first through the implicit super() call and then
 * overwrites className, so the most derived constructor decides the final value. The subclasses
 * shown add a safetyClass string and override toString to render it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

/**
 * Each entry binds a type name to a class; when polymorphic type handling is enabled for
 * ParamBase, Jackson reads the name from the input and creates the matching class, so a new
 * subclass needs its own entry. Every name here is spelled exactly like the class it maps to, so
 * renaming a class without changing its name string would break that match for existing input.
 */
@JsonSubTypes(value = {
		@JsonSubTypes.Type(name = "ParamAccountInformation", value = ParamAccountInformation.class),
		@JsonSubTypes.Type(name = "ParamAccountStatement", value = ParamAccountStatement.class),
		@JsonSubTypes.Type(name = "ParamAccountStatementPdf", value = ParamAccountStatementPdf.class),
		@JsonSubTypes.Type(name = "ParamAccountTransaction", value = ParamAccountTransaction.class),
		@JsonSubTypes.Type(name = "ParamAccountTransactionCamt", value = ParamAccountTransactionCamt.class),
		@JsonSubTypes.Type(name = "ParamBalance", value = ParamBalance.class),
		@JsonSubTypes.Type(name = "ParamBuildingLoanAccounts", value = ParamBuildingLoanAccounts.class),
		@JsonSubTypes.Type(name = "ParamBuildingLoanTransaction", value = ParamBuildingLoanTransaction.class),
		@JsonSubTypes.Type(name = "ParamCardInformation", value = ParamCardInformation.class),
		@JsonSubTypes.Type(name = "ParamCollectiveForeignTransfer", value = ParamCollectiveForeignTransfer.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaDebitBusinessSubmit", value = ParamCollectiveSepaDebitBusinessSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaDebitSubmit", value = ParamCollectiveSepaDebitSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitBusinessDelete", value = ParamCollectiveSepaScheduledDebitBusinessDelete.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitBusinessInventory", value = ParamCollectiveSepaScheduledDebitBusinessInventory.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitBusinessSubmit", value = ParamCollectiveSepaScheduledDebitBusinessSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitDelete", value = ParamCollectiveSepaScheduledDebitDelete.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitExpressSubmit", value = ParamCollectiveSepaScheduledDebitExpressSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitInventory", value = ParamCollectiveSepaScheduledDebitInventory.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledDebitSubmit", value = ParamCollectiveSepaScheduledDebitSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledTransferDelete", value = ParamCollectiveSepaScheduledTransferDelete.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledTransferInventory", value = ParamCollectiveSepaScheduledTransferInventory.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaScheduledTransferSubmit", value = ParamCollectiveSepaScheduledTransferSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaTransferExpressSubmit", value = ParamCollectiveSepaTransferExpressSubmit.class),
		@JsonSubTypes.Type(name = "ParamCollectiveSepaTransferSubmit", value = ParamCollectiveSepaTransferSubmit.class),
		@JsonSubTypes.Type(name = "ParamCreditCardBalance", value = ParamCreditCardBalance.class),
		@JsonSubTypes.Type(name = "ParamCreditCardStatement", value = ParamCreditCardStatement.class),
		@JsonSubTypes.Type(name = "ParamCreditCardStatementInfo", value = ParamCreditCardStatementInfo.class),
		@JsonSubTypes.Type(name = "ParamCreditCardTransaction", value = ParamCreditCardTransaction.class),
		@JsonSubTypes.Type(name = "ParamDekaDepotTransaction", value = ParamDekaDepotTransaction.class),
		@JsonSubTypes.Type(name = "ParamDepotEntries", value = ParamDepotEntries.class),
		@JsonSubTypes.Type(name = "ParamDepotFundsOverview", value = ParamDepotFundsOverview.class),
		@JsonSubTypes.Type(name = "ParamDepotTurnovers", value = ParamDepotTurnovers.class),
		@JsonSubTypes.Type(name = "ParamDigitalCardDelete", value = ParamDigitalCardDelete.class),
		@JsonSubTypes.Type(name = "ParamDigitalCardInitiate", value = ParamDigitalCardInitiate.class),
		@JsonSubTypes.Type(name = "ParamDigitalCardInventory", value = ParamDigitalCardInventory.class),
		@JsonSubTypes.Type(name = "ParamEbicsDownload", value = ParamEbicsDownload.class),
		@JsonSubTypes.Type(name = "ParamEbicsUpload", value = ParamEbicsUpload.class),
		@JsonSubTypes.Type(name = "ParamExemptionData", value = ParamExemptionData.class),
		@JsonSubTypes.Type(name = "ParamFixedDepositInventory", value = ParamFixedDepositInventory.class),
		@JsonSubTypes.Type(name = "ParamFundSavingsPlansInventory", value = ParamFundSavingsPlansInventory.class),
		@JsonSubTypes.Type(name = "ParamGeneralDepotData", value = ParamGeneralDepotData.class),
		@JsonSubTypes.Type(name = "ParamMobilePhoneConnectionChange", value = ParamMobilePhoneConnectionChange.class),
		@JsonSubTypes.Type(name = "ParamMobilePhoneConnectionDeactivateDelete", value = ParamMobilePhoneConnectionDeactivateDelete.class),
		@JsonSubTypes.Type(name = "ParamMobilePhoneConnectionRegister", value = ParamMobilePhoneConnectionRegister.class),
		@JsonSubTypes.Type(name = "ParamMobilePhoneConnectionUnlock", value = ParamMobilePhoneConnectionUnlock.class),
		@JsonSubTypes.Type(name = "ParamMobileToMobileTransferVerified", value = ParamMobileToMobileTransferVerified.class),
		@JsonSubTypes.Type(name = "ParamOrderBook", value = ParamOrderBook.class),
		@JsonSubTypes.Type(name = "ParamOrderStatus", value = ParamOrderStatus.class),
		@JsonSubTypes.Type(name = "ParamPaymentFileDelete", value = ParamPaymentFileDelete.class),
		@JsonSubTypes.Type(name = "ParamPaymentFileInventory", value = ParamPaymentFileInventory.class),
		@JsonSubTypes.Type(name = "ParamPaymentFileRelease", value = ParamPaymentFileRelease.class),
		@JsonSubTypes.Type(name = "ParamPinChange", value = ParamPinChange.class),
		@JsonSubTypes.Type(name = "ParamPinLock", value = ParamPinLock.class),
		@JsonSubTypes.Type(name = "ParamPinUnlock", value = ParamPinUnlock.class),
		@JsonSubTypes.Type(name = "ParamReceiverAccountsInventory", value = ParamReceiverAccountsInventory.class),
		@JsonSubTypes.Type(name = "ParamSepaAccountConnections", value = ParamSepaAccountConnections.class),
		@JsonSubTypes.Type(name = "ParamSepaDebitRecallInventory", value = ParamSepaDebitRecallInventory.class),
		@JsonSubTypes.Type(name = "ParamSepaDebitRecallSubmit", value = ParamSepaDebitRecallSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitBusinessChange", value = ParamSepaScheduledDebitBusinessChange.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitBusinessDelete", value = ParamSepaScheduledDebitBusinessDelete.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitBusinessInventory", value = ParamSepaScheduledDebitBusinessInventory.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitBusinessSubmit", value = ParamSepaScheduledDebitBusinessSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitChange", value = ParamSepaScheduledDebitChange.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitDelete", value = ParamSepaScheduledDebitDelete.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitExpressSubmit", value = ParamSepaScheduledDebitExpressSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitInventory", value = ParamSepaScheduledDebitInventory.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledDebitSubmit", value = ParamSepaScheduledDebitSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledTransferChange", value = ParamSepaScheduledTransferChange.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledTransferDelete", value = ParamSepaScheduledTransferDelete.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledTransferInventory", value = ParamSepaScheduledTransferInventory.class),
		@JsonSubTypes.Type(name = "ParamSepaScheduledTransferSubmit", value = ParamSepaScheduledTransferSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaStandingOrderChange", value = ParamSepaStandingOrderChange.class),
		@JsonSubTypes.Type(name = "ParamSepaStandingOrderDelete", value = ParamSepaStandingOrderDelete.class),
		@JsonSubTypes.Type(name = "ParamSepaStandingOrderInventory", value = ParamSepaStandingOrderInventory.class),
		@JsonSubTypes.Type(name = "ParamSepaStandingOrderSubmit", value = ParamSepaStandingOrderSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaStandingOrderSuspend", value = ParamSepaStandingOrderSuspend.class),
		@JsonSubTypes.Type(name = "ParamSepaTransferCarryover", value = ParamSepaTransferCarryover.class),
		@JsonSubTypes.Type(name = "ParamSepaTransferExpressSubmit", value = ParamSepaTransferExpressSubmit.class),
		@JsonSubTypes.Type(name = "ParamSepaTransferSubmit", value = ParamSepaTransferSubmit.class),
		@JsonSubTypes.Type(name = "ParamStandingOrderChangeReservations", value = ParamStandingOrderChangeReservations.class),
		@JsonSubTypes.Type(name = "ParamStatementInfo", value = ParamStatementInfo.class),
		@JsonSubTypes.Type(name = "ParamStatusProtocol", value = ParamStatusProtocol.class),
		@JsonSubTypes.Type(name = "ParamTanGeneratorList", value = ParamTanGeneratorList.class),
		@JsonSubTypes.Type(name = "ParamTanGeneratorRegister", value = ParamTanGeneratorRegister.class),
		@JsonSubTypes.Type(name = "ParamTanGeneratorSynchronize", value = ParamTanGeneratorSynchronize.class),
		@JsonSubTypes.Type(name = "ParamTanListInformation", value = ParamTanListInformation.class),
		@JsonSubTypes.Type(name = "ParamTanListLock", value = ParamTanListLock.class),
		@JsonSubTypes.Type(name = "ParamTanListRequest", value = ParamTanListRequest.class),
		@JsonSubTypes.Type(name = "ParamTanListUnlock", value = ParamTanListUnlock.class),
		@JsonSubTypes.Type(name = "ParamTanSegmentVersion", value = ParamTanSegmentVersion.class),
		@JsonSubTypes.Type(name = "ParamTransferCarryover", value = ParamTransferCarryover.class),
		@JsonSubTypes.Type(name = "ParamUcaClientAuthorization", value = ParamUcaClientAuthorization.class)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBase extends SegmentBase {

	// Stays 0 when the input omits it, because the constructor never assigns it; being public, it
	// can be written directly as well as through setMaxNumberAssignments, and neither path checks
	// sign or range.
	public long maxNumberAssignments;

	// Has the same default of 0 and the same lack of checks as maxNumberAssignments; nothing in
	// this class compares the two counts with each other.
	public long minNumberSignatures;

	// Defaults to false when absent from the input. Its getter uses the get prefix instead of is,
	// which Jackson's bean introspection also accepts for a boolean.
	public boolean tanRequired;

	// Assigns the inherited className a nine-character value assembled at run time; it is the only
	// thing this constructor does, so every field above keeps its default until a setter or
	// Jackson writes it.
	public ParamBase() {
                // Slot 2 is seeded from two constants and every other slot is derived by XOR from
                // a slot already filled, so the statements must keep this order: moving one above
                // its source would read the array's default zero char and produce a different
                // name.
                char[] chars = new char[9];
                chars[2] = (char)(0x3c2a ^ 0x3c58);
                chars[6] = (char)(chars[2] ^ 0x13);
                chars[7] = (char)(chars[2] ^ 1);
                chars[3] = (char)(chars[2] ^ 0x13);
                chars[1] = (char)(chars[6] ^ 0);
                chars[8] = (char)(chars[1] ^ 4);
                chars[5] = (char)(chars[2] ^ 0x30);
                chars[0] = (char)(chars[2] ^ 0x22);
                chars[4] = (char)(chars[1] ^ 0xc);
                // intern() returns the pooled instance, so every object built with the same text
                // shares one String object rather than holding its own copy.
                this.className = new String(chars).intern();

        }

	public long getMaxNumberAssignments() {
		 return this.maxNumberAssignments;
	}

	public long getMinNumberSignatures() {
		 return this.minNumberSignatures;
	}

	public boolean getTanRequired() {
		 return this.tanRequired;
	}

	// The setters store the value exactly as given, so zero, negative numbers or Long.MIN_VALUE
	// pass through unchanged; any limits must be enforced by the caller.
	public void setMaxNumberAssignments(long value) {
		 this.maxNumberAssignments = value;
	}

	public void setMinNumberSignatures(long value) {
		 this.minNumberSignatures = value;
	}

	public void setTanRequired(boolean value) {
		 this.tanRequired = value;
	}

 	// Reports none of the three fields and nothing from SegmentBase; it builds its result from a
 	// zero-length char array, so the returned text has no characters. Each subclass shown
 	// overrides it to print its own safetyClass.
 	@Override
 	public String toString() {
                // A new zero-length array is made on each call, but interning makes every call
                // return the same pooled String.
                char[] chars = new char[0];
                return new String(chars).intern();

        }
}
