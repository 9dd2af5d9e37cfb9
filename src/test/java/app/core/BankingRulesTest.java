package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/** The account, amount and text rules that transfers and HBCI segments rest on. */
public class BankingRulesTest {

    @Test
    public void ibanNeedsItsFormAndMod97CheckDigits() {
        assertTrue(BankingUtils.isValidIban("DE89370400440532013000"));
        assertTrue(BankingUtils.isIbanFormat("DE88370400440532013000"));
        assertFalse(BankingUtils.isValidIban("DE88370400440532013000"));
        assertFalse(BankingUtils.isIbanFormat("DE8937040044"));
        assertFalse(BankingUtils.isIbanFormat("de89370400440532013000"));
        assertFalse(BankingUtils.isIbanFormat(null));
        assertEquals("DE89 3704 0044 0532 0130 00",
                BankingUtils.formatGroupedString(BankingUtils.formatGroupedString("DE89370400440532013000")));
    }

    @Test
    public void bicBankCodeAndAccountNumberForms() {
        assertTrue(BankingUtils.isBicFormat("COBADEFFXXX"));
        assertTrue(BankingUtils.isBicFormat("COBADEFF"));
        assertFalse(BankingUtils.isBicFormat("COBADEF"));
        assertFalse(BankingUtils.isBicFormat("COBADEFFXX"));
        assertTrue(BankingUtils.isEightDigits("37040044"));
        assertFalse(BankingUtils.isEightDigits("3704004A"));
        assertTrue(BankingUtils.isNumericUpTo10("532013000"));
        assertFalse(BankingUtils.isNumericUpTo10("12345678901"));
    }

    @Test
    public void typedAmountsBecomeTheOrderForm() {
        assertEquals("1234,50", BankingUtils.normalizeDecimal("1.234,5"));
        assertEquals("12,00", BankingUtils.normalizeDecimal(" 12 "));
        assertEquals("0,50", BankingUtils.normalizeDecimal(",5"));
        assertNull(BankingUtils.normalizeDecimal("12,345"));
        assertNull(BankingUtils.normalizeDecimal("12.5"));
        assertNull(BankingUtils.normalizeDecimal(""));
        assertTrue(BankingUtils.isAmountFormat("1234,50"));
        assertFalse(BankingUtils.isAmountFormat("1.234,50"));
    }

    @Test
    public void storedAmountsUseTheCurrencysMinorUnits() {
        assertEquals(1234L, AmountUtils.toMinorUnits(AmountUtils.parseAmount("12.34"), "EUR"));
        assertEquals(123456L, AmountUtils.toMinorUnits(AmountUtils.parseAmount("1.234,56"), "EUR"));
        assertEquals(1235L, AmountUtils.toMinorUnits(AmountUtils.parseAmount("1235"), "JPY"));
        assertEquals(new BigDecimal("12.34"), AmountUtils.fromStored(1234L, AmountUtils.scaleFor("eur")));
        assertEquals(2, AmountUtils.scaleForCurrency("XYZ"));
        assertEquals("12.50", AmountUtils.formatAmount(AmountUtils.parseAmount("12,5"), "EUR"));
    }

    @Test
    public void amountsAreShownInGermanForm() {
        assertEquals("1.234,50", CurrencyFormatter.format("1234.5"));
        assertEquals("1.234,50", CurrencyFormatter.format("1234,5"));
        assertEquals("-0,05", BiometricSupport.formatAmount(-0.045));
    }

    @Test
    public void hbciNamesUseTheDtausUmlautLetters() {
        assertEquals("M]LLER STRA~E [RGER", BankingUtils.toUpperAsciiGerman("Müller straße ärger"));
        assertEquals("Müller Straße", BankingUtils.decodeGermanUmlauts(BankingUtils.encodeValue("Müller Straße")));
        assertNull(BankingUtils.toUpperAsciiGerman(null));
    }
}
