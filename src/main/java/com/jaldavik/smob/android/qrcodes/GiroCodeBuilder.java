package com.jaldavik.smob.android.qrcodes;

public class GiroCodeBuilder {
    /**
     * Unterscheidung von Giroformate "Code-Typen"
     */
    public enum GiroCodeType {
        /**
         * Kein gültiges Giroformat gefunden
         */
        NONE(""),
        /**
         * SEPA Card Service
         */
        SEPA_CARD("nvc");

        public String prefix;

        private GiroCodeType(final String prefix) {
            this.prefix = prefix;
        }

        /**
         * Returns the first constant whose prefix equals the argument. Unknown or null prefixes fall
         * back to NONE.
         */
        public static GiroCodeType getGiroCodeType(final String prefix) {
            for (final GiroCodeType f : values()) {
                if (f.getPrefix().equals(prefix)) {
                    return f;
                }
            }
            return NONE;
        }

        public String getPrefix() {
            return this.prefix;
        }

    }
}
