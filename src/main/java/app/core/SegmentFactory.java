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
                    case 4: return new ContactBase() {};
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
            default: return null;
        }
    }
}
