/*
 * Base for message groups that carry a code, kind, name, description and an owner record. Reading
 * and writing are not supported at this level: both throw InvalidDataException with a message that
 * ends in the concrete class name, so only subclasses that override readFrom and writeTo can be
 * read or written. Equality and hashing use all five fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractGroup extends AbstractMessageWriter {
   public String code;
   public String kind;
   public String name;
   public String description;
   public OptionalTextRecord owner;

   @Override
   public void readFrom(SegmentReader reader) throws InvalidDataException {
      // Always throws, with a decoded prefix followed by the runtime class name.
      throw new InvalidDataException(StringHelper.newBuilder(StringDecoder.decode(307)).append(this.getClass().getName()).toString());
   }

   /**
    * Two objects are equal only if they have exactly the same runtime class, so instances of two
    * different subclasses never match even when their fields agree. Each field is compared
    * null-safely: two nulls match, and one null against a value does not.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && this.getClass() == obj.getClass()) {
         AbstractGroup other = (AbstractGroup) obj;
         if (this.description != null ? !this.description.equals(other.description) : other.description != null) {
            return false;
         } else if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
            return false;
         } else if (this.kind != null ? !this.kind.equals(other.kind) : other.kind != null) {
            return false;
         } else if (this.owner != null ? !this.owner.equals(other.owner) : other.owner != null) {
            return false;
         } else {
            return this.code != null ? this.code.equals(other.code) : other.code == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds name, description, kind, code and owner in that order with multiplier 31, counting
      // null as 0; when every field is null the result is 0.
      return ((((((this.name != null ? this.name.hashCode() : 0) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + (this.kind != null ? this.kind.hashCode() : 0))
              * 31
              + (this.code != null ? this.code.hashCode() : 0))
              * 31)
            + (this.owner != null ? this.owner.hashCode() : 0))
      ;
   }

   @Override
   public void writeTo(MessageWriter writer) throws InvalidDataException {
      // Always throws and names the concrete class, so a subclass that needs to write must
      // override this.
      throw new InvalidDataException(StringHelper.newBuilder("Method writeGroup() is  not implemented for this group ").append(this.getClass().getName()).toString());
   }
}
