/*
 * Asks a shared Jackson ObjectMapper to build readers and/or writers for known classes, running
 * each batch of requests on its own background thread. registerSystemClasses queues a fixed list
 * of types. registerTask resolves a task class by name under nameSpace, then adds the response
 * types tied to that task. Both paths go through registerClassToObjectMapper, which locks on this
 * instance so that requests from concurrent batches reach the mapper one class at a time. When
 * objectMapper is null, each public method returns at once and no thread is started.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the mapper and the class-name prefix; every registration call reads both when it runs, not
 * when the thread was started.
 */
public class RegisterClasses
{
    /**
     * Null turns every registration method into a no-op. The field is public and non-final, and
     * each registration call reads it again, so the mapper held at the moment of each call is the
     * one that gets the request.
     */
    public ObjectMapper objectMapper = null;
    /**
     * Joined straight onto task names with no separator added, so it must already end in the
     * package separator; "com.example." plus "TaskBalance" gives "com.example.TaskBalance".
     */
    public final String nameSpace;



    /**
     * Stores both values as given; a null mapper is accepted and leaves the instance inert.
     */
    public RegisterClasses(ObjectMapper objectMapper, String nameSpace)
    {
        this.objectMapper = objectMapper;
        this.nameSpace = nameSpace;
    }

    /**
     * Requests a reader, a writer or both for c depending on mode, and throws the results away.
     * Any exception from the mapper is swallowed, so a class Jackson cannot handle is skipped
     * without notice, and the caller cannot tell success from failure.
     */
    public void registerClassToObjectMapper(Class c, RegisterClassMode mode)
    {
        // Checked before taking the lock, so a disabled instance never contends for it.
        if (objectMapper == null)
            return;

        // Locks the RegisterClasses instance, which every background thread started by this object
        // shares, so mapper calls from concurrent batches never overlap.
        synchronized (this) {
            try {
                // A null mode makes this switch throw NullPointerException, which the catch below
                // absorbs, so nothing is requested for that call.
                switch (mode) {
                    case READWRITE:
                        // READWRITE makes both requests in sequence under the same lock, reader
                        // first.
                        objectMapper.readerFor(c);
                        objectMapper.writerFor(c);
                        break;
                    case READ:
                        objectMapper.readerFor(c);
                        break;
                    case WRITE:
                        objectMapper.writerFor(c);
                        break;
                }
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    /**
     * Starts one thread that registers a fixed list of types, and returns without waiting for it.
     * Callers get no signal when the list is done, and calling twice starts two threads that
     * repeat the same requests.
     */
    public void registerSystemClasses()
    {
        if (objectMapper == null)
            return;

        // The anonymous Runnable keeps a reference to the outer instance, so its calls go through
        // the same instance lock as every other batch.
        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Each call takes and releases the instance lock separately, so a concurrent
                // registerTask batch can slip in between any two of these entries.
                registerClassToObjectMapper(FintsAccessDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(EbicsAccessDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(WebAccessDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(AccountDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(CallbackItem.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(CFCallbackData.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(DateTimeDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(AmountDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(ParamTanSegmentVersion.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(AllowedTransDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(UpaDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(UpdDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(StatusDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(ResponseMessageDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(TransmissionProtocolEntryDto.class, RegisterClassMode.READWRITE);
                registerClassToObjectMapper(BankMessageDto.class, RegisterClassMode.READWRITE);
                // The only type in this list requested for reading alone; no writer is built for
                // it.
                registerClassToObjectMapper(TaskResultUpdBpd.class, RegisterClassMode.READ);

            }

        });

        // A new Thread inherits daemon status from the thread that creates it, so when the caller
        // is not a daemon, this batch can keep the JVM alive until it finishes.
        t.start();

    }

    /**
     * Resolves taskName to a class under nameSpace on a new thread, requests a writer for it, then
     * requests readers for the types tied to that task. Returns immediately, with no signal on
     * success or when the name does not resolve.
     */
    public void registerTask(String taskName)
    {
        // Same early exit as the other public methods: with no mapper, no thread is created.
        if (objectMapper == null)
            return;

        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run()
            {

                // Here this is the anonymous Runnable, not the RegisterClasses instance, so this
                // lock belongs to one thread alone and does not keep batches apart; that exclusion
                // comes from the lock inside registerClassToObjectMapper.
                synchronized (this) {
                    try {
                        // Class.forName also initialises the class it loads. For taskName
                        // "TaskBalance" the lookup is nameSpace + "TaskBalance"; if it fails, the
                        // catch ends the thread with nothing requested.
                        Class c = Class.forName(nameSpace + taskName);
                        registerClassToObjectMapper(c, RegisterClassMode.WRITE);

                        // Looks up a second class whose name is nameSpace, then a ten-character
                        // fragment from createNameChars, then taskName from its fifth character
                        // on; for "TaskBalance" that tail is "Balance". The loaded class is not
                        // kept, so the lookup only decides whether the reader requests below run.
                        // taskName needs at least four characters, since substring(4) throws
                        // StringIndexOutOfBoundsException on shorter input and the catch covers
                        // only ClassNotFoundException.
                        Class.forName(nameSpace + new String(createNameChars(2136313945 - 1914045942 - 69)).intern() + taskName.substring(4));
                        registerClassToObjectMapper(c, RegisterClassMode.READ);

                        // Matches by class identity, so c hits a branch only when it was loaded by
                        // the same loader as these literals. At most one branch runs, and a task
                        // class missing from the chain gets only the requests above.
                        if (c == TaskAccountTransaction.class) {
                            // Some types, such as BalanceDto and BinaryDataDto, appear under more
                            // than one task; a repeat just asks the mapper again for the same
                            // type.
                            registerClassToObjectMapper(GiroAccountTransactionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BalanceDto.class, RegisterClassMode.READ);
                        } else if (c == TaskBalance.class) {
                            registerClassToObjectMapper(BalanceDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BalanceInformationDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCreditCardStatement.class) {
                            // Nested content types are requested next to the top-level result
                            // type, with one READ call each.
                            registerClassToObjectMapper(CreditCardStatementDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(CreditCardTransactionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(TransactionDescriptionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BinaryDataDto.class, RegisterClassMode.READ);
                        }else if (c == TaskAccountInformation.class) {
                            registerClassToObjectMapper(AccountInformationDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationAuthorisedPersonDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationAddressDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationInterestBonusRateDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationOverdraftInterestRatesDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationBorrowingRateDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationSavingDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationGraduationOfBonusRatesDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationGraduationOfConditionsDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationFixedTimeDepositDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(AccountInformationCreditLoanDto.class, RegisterClassMode.READ);
                        } else if (c == TaskSepaReferenceAccount.class) {
                            registerClassToObjectMapper(SepaReferenceAccountInventoryDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(SepaReferenceAccountDto.class, RegisterClassMode.READ);
                        } else if (c == TaskTanMediaInventory.class) {
                            registerClassToObjectMapper(TanMediaInventoryDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(TanMediaInventoryEntryDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCreditCardTransaction.class) {
                            registerClassToObjectMapper(CreditCardTransactionsDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(CreditCardTransactionDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCreditCardBalance.class) {
                            registerClassToObjectMapper(CreditCardBalanceDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCreditCardStatementInfo.class) {
                            registerClassToObjectMapper(CreditCardStatementInfoDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(CreditCardStatementInfoBillingCodeDto.class, RegisterClassMode.READ);
                        } else if (c == TaskBuildingLoanAccounts.class) {
                            registerClassToObjectMapper(BuildingLoanAccountDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BalanceDto.class, RegisterClassMode.READ);
                        } else if (c == TaskBuildingLoanTransaction.class) {
                            registerClassToObjectMapper(BuildingLoanTransactionsDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BuildingLoanTransactionDto.class, RegisterClassMode.READ);
                        } else if (c == TaskStatementInfo.class) {
                            registerClassToObjectMapper(StatementInfoDto.class, RegisterClassMode.READ);
                        } else if (c == TaskAccountStatement.class) {
                            registerClassToObjectMapper(AccountStatementDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BinaryDataDto.class, RegisterClassMode.READ);
                        } else if (c == TaskAccountStatementPdf.class) {
                            registerClassToObjectMapper(AccountStatementPdfDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BinaryDataDto.class, RegisterClassMode.READ);
                        } else if (c == TaskSepaAccountConnections.class) {
                            registerClassToObjectMapper(SepaAccountConnectionDto.class, RegisterClassMode.READ);
                        } else if (c == TaskTimeDepositInventory.class) {
                            registerClassToObjectMapper(TimeDepositEntryDto.class, RegisterClassMode.READ);
                        } else if (c == TaskGeneralDepotData.class) {
                            registerClassToObjectMapper(GeneralDepotDataDto.class, RegisterClassMode.READ);
                        } else if (c == TaskDepotEntries.class) {
                            registerClassToObjectMapper(DepotInformationDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotEntryDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotEntryAdditionalInfoDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotSubEntryDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotSubEntryDetailsDto.class, RegisterClassMode.READ);
                        } else if (c == TaskFundSavingsPlansInventory.class) {
                            registerClassToObjectMapper(FundSavingsPlanDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(FundAccountIdentifierDto.class, RegisterClassMode.READ);
                        } else if (c == TaskDepotFundsOverview.class) {
                            registerClassToObjectMapper(DepotFundsOverviewDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotFundsPositionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(FundAccountIdentifierDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotFundsPreventionContractDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotFundsSubAccountDto.class, RegisterClassMode.READ);
                        } else if (c == TaskOrderStatus.class) {
                            registerClassToObjectMapper(OrderStatusDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderStatusSecurityOrderDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderStatusSecurityInformationDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotEntryAdditionalInfoDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderStatusInternQualifiedDateDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderStatusInternQualifiedCourseDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderStatusInternQualifiedNumberDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderStatusSecurityStatementDto.class, RegisterClassMode.READ);
                        } else if (c == TaskDepotTurnovers.class) {
                            registerClassToObjectMapper(DepotTurnoversDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotEntryAdditionalInfoDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotTurnoversIndividuallyDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(DepotTurnoversBalanceDto.class, RegisterClassMode.READ);
                        } else if (c == TaskDekaDepotTransaction.class) {
                            registerClassToObjectMapper(DekaDepotTransactionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderBookTransactionPositionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(FundAccountIdentifierDto.class, RegisterClassMode.READ);
                        } else if (c == TaskOrderBook.class) {
                            registerClassToObjectMapper(OrderBookDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(OrderBookTransactionPositionDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(FundAccountIdentifierDto.class, RegisterClassMode.READ);
                        } else if (c == TaskEbicsDownload.class) {
                            registerClassToObjectMapper(EbicsDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(EbicsOrderDetailsDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(EbicsOrderdataDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(EbicsOrderParametersDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(EbicsDateRangeDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(EbicsKeyValuePairDto.class, RegisterClassMode.READ);
                        } else if (c == TaskSepaScheduledTransferInventory.class) {
                            registerClassToObjectMapper(SepaScheduledTransferDto.class, RegisterClassMode.READ);
                        } else if (c == TaskStandingOrderChangeReservations.class) {
                            // This task and the standing-order inventory below map to the same
                            // DTO, so both branches make the identical request.
                            registerClassToObjectMapper(SepaStandingOrderDto.class, RegisterClassMode.READ);
                        } else if (c == TaskStandingOrderInventory.class) {
                            registerClassToObjectMapper(SepaStandingOrderDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCollectiveSepaScheduledTransferInventory.class) {
                            registerClassToObjectMapper(CollectiveSepaScheduledTransferDto.class, RegisterClassMode.READ);
                        } else if (c == TaskSepaScheduledDebitInventory.class) {
                            registerClassToObjectMapper(SepaScheduledDebitDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCollectiveSepaScheduledDebitInventory.class) {
                            registerClassToObjectMapper(CollectiveSepaScheduledDebitDto.class, RegisterClassMode.READ);
                        } else if (c == TaskSepaScheduledDebitBusinessInventory.class) {
                            // The business variants reuse the DTOs of the plain scheduled-debit
                            // inventories above.
                            registerClassToObjectMapper(SepaScheduledDebitDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCollectiveSepaScheduledDebitBusinessInventory.class) {
                            registerClassToObjectMapper(CollectiveSepaScheduledDebitDto.class, RegisterClassMode.READ);
                        } else if (c == TaskSepaDebitRecallInventory.class) {
                            registerClassToObjectMapper(SepaDebitRecallDto.class, RegisterClassMode.READ);
                        } else if (c == TaskCardInformation.class) {
                            registerClassToObjectMapper(CardInformationDto.class, RegisterClassMode.READ);
                        } else if (c == TaskExemptionData.class) {
                            registerClassToObjectMapper(ExemptionDataDto.class, RegisterClassMode.READ);
                        } else if (c == TaskStatusProtocol.class) {
                            registerClassToObjectMapper(StatusProtocolDto.class, RegisterClassMode.READ);
                        } else if (c == TaskTanListInformation.class) {
                            registerClassToObjectMapper(TanListInformationDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(TanInformationDto.class, RegisterClassMode.READ);
                        } else if (c == TaskPaymentFileInventory.class) {
                            registerClassToObjectMapper(PaymentFileDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(PaymentFileInformationDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(BinaryDataDto.class, RegisterClassMode.READ);
                            registerClassToObjectMapper(PaymentSignatureDto.class, RegisterClassMode.READ);
                        } else if (c == TaskBankConnectionInventory.class) {
                            registerClassToObjectMapper(BankConnectionDto.class, RegisterClassMode.READ);
                            // Dto classes für Inhalte nachziehen
                            registerClassToObjectMapper(BinaryDataDto.class, RegisterClassMode.READ);
                            // Requested after BinaryDataDto as a further content type of the
                            // connection result.
                            registerClassToObjectMapper(PublicKeyDto.class, RegisterClassMode.READ);
                        } else if (c == TaskUcaClientAuthorization.class) {
                            registerClassToObjectMapper(UcaClientAuthorizationResponseDto.class, RegisterClassMode.READ);
                        } else if (c == TaskDigitalCardInventory.class) {
                            registerClassToObjectMapper(DigitalCardDto.class, RegisterClassMode.READ);
                        } else if (c == TaskDigitalCardInitiate.class) {
                            registerClassToObjectMapper(DigitalCardOrderConfirmationDto.class, RegisterClassMode.READ);
                        }
                    } catch (ClassNotFoundException e) {
                        // Ends only this thread. Requests already made, such as the writer for the
                        // task class when the second lookup fails, are not undone.
                        return;
                    }
                }
            }

            // builds a class name fragment from the given key
            private char[] createNameChars(int key) {
                // Ten slots are filled in a fixed order. result[6] comes straight from key, and
                // every other slot is derived from it through XOR chains, so result[6] must be
                // written first and each source slot before any slot that reads it.
                final char[] result = new char[10];
                // The cast to char keeps only the low 16 bits of the int XOR.
                result[6] = (char) (key ^ 0xffff8a6d);
                result[8] = (char) (result[6] ^ 0x1F);
                result[1] = (char) (result[6] ^ 0x12);
                // Chained XORs combine: result[5] is result[6] ^ 0x12 ^ 0x4, which equals
                // result[6] ^ 0x16.
                result[5] = (char) (result[1] ^ 0x4);
                result[4] = (char) (result[1] ^ 0x33);
                result[0] = (char) (result[1] ^ 0x35);
                result[7] = (char) (result[6] ^ 0x6);
                // Through result[8], this equals result[6] ^ 0x1F ^ 0x7, that is result[6] ^ 0x18.
                result[3] = (char) (result[8] ^ 0x7);
                // Through result[5], this equals result[6] ^ 0x16 ^ 0x11, that is result[6] ^
                // 0x07.
                result[9] = (char) (result[5] ^ 0x11);
                // XOR with zero copies result[6], so slots 2 and 6 always hold the same char.
                result[2] = (char) (result[6] ^ 0x0);
                return result;
            }

        });
        // As in registerSystemClasses, the thread is not joined. Several registerTask calls run in
        // parallel and reach the mapper in whatever order their threads take the instance lock.
        t.start();


    }


    /**
     * Chooses which side the mapper is asked to prepare: READ builds a reader, WRITE a writer, and
     * READWRITE both, in that order.
     */
    public enum RegisterClassMode
    {
        READWRITE,
        READ,
        WRITE
    }
}
