package app.core;

/**
 * Datenelementgruppe, die ein Segment als ganzes Element liest und schreibt.
 */
public abstract class ProtocolBinaryPayload extends AbstractMessageWriter {
}
