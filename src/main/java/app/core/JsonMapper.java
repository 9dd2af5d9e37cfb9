package app.core;

/**
 * Aussetzung ohne abweichenden Betrag: nur die Felder von {@link BaseParser}.
 */
public class JsonMapper extends BaseParser {
}
