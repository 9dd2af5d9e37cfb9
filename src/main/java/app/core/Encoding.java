package app.core;

/**
 * Account data checks and formats of the transfer forms and payment codes.
 */
public final class Encoding {

    private Encoding() {
    }

    /** The IBAN in groups of four, e.g. "DE89 3704 0044 0532 0130 00". */
    public static String formatIban(String iban) {
        return BankingUtils.formatGroupedString(iban);
    }

    /** A classic account number of one to ten digits, or an IBAN. */
    public static boolean isValidAccount(String account) {
        return BankingUtils.isNumericUpTo10(account) || BankingUtils.isIbanFormat(BankingUtils.removeWhitespace(account));
    }

    /** A German bank code of eight digits, or a BIC. */
    public static boolean isValidBankCode(String bankCode) {
        return BankingUtils.isEightDigits(bankCode) || BankingUtils.isBicFormat(bankCode);
    }
}
