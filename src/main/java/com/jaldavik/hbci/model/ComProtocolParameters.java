/*
 * Holds the settings of one communication protocol entry: an info text, an rzId, a comProtocol
 * number and a raw Vector of thumbprints, all public and mutable. Its equals compares exactly
 * these four values, treating two null texts or two null lists as equal.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

public class ComProtocolParameters {
    
   public String infoText;
   
   public int rzId;
   
   public Vector thumbprintList = new Vector();

    public int comProtocol;
    
    /**
     * Two objects are considered to be equal if all their information is equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact runtime classes means an instance never equals an instance of a
        // subclass, even with identical field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ComProtocolParameters other = (ComProtocolParameters) obj;
        if (comProtocol != other.comProtocol) {
            return false;
        }
        if (infoText == null) {
            if (other.infoText != null) {
                return false;
            }
        } else if (!infoText.equals(other.infoText)) {
            return false;
        }
        if (rzId != other.rzId) {
            return false;
        }
        if (thumbprintList == null) {
            if (other.thumbprintList != null) {
                return false;
            }
        } else if (!thumbprintList.equals(other.thumbprintList)) {
            return false;
        }
        return true;
    }
}
