package app.core;

/**
 * Segmentbasis von OptionalFieldsRecord.
 */
public abstract class WritableRecord extends AccountRequestRecord {
}
