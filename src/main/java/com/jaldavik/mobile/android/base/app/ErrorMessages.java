/*
 * Pairs each constant with an explicit numeric state and a short text. The number is stored rather
 * than taken from ordinal(), so reordering the constants does not change it.
 */
package com.jaldavik.mobile.android.base.app;

public enum ErrorMessages
{
    EMPTY_FIELD(0, "Empty field"),

    INVALID_FIELD(1, "Invalid field Value"),

    NOT_EQUAL(2, "Not equal"),

    EMAIL_FALSE(3, "Email false"),

    SUCCESS(4, "Success"),

    PROHIBITED(5, "Prohibited");

    public final int state;
    public final String stateText;

    ErrorMessages(int state, String stateText)
    {
        this.state = state;
        this.stateText = stateText;
    }

    public int getState()
    {
        return state;
    }

    public String getStateText()
    {
        return stateText;
    }

}
