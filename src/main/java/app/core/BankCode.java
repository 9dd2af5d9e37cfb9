/*
 * Keeps a fixed table of eight-digit code strings plus one default entry, and checks whether a
 * given string is in that table. Each entry is a BankCode that holds only its code text. VALUES
 * lists all thirty-six entries in order, with the default first, and isSupportedCode scans that
 * array. The table is built once, when the class initializes, and nothing in this class changes it
 * afterwards.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class BankCode {

    public static final BankCode DEFAULT_CODE = new BankCode(0, StringDecoder.___66(689));
    public static final BankCode CODE_1 = new BankCode(1, "12090640");
    public static final BankCode CODE_2 = new BankCode(2, "20090602");
    public static final BankCode CODE_3 = new BankCode(3, "21090619");
    public static final BankCode CODE_4 = new BankCode(4, "23092620");
    public static final BankCode CODE_5 = new BankCode(5, "25090608");
    public static final BankCode CODE_6 = new BankCode(6, "26560625");
    public static final BankCode CODE_7 = new BankCode(7, "27090618");
    public static final BankCode CODE_8 = new BankCode(8, "28090633");
    public static final BankCode CODE_9 = new BankCode(9, "29090605");
    public static final BankCode CODE_10 = new BankCode(10, "30060601");
    public static final BankCode CODE_11 = new BankCode(11, "33060616");
    public static final BankCode CODE_12 = new BankCode(12, "35060632");
    public static final BankCode CODE_13 = new BankCode(13, "36060610");
    public static final BankCode CODE_14 = new BankCode(14, "37060615");
    public static final BankCode CODE_15 = new BankCode(15, "39060630");
    public static final BankCode CODE_16 = new BankCode(16, "40060614");
    public static final BankCode CODE_17 = new BankCode(17, "44060604");
    public static final BankCode CODE_18 = new BankCode(18, "50090607");
    public static final BankCode CODE_19 = new BankCode(19, "50890634");
    public static final BankCode CODE_20 = new BankCode(20, "51090636");
    public static final BankCode CODE_21 = new BankCode(21, "52090611");
    public static final BankCode CODE_22 = new BankCode(22, "53390635");
    public static final BankCode CODE_23 = new BankCode(23, "54690623");
    public static final BankCode CODE_24 = new BankCode(24, "55060831");
    public static final BankCode CODE_25 = new BankCode(25, "57060612");
    public static final BankCode CODE_26 = new BankCode(26, "59090626");
    public static final BankCode CODE_27 = new BankCode(27, "60090609");
    public static final BankCode CODE_28 = new BankCode(28, "66090621");
    public static final BankCode CODE_29 = new BankCode(29, "67090617");
    public static final BankCode CODE_30 = new BankCode(30, "68090622");
    public static final BankCode CODE_31 = new BankCode(31, "70090606");
    public static final BankCode CODE_32 = new BankCode(32, "75090629");
    public static final BankCode CODE_33 = new BankCode(33, "76090613");
    public static final BankCode CODE_34 = new BankCode(34, "77390628");
    public static final BankCode CODE_35 = new BankCode(35, "79090624");

    /**
     * Static fields initialize in declaration order, and every constant is declared above this
     * array, so each slot holds a built entry; declaring VALUES above them would fill it with
     * nulls.
     */
    public static final BankCode[] VALUES =
            { DEFAULT_CODE, CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8, CODE_9, CODE_10,
                    CODE_11, CODE_12, CODE_13, CODE_14, CODE_15, CODE_16, CODE_17, CODE_18,
                    CODE_19, CODE_20, CODE_21, CODE_22, CODE_23, CODE_24, CODE_25, CODE_26, CODE_27, CODE_28, CODE_29,
                    CODE_30, CODE_31, CODE_32, CODE_33, CODE_34, CODE_35 };

    /**
     * This is the only state kept per entry, and every lookup compares against this text.
     */
    public final String code;

    /**
     * The index argument is not stored; an entry's place comes from its position in VALUES.
     */
    public BankCode(final int index, final String code) {
        this.code = code;
    }

    /**
     * Compares code with each entry in VALUES order, ignoring case, and returns at the first
     * match. Example: "12090640" matches CODE_1 on the second comparison and returns true, while
     * "1209064" matches nothing and returns false after all thirty-six. A null argument makes
     * every equalsIgnoreCase call return false.
     */
    public static boolean isSupportedCode(final String code) {
        int index = 0;
        while (index < VALUES.length) {
            if (VALUES[index].code.equalsIgnoreCase(code)) {
                return true;
            }
            ++index;
        }
        return false;
    }
}
