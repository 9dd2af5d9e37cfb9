package com.jaldavik.mobile.android.base.interfaces;

public interface Protocol {
    interface Model {
        public enum SessionType {
          SESSION,
          GENERAL;

          /**
           * Callers without an explicit type get SESSION, not GENERAL.
           */
          public static SessionType getDefault () {
            return SESSION;
          }
        }

        /**
         * Reordering constants changes their ordinal values; new types belong at the end.
         */
        public enum TYPE {
          HBCI,
          CLOUD,
          IKEA,
          KAH,
          CHANNEL,
          SFM,
          BERATER,
          KWITT,
          LOG,
          ALARMER,
          FINGERPRINT,
          SUPPORT,
          STATUS,
          FEEDBACK
        }
    }

    interface Entry {
        /**
         * Reordering or renaming constants changes ordinal() and name() values.
         */
        public enum TYPE {
          RECEIVE,
          SEND,
          LOG,
          ACCESS,
          ACCOUNT,
          INSTITUTE,
          PERMISSION,
          NOTIFICATION,
          SETTINGS,
          ERROR
        }
    }
}
