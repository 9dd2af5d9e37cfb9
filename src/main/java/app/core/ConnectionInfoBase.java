package app.core;

/**
 * The kind of network a device is connected through: the connectivity type and, on mobile
 * networks, the radio technology.
 */
public abstract class ConnectionInfoBase {

    public enum Type {
        MOBILE, WIFI, MOBILE_MMS, MOBILE_SUPL, MOBILE_DUN, MOBILE_HIPRI, WIMAX, BLUETOOTH, DUMMY, ETHERNET,
        MOBILE_FOTA, MOBILE_IMS, MOBILE_CBS, WIFI_P2P, MOBILE_IA, MOBILE_EMERGENCY, PROXY, VPN, NONE
    }

    public enum Subtype {
        UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT, HSDPA, HSUPA, HSPA, IDEN, EVDO_B,
        LTE, EHRPD, HSPAP, GSM, TD_SCDMA, IWLAN, LTE_CA
    }
}
