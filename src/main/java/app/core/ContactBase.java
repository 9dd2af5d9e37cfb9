package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public abstract class ContactBase extends Segment
{
    public String userId;

    public ObjectField details;

    public String mediaName;

    public String firstName;

    public String lastName;

    public Vector<VersionedRecord> messages;

    public AccountConnection institution;

    /**
     * HIUPD in version 4 (SegmentFactory's SequenceRecord): account, customer id (not kept),
     * account currency, the holder's two names, the product name, the limit and the allowed jobs.
     * Read as SequenceRecord (version 3) reads its fields, with the product name after the names;
     * the account has four elements, as in versions 5 and 6.
     */
    public void readVersion4(SegmentReader reader) throws InvalidDataException
    {
        institution = new BaseRecordImpl();
        institution.readFrom(reader);
        reader.readString();
        userId = reader.readString();
        firstName = reader.readString();
        lastName = reader.readString();
        mediaName = reader.readString();
        if (!reader.isElementEmpty())
        {
            details = new ObjectField();
            details.readFrom(reader);
        }
        while (!reader.isSegmentEnd())
        {
            VersionedRecord record = new VersionedRecord();
            record.readFrom(reader);
            if (messages == null)
            {
                messages = new Vector<VersionedRecord>();
            }
            messages.addElement(record);
        }
    }

    public static String buildDisplayName(ContactBase contact)
    {
        // First and last names are appended only when not blank. The space is added only when
        // something precedes the last name, so a blank first name adds no space.
        String name = StringDecoder.___66(1804);
        if (!TextHelper.isBlank(contact.firstName))
        {
            name = StringHelper.newBuilder(name).append(contact.firstName).toString();
        }
        if (!TextHelper.isBlank(contact.lastName))
        {
            if (name.length() > 0)
            {
                name = StringHelper.concatPair(name, " ");
            }
            name = StringHelper.newBuilder(name).append(contact.lastName).toString();
        }
        return name;
    }
}
