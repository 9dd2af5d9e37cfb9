/*
 * Defines the shared base for banking task objects that carry an access and an account. It also
 * registers with Jackson the name of each concrete task subclass, so JSON can be bound to the
 * right class. Each constructor fills the inherited className field from a char array built
 * through a chain of XOR steps and then interned. The two-argument constructor also stores the
 * given access and account. The public fields with their getters and setters form the bean
 * properties Jackson reads and writes, and toString joins whichever of the two objects are
 * present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

/**
 * Unknown JSON properties are skipped instead of making deserialization fail, so payloads with
 * extra fields still bind to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	// Each entry pairs a logical type name with a subclass, and Jackson maps a name found in the
	// payload's type information to the listed class. Names must therefore stay unique and match
	// what producers write. A subclass left out of this list cannot be picked through these names.
	@JsonSubTypes.Type(name = "TaskAccountInformation", value = TaskAccountInformation.class),
	@JsonSubTypes.Type(name = "TaskAccountStatement", value = TaskAccountStatement.class), @JsonSubTypes.Type(name = "TaskAccountStatementPdf", value = TaskAccountStatementPdf.class), @JsonSubTypes.Type(name = "TaskAccountTransaction", value = TaskAccountTransaction.class),
	@JsonSubTypes.Type(name = "TaskBalance", value = TaskBalance.class),
	@JsonSubTypes.Type(name = "TaskBankConnectionChange", value = TaskBankConnectionChange.class), @JsonSubTypes.Type(name = "TaskBankConnectionDelete", value = TaskBankConnectionDelete.class), @JsonSubTypes.Type(name = "TaskBankConnectionInventory", value = TaskBankConnectionInventory.class), @JsonSubTypes.Type(name = "TaskBankConnectionNew", value = TaskBankConnectionNew.class),
	@JsonSubTypes.Type(name = "TaskBuildingLoanAccounts", value = TaskBuildingLoanAccounts.class), @JsonSubTypes.Type(name = "TaskBuildingLoanTransaction", value = TaskBuildingLoanTransaction.class),
	@JsonSubTypes.Type(name = "TaskCardInformation", value = TaskCardInformation.class),
	@JsonSubTypes.Type(name = "TaskCollectiveForeignTransfer", value = TaskCollectiveForeignTransfer.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaDebitBusinessSubmit", value = TaskCollectiveSepaDebitBusinessSubmit.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaDebitSubmit", value = TaskCollectiveSepaDebitSubmit.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitBusinessDelete", value = TaskCollectiveSepaScheduledDebitBusinessDelete.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitBusinessInventory", value = TaskCollectiveSepaScheduledDebitBusinessInventory.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitBusinessSubmit", value = TaskCollectiveSepaScheduledDebitBusinessSubmit.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitDelete", value = TaskCollectiveSepaScheduledDebitDelete.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitExpressSubmit", value = TaskCollectiveSepaScheduledDebitExpressSubmit.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitInventory", value = TaskCollectiveSepaScheduledDebitInventory.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledDebitSubmit", value = TaskCollectiveSepaScheduledDebitSubmit.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledTransferDelete", value = TaskCollectiveSepaScheduledTransferDelete.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledTransferInventory", value = TaskCollectiveSepaScheduledTransferInventory.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaScheduledTransferSubmit", value = TaskCollectiveSepaScheduledTransferSubmit.class),
	@JsonSubTypes.Type(name = "TaskCollectiveSepaTransferExpressSubmit", value = TaskCollectiveSepaTransferExpressSubmit.class), @JsonSubTypes.Type(name = "TaskCollectiveSepaTransferSubmit", value = TaskCollectiveSepaTransferSubmit.class),
	@JsonSubTypes.Type(name = "TaskCreditCardBalance", value = TaskCreditCardBalance.class),
	@JsonSubTypes.Type(name = "TaskCreditCardStatement", value = TaskCreditCardStatement.class), @JsonSubTypes.Type(name = "TaskCreditCardStatementInfo", value = TaskCreditCardStatementInfo.class), @JsonSubTypes.Type(name = "TaskCreditCardTransaction", value = TaskCreditCardTransaction.class),
	@JsonSubTypes.Type(name = "TaskDekaDepotTransaction", value = TaskDekaDepotTransaction.class),
	@JsonSubTypes.Type(name = "TaskDepotEntries", value = TaskDepotEntries.class), @JsonSubTypes.Type(name = "TaskDepotFundsOverview", value = TaskDepotFundsOverview.class), @JsonSubTypes.Type(name = "TaskDepotTurnovers", value = TaskDepotTurnovers.class),
	@JsonSubTypes.Type(name = "TaskDigitalCardDelete", value = TaskDigitalCardDelete.class), @JsonSubTypes.Type(name = "TaskDigitalCardInitiate", value = TaskDigitalCardInitiate.class), @JsonSubTypes.Type(name = "TaskDigitalCardInventory", value = TaskDigitalCardInventory.class),
	@JsonSubTypes.Type(name = "TaskEbicsDownload", value = TaskEbicsDownload.class), @JsonSubTypes.Type(name = "TaskEbicsUpload", value = TaskEbicsUpload.class),
	@JsonSubTypes.Type(name = "TaskExemptionData", value = TaskExemptionData.class),
	@JsonSubTypes.Type(name = "TaskFundSavingsPlansInventory", value = TaskFundSavingsPlansInventory.class),
	@JsonSubTypes.Type(name = "TaskGeneralDepotData", value = TaskGeneralDepotData.class),
	@JsonSubTypes.Type(name = "TaskMobilePhoneConnectionChange", value = TaskMobilePhoneConnectionChange.class), @JsonSubTypes.Type(name = "TaskMobilePhoneConnectionDeactivateDelete", value = TaskMobilePhoneConnectionDeactivateDelete.class), @JsonSubTypes.Type(name = "TaskMobilePhoneConnectionRegister", value = TaskMobilePhoneConnectionRegister.class),
	@JsonSubTypes.Type(name = "TaskMobilePhoneConnectionUnlock", value = TaskMobilePhoneConnectionUnlock.class),
	@JsonSubTypes.Type(name = "TaskMobileToMobileTransferTanFreeSubmit", value = TaskMobileToMobileTransferTanFreeSubmit.class), @JsonSubTypes.Type(name = "TaskMobileToMobileTransferVerifiedSubmit", value = TaskMobileToMobileTransferVerifiedSubmit.class),
	@JsonSubTypes.Type(name = "TaskOrderBook", value = TaskOrderBook.class), @JsonSubTypes.Type(name = "TaskOrderStatus", value = TaskOrderStatus.class),
	@JsonSubTypes.Type(name = "TaskPaymentFileDelete", value = TaskPaymentFileDelete.class), @JsonSubTypes.Type(name = "TaskPaymentFileInventory", value = TaskPaymentFileInventory.class), @JsonSubTypes.Type(name = "TaskPaymentFileRelease", value = TaskPaymentFileRelease.class),
	@JsonSubTypes.Type(name = "TaskPinChange", value = TaskPinChange.class), @JsonSubTypes.Type(name = "TaskPinLock", value = TaskPinLock.class), @JsonSubTypes.Type(name = "TaskPinUnlock", value = TaskPinUnlock.class),
	@JsonSubTypes.Type(name = "TaskRestoreUpdBpd", value = TaskRestoreUpdBpd.class),
	@JsonSubTypes.Type(name = "TaskSepaAccountConnections", value = TaskSepaAccountConnections.class), @JsonSubTypes.Type(name = "TaskSepaDebitRecallInventory", value = TaskSepaDebitRecallInventory.class), @JsonSubTypes.Type(name = "TaskSepaDebitRecallSubmit", value = TaskSepaDebitRecallSubmit.class), @JsonSubTypes.Type(name = "TaskSepaReferenceAccount", value = TaskSepaReferenceAccount.class),
	@JsonSubTypes.Type(name = "TaskSepaScheduledDebitBusinessChange", value = TaskSepaScheduledDebitBusinessChange.class), @JsonSubTypes.Type(name = "TaskSepaScheduledDebitBusinessDelete", value = TaskSepaScheduledDebitBusinessDelete.class), @JsonSubTypes.Type(name = "TaskSepaScheduledDebitBusinessInventory", value = TaskSepaScheduledDebitBusinessInventory.class),
	@JsonSubTypes.Type(name = "TaskSepaScheduledDebitBusinessSubmit", value = TaskSepaScheduledDebitBusinessSubmit.class), @JsonSubTypes.Type(name = "TaskSepaScheduledDebitChange", value = TaskSepaScheduledDebitChange.class), @JsonSubTypes.Type(name = "TaskSepaScheduledDebitDelete", value = TaskSepaScheduledDebitDelete.class),
	@JsonSubTypes.Type(name = "TaskSepaScheduledDebitExpressSubmit", value = TaskSepaScheduledDebitExpressSubmit.class), @JsonSubTypes.Type(name = "TaskSepaScheduledDebitInventory", value = TaskSepaScheduledDebitInventory.class), @JsonSubTypes.Type(name = "TaskSepaScheduledDebitSubmit", value = TaskSepaScheduledDebitSubmit.class),
	@JsonSubTypes.Type(name = "TaskSepaScheduledTransferChange", value = TaskSepaScheduledTransferChange.class), @JsonSubTypes.Type(name = "TaskSepaScheduledTransferDelete", value = TaskSepaScheduledTransferDelete.class), @JsonSubTypes.Type(name = "TaskSepaScheduledTransferInventory", value = TaskSepaScheduledTransferInventory.class), @JsonSubTypes.Type(name = "TaskSepaScheduledTransferSubmit", value = TaskSepaScheduledTransferSubmit.class),
	@JsonSubTypes.Type(name = "TaskSepaStandingOrderChange", value = TaskSepaStandingOrderChange.class), @JsonSubTypes.Type(name = "TaskSepaStandingOrderDelete", value = TaskSepaStandingOrderDelete.class), @JsonSubTypes.Type(name = "TaskSepaStandingOrderSubmit", value = TaskSepaStandingOrderSubmit.class), @JsonSubTypes.Type(name = "TaskSepaStandingOrderSuspend", value = TaskSepaStandingOrderSuspend.class),
	@JsonSubTypes.Type(name = "TaskSepaTransferCarryoverSubmit", value = TaskSepaTransferCarryoverSubmit.class), @JsonSubTypes.Type(name = "TaskSepaTransferExpressSubmit", value = TaskSepaTransferExpressSubmit.class), @JsonSubTypes.Type(name = "TaskSepaTransferSubmit", value = TaskSepaTransferSubmit.class),
	@JsonSubTypes.Type(name = "TaskStandingOrderChangeReservations", value = TaskStandingOrderChangeReservations.class), @JsonSubTypes.Type(name = "TaskStandingOrderInventory", value = TaskStandingOrderInventory.class), @JsonSubTypes.Type(name = "TaskStatementInfo", value = TaskStatementInfo.class),
	@JsonSubTypes.Type(name = "TaskStatusProtocol", value = TaskStatusProtocol.class),
	@JsonSubTypes.Type(name = "TaskTanGeneratorRegister", value = TaskTanGeneratorRegister.class), @JsonSubTypes.Type(name = "TaskTanGeneratorSynchronize", value = TaskTanGeneratorSynchronize.class),
	@JsonSubTypes.Type(name = "TaskTanListInformation", value = TaskTanListInformation.class), @JsonSubTypes.Type(name = "TaskTanListLock", value = TaskTanListLock.class), @JsonSubTypes.Type(name = "TaskTanListRequest", value = TaskTanListRequest.class), @JsonSubTypes.Type(name = "TaskTanListUnlock", value = TaskTanListUnlock.class), @JsonSubTypes.Type(name = "TaskTanMediaInventory", value = TaskTanMediaInventory.class), 
	@JsonSubTypes.Type(name = "TaskTimeDepositInventory", value = TaskTimeDepositInventory.class), @JsonSubTypes.Type(name = "TaskUcaClientAuthorization", value = TaskUcaClientAuthorization.class), @JsonSubTypes.Type(name = "TaskUpdBpd", value = TaskUpdBpd.class) 
	})

public class TaskKernel extends Task {

	// super() runs first, then the inherited className is assigned. A subclass that calls super()
	// gets this value before it assigns its own.
	public TaskKernel() {
		super();
		// class name is assembled character by character
		char[] chars = new char[10];
		// Only chars[6] is seeded from a literal pair, and every other slot is XORed from a slot
		// filled earlier in this sequence. All ten slots end up assigned, but reordering these
		// lines would read slots still holding the zero char.
		chars[6] = (char) (0x513 ^ 0x561);
		chars[8] = (char) (chars[6] ^ 0x17);
		chars[2] = (char) (chars[6] ^ 1);
		chars[1] = (char) (chars[6] ^ 0x13);
		chars[5] = (char) (chars[1] ^ 4);
		chars[9] = (char) (chars[8] ^ 9);
		chars[4] = (char) (chars[8] ^ 0x2e);
		chars[3] = (char) (chars[8] ^ 0xe);
		chars[0] = (char) (chars[1] ^ 0x35);
		chars[7] = (char) (chars[6] ^ 0x1c);
		// intern() returns the pooled canonical instance, so every TaskKernel built this way
		// shares one String object for its className.
		className = new String(chars).intern();
	}

	// Both fields are public, so Jackson and other code can set them directly as well as through
	// the setters. They stay null until assigned.
	public AccessDto access = null;
	public AccountDto account = null;

	public AccessDto getAccess() {
		return access;
	}

	public AccountDto getAccount() {
		return account;
	}

	public void setAccess(final AccessDto access) {
		this.access = access;
	}

	public void setAccount(final AccountDto account) {
		this.account = account;
	}

	@Override
	public String toString() {
		// The separator is three copies of one character, because slots 0 and 2 are slot 1 XORed
		// with zero.
		char[] chars = new char[3];
		chars[1] = (char) (0xffffff65 ^ 0xffffff45);
		chars[0] = (char) (chars[1] ^ 0);
		chars[2] = (char) (chars[1] ^ 0);
		final String separator = new String(chars).intern();
		// The result starts empty, built from a zero-length array.
		String result = new String(new char[] {}).intern();
		// Each part that is present is appended followed by the separator, so a non-empty result
		// always ends with a separator, and with both fields null the result stays empty. For
		// example, with only access set, the result is access's text plus one separator.
		if (access != null)
			result += access.toString() + separator;
		// Concatenation calls account's toString, which is reached only when account is non-null.
		if (account != null)
			result += account + separator;
		return result;
	}

	// Follows the no-arg constructor's order: super() runs, then className is built by this
	// constructor's own XOR chain, and then both arguments are stored as given without null
	// checks.
	public TaskKernel(final AccessDto access, final AccountDto account) {
		super();
		// class name is assembled character by character
		char[] chars = new char[10];
		// chars[5] is the only slot seeded from literals. The other nine are XORed from slots
		// filled earlier in this sequence, so the assignment order must be kept.
		chars[5] = (char) (0x7462 ^ 0x7407);
		chars[0] = (char) (chars[5] ^ 0x31);
		chars[8] = (char) (chars[5] ^ 0);
		chars[1] = (char) (chars[5] ^ 4);
		chars[6] = (char) (chars[0] ^ 0x26);
		chars[3] = (char) (chars[5] ^ 0xe);
		chars[4] = (char) (chars[1] ^ 0x2a);
		chars[2] = (char) (chars[1] ^ 0x12);
		chars[9] = (char) (chars[4] ^ 0x27);
		chars[7] = (char) (chars[1] ^ 0xf);
		className = new String(chars).intern();
		// The fields are set after className, and passing null for either leaves it as unset as in
		// the no-arg constructor.
		this.access = access;
		this.account = account;
	}
}
