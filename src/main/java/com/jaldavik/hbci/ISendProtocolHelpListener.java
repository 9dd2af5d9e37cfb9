/*
 * Single-method callback that is handed the hasFehlerRueckmeldungen flag.
 */
package com.jaldavik.hbci;

public interface ISendProtocolHelpListener {
    void setFehlerRueckmeldungen(boolean hasFehlerRueckmeldungen);
}
