/*
 * Model type with no fields or methods of its own, so any behaviour it has comes from
 * JsonSerializableModel.
 */
package app.core;

public final class EmptyRecord extends JsonSerializableModel {
}
