/*
 * Reports the chosen medium name and mode id; choosing a new medium may throw
 * CancelTransferException.
 */
package com.jaldavik.hbci;

import java.util.Hashtable;

public interface SecurityMediumSelectionHandler {
    String getSelectedMediumName();

    String getSelectedModeId();

    void selectNewSecurityMedium(Hashtable tanModesMap, Hashtable tanMediaMap) throws CancelTransferException;
}
