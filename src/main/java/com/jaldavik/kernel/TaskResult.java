/*
 * Defines the common result object of a task: a list of result DTOs, an optional status and a task
 * id, with Jackson annotations that tie each concrete result subclass to a logical type name. The
 * constructor fills the inherited className field from a character table computed at run time, and
 * each subclass constructor later overwrites it with its own value. Fields are public and also
 * reachable through getters and setters, so Jackson or callers may set them either way. toString
 * joins only the parts that are present, each followed by the same separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties in incoming JSON that have no matching field are skipped instead of making
 * deserialization fail, so newer payloads with extra keys still load.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        // Registers every concrete result class under a name equal to its simple class name;
        // Jackson's polymorphic type handling uses this list to map a type name back to a class. A
        // subclass that is not listed here cannot be resolved by name, so adding a result type
        // means adding an entry, and renaming a class without updating its name string breaks that
        // mapping.
        @JsonSubTypes.Type(value = TaskResultAccountInformation.class, name = "TaskResultAccountInformation"),
        @JsonSubTypes.Type(value = TaskResultAccountStatement.class, name = "TaskResultAccountStatement"),
        @JsonSubTypes.Type(value = TaskResultAccountStatementPdf.class, name = "TaskResultAccountStatementPdf"),
        @JsonSubTypes.Type(value = TaskResultAccountTransaction.class, name = "TaskResultAccountTransaction"),
        @JsonSubTypes.Type(value = TaskResultAccountTransactionTest.class, name = "TaskResultAccountTransactionTest"),
        @JsonSubTypes.Type(value = TaskResultBalance.class, name = "TaskResultBalance"),
        @JsonSubTypes.Type(value = TaskResultBankConnectionChange.class, name = "TaskResultBankConnectionChange"),
        @JsonSubTypes.Type(value = TaskResultBankConnectionDelete.class, name = "TaskResultBankConnectionDelete"),
        @JsonSubTypes.Type(value = TaskResultBankConnectionInventory.class, name = "TaskResultBankConnectionInventory"),
        @JsonSubTypes.Type(value = TaskResultBankConnectionNew.class, name = "TaskResultBankConnectionNew"),
        @JsonSubTypes.Type(value = TaskResultBuildingLoanAccounts.class, name = "TaskResultBuildingLoanAccounts"),
        @JsonSubTypes.Type(value = TaskResultBuildingLoanTransaction.class, name = "TaskResultBuildingLoanTransaction"),
        @JsonSubTypes.Type(value = TaskResultCardInformation.class, name = "TaskResultCardInformation"),
        @JsonSubTypes.Type(value = TaskResultCollectiveForeignTransfer.class, name = "TaskResultCollectiveForeignTransfer"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaDebitBusinessSubmit.class, name = "TaskResultCollectiveSepaDebitBusinessSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaDebitSubmit.class, name = "TaskResultCollectiveSepaDebitSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitBusinessDelete.class, name = "TaskResultCollectiveSepaScheduledDebitBusinessDelete"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitBusinessInventory.class, name = "TaskResultCollectiveSepaScheduledDebitBusinessInventory"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitBusinessSubmit.class, name = "TaskResultCollectiveSepaScheduledDebitBusinessSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitDelete.class, name = "TaskResultCollectiveSepaScheduledDebitDelete"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitExpressSubmit.class, name = "TaskResultCollectiveSepaScheduledDebitExpressSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitInventory.class, name = "TaskResultCollectiveSepaScheduledDebitInventory"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledDebitSubmit.class, name = "TaskResultCollectiveSepaScheduledDebitSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledTransferDelete.class, name = "TaskResultCollectiveSepaScheduledTransferDelete"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledTransferInventory.class, name = "TaskResultCollectiveSepaScheduledTransferInventory"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaScheduledTransferSubmit.class, name = "TaskResultCollectiveSepaScheduledTransferSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaTransferExpressSubmit.class, name = "TaskResultCollectiveSepaTransferExpressSubmit"),
        @JsonSubTypes.Type(value = TaskResultCollectiveSepaTransferSubmit.class, name = "TaskResultCollectiveSepaTransferSubmit"),
        @JsonSubTypes.Type(value = TaskResultCreditCardBalance.class, name = "TaskResultCreditCardBalance"),
        @JsonSubTypes.Type(value = TaskResultCreditCardStatement.class, name = "TaskResultCreditCardStatement"),
        @JsonSubTypes.Type(value = TaskResultCreditCardStatementInfo.class, name = "TaskResultCreditCardStatementInfo"),
        @JsonSubTypes.Type(value = TaskResultCreditCardTransaction.class, name = "TaskResultCreditCardTransaction"),
        @JsonSubTypes.Type(value = TaskResultDekaDepotTransaction.class, name = "TaskResultDekaDepotTransaction"),
        @JsonSubTypes.Type(value = TaskResultDepotEntries.class, name = "TaskResultDepotEntries"),
        @JsonSubTypes.Type(value = TaskResultDepotFundsOverview.class, name = "TaskResultDepotFundsOverview"),
        @JsonSubTypes.Type(value = TaskResultDepotTurnovers.class, name = "TaskResultDepotTurnovers"),
        @JsonSubTypes.Type(value = TaskResultDigitalCardDelete.class, name = "TaskResultDigitalCardDelete"),
        @JsonSubTypes.Type(value = TaskResultDigitalCardInitiate.class, name = "TaskResultDigitalCardInitiate"),
        @JsonSubTypes.Type(value = TaskResultDigitalCardInventory.class, name = "TaskResultDigitalCardInventory"),
        @JsonSubTypes.Type(value = TaskResultEbicsDownload.class, name = "TaskResultEbicsDownload"),
        @JsonSubTypes.Type(value = TaskResultEbicsUpload.class, name = "TaskResultEbicsUpload"),
        @JsonSubTypes.Type(value = TaskResultExemptionData.class, name = "TaskResultExemptionData"),
        @JsonSubTypes.Type(value = TaskResultFundSavingsPlansInventory.class, name = "TaskResultFundSavingsPlansInventory"),
        @JsonSubTypes.Type(value = TaskResultGeneralDepotData.class, name = "TaskResultGeneralDepotData"),
        @JsonSubTypes.Type(value = TaskResultKea.class, name = "TaskResultKea"),
        @JsonSubTypes.Type(value = TaskResultMobilePhoneConnectionChange.class, name = "TaskResultMobilePhoneConnectionChange"),
        @JsonSubTypes.Type(value = TaskResultMobilePhoneConnectionDeactivateDelete.class, name = "TaskResultMobilePhoneConnectionDeactivateDelete"),
        @JsonSubTypes.Type(value = TaskResultMobilePhoneConnectionRegister.class, name = "TaskResultMobilePhoneConnectionRegister"),
        @JsonSubTypes.Type(value = TaskResultMobilePhoneConnectionUnlock.class, name = "TaskResultMobilePhoneConnectionUnlock"),
        @JsonSubTypes.Type(value = TaskResultMobileToMobileTransferTanFreeSubmit.class, name = "TaskResultMobileToMobileTransferTanFreeSubmit"),
        @JsonSubTypes.Type(value = TaskResultMobileToMobileTransferVerifiedSubmit.class, name = "TaskResultMobileToMobileTransferVerifiedSubmit"),
        @JsonSubTypes.Type(value = TaskResultOrderBook.class, name = "TaskResultOrderBook"),
        @JsonSubTypes.Type(value = TaskResultOrderStatus.class, name = "TaskResultOrderStatus"),
        @JsonSubTypes.Type(value = TaskResultPaymentFileDelete.class, name = "TaskResultPaymentFileDelete"),
        @JsonSubTypes.Type(value = TaskResultPaymentFileInventory.class, name = "TaskResultPaymentFileInventory"),
        @JsonSubTypes.Type(value = TaskResultPaymentFileRelease.class, name = "TaskResultPaymentFileRelease"),
        @JsonSubTypes.Type(value = TaskResultPinChange.class, name = "TaskResultPinChange"),
        @JsonSubTypes.Type(value = TaskResultPinLock.class, name = "TaskResultPinLock"),
        @JsonSubTypes.Type(value = TaskResultPinUnlock.class, name = "TaskResultPinUnlock"),
        @JsonSubTypes.Type(value = TaskResultSepaAccountConnections.class, name = "TaskResultSepaAccountConnections"),
        @JsonSubTypes.Type(value = TaskResultSepaDebitRecallInventory.class, name = "TaskResultSepaDebitRecallInventory"),
        @JsonSubTypes.Type(value = TaskResultSepaDebitRecallSubmit.class, name = "TaskResultSepaDebitRecallSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaReferenceAccount.class, name = "TaskResultSepaReferenceAccount"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitBusinessChange.class, name = "TaskResultSepaScheduledDebitBusinessChange"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitBusinessDelete.class, name = "TaskResultSepaScheduledDebitBusinessDelete"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitBusinessInventory.class, name = "TaskResultSepaScheduledDebitBusinessInventory"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitBusinessSubmit.class, name = "TaskResultSepaScheduledDebitBusinessSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitChange.class, name = "TaskResultSepaScheduledDebitChange"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitDelete.class, name = "TaskResultSepaScheduledDebitDelete"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitExpressSubmit.class, name = "TaskResultSepaScheduledDebitExpressSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitInventory.class, name = "TaskResultSepaScheduledDebitInventory"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledDebitSubmit.class, name = "TaskResultSepaScheduledDebitSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledTransferChange.class, name = "TaskResultSepaScheduledTransferChange"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledTransferDelete.class, name = "TaskResultSepaScheduledTransferDelete"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledTransferInventory.class, name = "TaskResultSepaScheduledTransferInventory"),
        @JsonSubTypes.Type(value = TaskResultSepaScheduledTransferSubmit.class, name = "TaskResultSepaScheduledTransferSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaStandingOrderChange.class, name = "TaskResultSepaStandingOrderChange"),
        @JsonSubTypes.Type(value = TaskResultSepaStandingOrderDelete.class, name = "TaskResultSepaStandingOrderDelete"),
        @JsonSubTypes.Type(value = TaskResultSepaStandingOrderSubmit.class, name = "TaskResultSepaStandingOrderSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaStandingOrderSuspend.class, name = "TaskResultSepaStandingOrderSuspend"),
        @JsonSubTypes.Type(value = TaskResultSepaTransferCarryoverSubmit.class, name = "TaskResultSepaTransferCarryoverSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaTransferExpressSubmit.class, name = "TaskResultSepaTransferExpressSubmit"),
        @JsonSubTypes.Type(value = TaskResultSepaTransferSubmit.class, name = "TaskResultSepaTransferSubmit"),
        @JsonSubTypes.Type(value = TaskResultStandingOrderChangeReservations.class, name = "TaskResultStandingOrderChangeReservations"),
        @JsonSubTypes.Type(value = TaskResultStandingOrderInventory.class, name = "TaskResultStandingOrderInventory"),
        @JsonSubTypes.Type(value = TaskResultStatementInfo.class, name = "TaskResultStatementInfo"),
        @JsonSubTypes.Type(value = TaskResultStatusProtocol.class, name = "TaskResultStatusProtocol"),
        @JsonSubTypes.Type(value = TaskResultTanGeneratorRegister.class, name = "TaskResultTanGeneratorRegister"),
        @JsonSubTypes.Type(value = TaskResultTanGeneratorSynchronize.class, name = "TaskResultTanGeneratorSynchronize"),
        @JsonSubTypes.Type(value = TaskResultTanListInformation.class, name = "TaskResultTanListInformation"),
        @JsonSubTypes.Type(value = TaskResultTanListLock.class, name = "TaskResultTanListLock"),
        @JsonSubTypes.Type(value = TaskResultTanListRequest.class, name = "TaskResultTanListRequest"),
        @JsonSubTypes.Type(value = TaskResultTanListUnlock.class, name = "TaskResultTanListUnlock"),
        @JsonSubTypes.Type(value = TaskResultTanMediaInventory.class, name = "TaskResultTanMediaInventory"),
        @JsonSubTypes.Type(value = TaskResultTimeDepositInventory.class, name = "TaskResultTimeDepositInventory"),
        @JsonSubTypes.Type(value = TaskResultUcaClientAuthorization.class, name = "TaskResultUcaClientAuthorization"),
        @JsonSubTypes.Type(value = TaskResultUpdBpd.class, name = "TaskResultUpdBpd")})
public class TaskResult extends DtoBase {

    // Starts as an empty list rather than null, so a freshly built result yields an empty
    // collection from the getter; it becomes null only if a caller passes null to the setter.
    public List<DtoBase> resultDtos = new ArrayList<DtoBase>();
    // Null means no status was supplied; toString checks for this before calling
    // status.toString().
    public StatusDto status = null;
    // Left null by default; toString treats both null and the empty string as absent.
    public String taskId;

    // Java runs this constructor before any subclass constructor body, so the value assigned here
    // is what a plain TaskResult keeps, while every subclass shown replaces it afterwards.
    public TaskResult() {
        // class name assembled from an XOR-encoded char table
        char[] cs = new char[10];
        // Only this first character comes from two constants; each later entry is derived by XOR
        // from an entry already set, so the statements must keep this order, and changing one
        // value or moving a line alters every character computed from it.
        cs[3] = (char) (0x27af ^ 0x27c4);
        cs[4] = (char) (cs[3] ^ 0x39);
        cs[9] = (char) (cs[3] ^ 0x1f);
        cs[7] = (char) (cs[9] ^ 1);
        cs[5] = (char) (cs[9] ^ 0x11);
        cs[8] = (char) (cs[7] ^ 0x19);
        cs[0] = (char) (cs[4] ^ 6);
        cs[6] = (char) (cs[8] ^ 0x1f);
        cs[2] = (char) (cs[9] ^ 7);
        cs[1] = (char) (cs[7] ^ 0x14);
        // intern() returns the canonical instance for this text, so every TaskResult shares one
        // String object for its className instead of holding a new copy.
        className = new String(cs).intern();
    }

    // Returns the stored list itself, not a copy, so changes the caller makes to it change this
    // result.
    public List<DtoBase> getResultDtos() {
        return resultDtos;
    }

    public StatusDto getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    // Stores the caller's list reference as given; later changes to that list show through
    // getResultDtos, and passing null replaces the default empty list.
    public void setResultDtos(List<DtoBase> resultDtos) {
        this.resultDtos = resultDtos;
    }

    public void setStatus(StatusDto status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    // Builds a short summary from the task id and status, appending the separator after each part
    // that is present, so a non-empty result always ends with a separator.
    @Override
    public String toString() {
        // separator assembled from an XOR-encoded char table
        char[] cs = new char[3];
        // The last two characters are XORed with zero, so all three separator characters equal
        // this first one.
        cs[0] = (char) (0xfffff246 ^ 0xfffff266);
        cs[1] = (char) (cs[0] ^ 0);
        cs[2] = (char) (cs[1] ^ 0);
        String separator = new String(cs).intern();
        // Starting from the empty string means a result with neither a task id nor a status prints
        // as an empty string.
        String result = ""; //$NON-NLS-1$

        // Skips null and empty ids alike; for example, taskId "T1" with a null status gives "T1"
        // followed by the separator, while taskId "" with a null status gives "".
        if (this.taskId != null && this.taskId.length() > 0)
            result = result + this.taskId + separator;

        // When both parts are present the id comes first; for example, id "T1" and a status
        // produce "T1", separator, the status text, separator.
        if (this.status != null)
            result = result + status.toString() + separator;

        return result;
    }

}
