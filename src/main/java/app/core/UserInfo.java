/*
 * Serializes a user record as a fixed sequence of six optional fields: an enabled flag, four
 * strings, and a nested text record. writeTo emits a group separator between consecutive fields
 * even when a field is null, so positions never shift. readFrom relies on those fixed positions
 * and checks for emptiness before each read.
 */
package app.core;

public class UserInfo extends AbstractMessageWriter
{
    public OptionalTextRecord extra;
    public String name;
    public String description;
    public String subtitle;
    public String title;
    public boolean enabled;

    public UserInfo()
    {
    }

    @Override
    public void readFrom(final SegmentReader reader) throws InvalidDataException {
        // The flag is guarded by isGroupEmpty and the rest by isFieldEmpty. A skipped field keeps
        // its previous value, which is false or null on a new instance.
        if (!reader.isGroupEmpty()) {
            this.enabled = reader.readBoolean();
        }
        if (!reader.isFieldEmpty()) {
            this.name = reader.readString();
        }
        if (!reader.isFieldEmpty()) {
            this.title = reader.readString();
        }
        if (!reader.isFieldEmpty()) {
            this.subtitle = reader.readString();
        }
        if (!reader.isFieldEmpty()) {
            this.description = reader.readString();
        }
        // The nested record is created only when its field is present, so extra stays null
        // otherwise.
        if (!reader.isFieldEmpty()) {
            (this.extra = new OptionalTextRecord()).readFrom(reader);
        }
    }

    @Override
    public void writeTo(final MessageWriter writer) throws InvalidDataException {
        // The flag is always written because a primitive boolean has no absent state.
        writer.writeBoolean(this.enabled);
        writer.writeGroupSeparator();
        if (this.name != null) {
            writer.writeString(this.name);
        }
        writer.writeGroupSeparator();
        final String title = this.title;
        if (title != null) {
            writer.writeString(title);
        }
        writer.writeGroupSeparator();
        final String subtitle = this.subtitle;
        if (subtitle != null) {
            writer.writeString(subtitle);
        }
        writer.writeGroupSeparator();
        final String description = this.description;
        if (description != null) {
            writer.writeString(description);
        }
        writer.writeGroupSeparator();
        final OptionalTextRecord extra = this.extra;
        if (extra != null) {
            extra.writeTo(writer);
        }
    }
}
