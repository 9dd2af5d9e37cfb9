package app.core;

/**
 * Legt zu einem Segmentnamen das Segment-Objekt an; Segmente ohne Klasse liefern
 * <code>null</code> und werden vom {@link ByteTokenReader} ueberlesen.
 * <p>
 * <code>number</code> ist die Segmentversion, das dritte Element des Segmentkopfs (so wie
 * {@link Segment#writeHeader} sie schreibt). Wo der Code zu einem Namen mehrere Klassen kennt,
 * waehlt sie die Version; das Segment erhaelt den Namen, unter dem es gelesen wurde, als Typ und
 * die Version aus dem Kopf.
 */
public class SegmentFactory {

    public static Segment create(String name, int number) {
        Segment segment = newSegment(name, number);
        if (segment != null) {
            segment.type = name;
            segment.number = number;
        }
        return segment;
    }

    private static Segment newSegment(String name, int number) {
        switch (name) {
            // Rueckmeldungen, Bankparameter und Benutzerparameter (HbciResponse.processSegments)
            case "HIRMG": return new MessageReturnSegmentG();
            case "HIRMS": return new EntryListReply();
            case "HIKIM": return new BankMessage2();
            case "HIBPA": return number == 2 ? new CreditTransferSegment() : new ObjectTypeEntry();
            case "HIUPA":
                switch (number) {
                    case 2: return new ProtocolHeaderV2();
                    case 3: return new AbstractTextSegment();
                    case 4: return new UpaExtSegment();
                    default: return null;
                }
            case "HIUPD":
                switch (number) {
                    case 3: return new SequenceRecord();
                    case 4: return new SequenceRecord() {
                        @Override
                        public void readFields(SegmentReader reader) throws InvalidDataException {
                            readVersion4(reader);
                        }
                    };
                    case 5: return new RecordDecoder();
                    case 6: return new EnvelopeRecord();
                    default: return null;
                }
            case "DIPINS": return new ProfileRecord3();
            // HIPINS bleibt ohne Klasse: ReplyWithSettings liest ueber SettingsRecord das Layout von
            // ReportPayload (zuerst ein J/N-Kennzeichen), an dem jedes HIPINS und damit die ganze
            // Antwort scheitern wuerde.
            case "HITANS":
                switch (number) {
                    case 1: return new HitansSegment1();
                    case 2: return new HitansSegment2();
                    case 3: return new HitansSegment3();
                    case 4: return new ReferenceFormStep();
                    case 5: return new ParserStatusTask();
                    case 6: return new SimpleRecord3();
                    default: return null;
                }
            case "HITAN":
                switch (number) {
                    case 1: return new TanChallengeSegmentA();
                    case 2: return new OptionalRecord();
                    case 3: return new ExtendedRecord5();
                    case 4: return new ResponseSegment();
                    case 5: return new TanChallengeSegmentE();
                    case 6: return new AccountInfoResponse();
                    default: return null;
                }
            // Synchronisierung (HbciDialog)
            case "HISYN": return number == 3 ? new NamedTypedNode() : new DataRequest();
            // Antworten der Geschaeftsvorfaelle (com.jaldavik.hbci.transaction)
            case "HISAL":
                switch (number) {
                    case 4: return new AbstractRecordSegment();
                    case 5: return new BalanceSegmentV5();
                    case 6: return new ExtendedDataRecord();
                    default: return null;
                }
            case "HIKIF":
                switch (number) {
                    case 1: return new AccountListReply();
                    case 2: return new MessageRecordV1();
                    case 4: return new AbstractTransferSegment2();
                    case 5: return new AccountDetailsSegment5();
                    case 6: return new ExtendedRecord4();
                    default: return null;
                }
            case "HIAZK":
                switch (number) {
                    case 1: return new TransactionMessage();
                    case 2: return new TransactionMessageV2();
                    default: return null;
                }
            case "DIAUT": return number == 1 ? new BinarySegment() {} : null;
            case "HISPA": return new SepaAccountInfoSegment();
            case "HIKAZ": return new ContentRequest();
            case "HICAZ": return new CamtTurnoverResponse();
            case "HIFGB": return new FestgeldbestandSegment();
            case "DIBVK": return new StatementSegment();
            case "DIUCA": return new UniversalClientAdapterResponseSegment();
            case "DIGBS": return new InitialSegment();
            case "DIKKU": return new KKUmsatzResponse();
            // Parametersegmente, die ihren Namen selbst tragen
            case "HIDFDS": return new AllgemeineDepotdatenBpdSegment();
            case "HIFGBS": return new FestgeldbestandParameterSegment();
            case "DIBUMS": return new BpdSegmentWithLimit();
            case "DIBVKS": return new KontokartenBpdSegment();
            // Die uebrigen Parametersegmente legt KeepAllBpdUpdHandler.storeBpdSegment unter den
            // Buchstaben 3-5 ab, der GV-Kennung der Transaktion, die es dort holt
            default: return name.length() == 6 && name.endsWith("S") ? parameterSegment(name.substring(2, 5), number) : null;
        }
    }

    /**
     * Die Klasse, auf die die Transaktion mit dieser GV-Kennung ihr BPD-Segment castet; setzen
     * ihre Unterklassen <code>number</code>, die mit der Version des Segments, sonst wie die
     * Transaktion nach der Version waehlt. Transaktionen, die unter einem verborgenen Code suchen
     * (DFD, DFA, DFU, HHU, KSP, CUM), und Klassen ohne Leser bleiben aussen vor. Transaktionen
     * ohne eigenes BPD-Segment erhalten ein {@link EmptySegment}: abgelegt erlaubt es den GV.
     */
    private static Segment parameterSegment(String gvKennung, int number) {
        switch (gvKennung) {
            case "SAL": return number == 3 ? new ReservedSegmentB() : number == 5 ? new SyncStatusRequest() : null;
            case "KAZ": return number == 2 ? new TransferAction() : number == 5 ? new NamedRecordNode() : null;
            case "CAZ": return number == 1 ? new SerialRecord() : null;
            case "SPA": return number == 1 ? new TextFieldStep() : number == 2 ? new StatementReaderTask() : null;
            case "KIF": return number == 4 ? new ContentPayloadRequest() : null;
            case "TAB":
                switch (number) {
                    case 2: return new BankStatementSegment();
                    case 4: return new SubmitResponse();
                    case 5: return new ProtocolHeaderV5();
                    default: return null;
                }
            case "UEB": return number == 2 ? new ReplyWithEntries() : number == 4 ? new TransferSegment3() : null;
            case "UMB": return number == 1 ? new IntListSegment3() : number == 2 ? new SegmentReaderB() : null;
            case "TUB": return number == 3 ? new AccountSegment2() : null;
            case "DAN": return number == 2 ? new CountRecord() : number == 4 ? new ChargeSegment() : null;
            case "FAF": return number == 2 ? new CloudRecordTwo() : null;
            case "AZK": return number == 2 ? new VersionedSegment2() : null;
            case "CSA": return number == 1 ? new FieldSegment2() : null;
            case "WPD":
                switch (number) {
                    case 2: return new ExtendedValueRecord();
                    case 3: return new NamedTypedNodeC();
                    case 4: return new ExtendedRequest();
                    case 5: return new ListDefaults();
                    default: return null;
                }
            case "BKU":
                switch (number) {
                    case 1: return new PayloadSegment();
                    case 2: return new SignatureSegment2();
                    case 3: return new TypedValueReader();
                    default: return null;
                }
            case "BUM":
                switch (number) {
                    case 1: return new EmptyPayload();
                    case 2: return new ShortRecord();
                    case 3: return new BpdSegmentWithLimit();
                    default: return null;
                }
            case "CDB": return number == 1 ? new DefaultPageConfig() : new TransferSegment2();
            case "CDL": return number == 1 ? new SettingsDefaults() : new VersionOneRecord();
            case "CSB": return number == 1 ? new AccountTypeEntry() : new SegmentWithPayload();
            case "CSL": return number == 1 ? new LabelSegment() : new BodyElementOne();
            case "CUB": return number == 1 ? new DefaultChartConfig() : new BinaryRecordBlock();
            case "CDE":
            case "CDN": return new RecurringBpdSegment();
            case "CSE": return new ResponseBlock() {};
            case "ALE": return new AbstractTagReader() {};
            case "QTG": return new EmptySegment2();
            case "GBS": return new ExtendedMessage();
            case "KKU": return new ContainerSegment();
            case "CCS":
            case "KKS":
            case "AUT":
            case "HHV":
            case "IPZ":
            case "PPD": return new EmptySegment();
            default: return null;
        }
    }
}
