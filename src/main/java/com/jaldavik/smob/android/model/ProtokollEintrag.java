/*
 * One line of a log: a direction (send, receive or unknown) and its text, with equality and
 * hashing over both.
 */
package com.jaldavik.smob.android.model;

import app.nativebridge.StringDecoder;

public class ProtokollEintrag
{
    public enum TYPE {
        /**
         * Each constant carries a fixed int, 0, 1 or 2, which getValue returns.
         */
        RECEIVE(0), SEND(1), UNKNOWN(2);

        public int value;

        private TYPE(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    };

    
    /** Request/Response */
    public TYPE type;

    public String content;

    public ProtokollEintrag(TYPE type, String content)
    {
        this.type = type;
        this.content = content;
    }

    public ProtokollEintrag(boolean sent, String content)
    {
        // Maps sent to SEND and anything else to RECEIVE; a null content leaves the field null.
        this.type = sent ? TYPE.SEND : TYPE.RECEIVE;
        if(content != null)
        {
            // Cuts the text just after its last apostrophe when that apostrophe comes after the
            // last occurrence of the string from StringDecoder.___66(671). For example, if that
            // string does not occur, "A'B'xyz" becomes "A'B'". If neither occurs, both sides are
            // -1 and the text stays whole.
            if(content.lastIndexOf('\'') > content.lastIndexOf(StringDecoder.___66(671)) )
            {
                this.content = content.substring(0, content.lastIndexOf('\'') + 1);
            }
            else
            {
                this.content = content;
            }
        }
        
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact class, so an instance of a subclass never equals a ProtokollEintrag.
        if (ProtokollEintrag.class != obj.getClass())
            return false;
        ProtokollEintrag other = (ProtokollEintrag) obj;
        if (type != other.type) return false;
        if (content == null)
        {
            if (other.content != null) return false;
        }
        else if (!content.equals(other.content)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((content == null) ? 0 : content.hashCode());
        return result;
    }
}
