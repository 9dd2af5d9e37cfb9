/*
 * Base for response sections that carry a Status and an optional hash; the public fields and the
 * getters and setters read and write the same state.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

/**
 * A class to handle versioned content.
 */
public abstract class Versioned {

    public Status status;
    public String hash;

    public String getHash() {
        return hash;
    }

    public Status getStatus() {
        return status;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
