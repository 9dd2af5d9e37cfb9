/*
 * Holds a login with scaled-decimal credentials and reads, writes, prints and compares them.
 * readFrom takes credentials first and then the login from a segment reader. writeTo emits the
 * credentials text, a colon and the login, so credentials text 12.5 and login bob become 12.5:bob.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class RequestData extends AbstractMessageWriter {
    public String type = ResourceStrings.getString(1608);
    public ScaledDecimal credentials;
    public String login;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        credentials = reader.readScaledDecimal();
        login = reader.readString();
    }

    @Override
    public String toString() {
        DecimalScale scale = credentials;
        return scale == null ? "null" : scale.formatText();
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        // credentials must be set before writing. Null or empty text writes nothing, leaving just
        // the colon and the login.
        String text = credentials.getText();
        if (text != null && text.length() > 0) {
            writer.writeRaw(text);
        }
        writer.writeColon();
        writer.writeRaw(login);
    }

    public boolean matches(RequestData other) {
        if (other == null) {
            return false;
        }
        // A login present on one side and absent on the other makes the requests differ, and two
        // null logins match.
        if ((other.login != null || this.login == null) && (other.login == null || this.login != null)) {
            String otherLogin = other.login;
            if (otherLogin != null) {
                String ownLogin = this.login;
                if (ownLogin != null && !otherLogin.equals(ownLogin)) {
                    return false;
                }
            }

            // Credentials follow the same rule, and type is never compared.
            if ((other.credentials != null || this.credentials == null) && (other.credentials == null || this.credentials != null)) {
                DecimalScale otherCredentials = other.credentials;
                if (otherCredentials != null) {
                    ScaledDecimal ownCredentials = this.credentials;
                    if (ownCredentials != null && !otherCredentials.equals(ownCredentials)) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
