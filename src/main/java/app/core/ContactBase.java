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
