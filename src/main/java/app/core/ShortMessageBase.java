package app.core;

/**
 * Segmentbasis von ShortMessageRecord.
 */
public abstract class ShortMessageBase extends AccountRequestRecord {
}
