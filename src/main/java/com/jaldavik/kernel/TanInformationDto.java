/*
 * Records one TAN with its consumption date-time, indicator and explanation, plus the account it
 * was used for and the account billed. It exposes public fields with getters and setters, and
 * Jackson fills it while ignoring unknown JSON properties. The constructor sets the inherited
 * className. toString lists the consumption date-time, then the billing account, then the
 * transaction account, each followed by a delimiter and left out when null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TanInformationDto extends DtoBase {
	/**
	 * Both accounts start null and stay null until a setter or Jackson fills them; toString checks
	 * for that.
	 */
	public AccountDto chargesBillingAccount = null;
	public long tan;
	public DateTimeDto tanConsumptionDateTime = null;
	public long tanConsumptionExplanation;
	public long tanConsumptionIndicator;
	public AccountDto transactionAccount = null;

	/** Erstellt eine Instanz der TanInformationDto */
	public TanInformationDto() {
		// The characters are chained by XOR from one constant through elements set earlier, so
		// each line depends on the lines before it being run first.
		char[] cs = new char[17];
		cs[13] = (char) (0xffffcd42 ^ 0xffffcd2c);
		cs[12] = (char) (cs[13] ^ 1);
		cs[1] = (char) (cs[13] ^ 0xf);
		cs[4] = (char) (cs[1] ^ 0xf);
		cs[3] = (char) (cs[13] ^ 0x27);
		cs[2] = (char) (cs[13] ^ 0);
		cs[5] = (char) (cs[1] ^ 7);
		cs[14] = (char) (cs[5] ^ 0x22);
		cs[16] = (char) (cs[14] ^ 0x2b);
		cs[15] = (char) (cs[14] ^ 0x30);
		cs[6] = (char) (cs[1] ^ 0xe);
		cs[0] = (char) (cs[15] ^ 0x20);
		cs[8] = (char) (cs[6] ^ 2);
		cs[10] = (char) (cs[12] ^ 0x1b);
		cs[11] = (char) (cs[1] ^ 8);
		cs[9] = (char) (cs[3] ^ 0x28);
		cs[7] = (char) (cs[11] ^ 0x1b);
		className = new String(cs).intern();
	}

	/** Zahlungspflichtiges Konto */
	public AccountDto getChargesBillingAccount() {
		return chargesBillingAccount;
	}

	/** TAN */
	public long getTan() {
		return tan;
	}

	/** TAN - Verbrauchsdatum und Uhrzeit */
	public DateTimeDto getTanConsumptionDateTime() {
		return tanConsumptionDateTime;
	}

	/** Erlaeuterung eines Verbrauchs */
	public long getTanConsumptionExplanation() {
		return tanConsumptionExplanation;
	}

	/** TAN - Verbrauchsindikator */
	public long getTanConsumptionIndicator() {
		return tanConsumptionIndicator;
	}

	/** Konto der Transaktion */
	public AccountDto getTransactionAccount() {
		return transactionAccount;
	}

	/** Zahlungspflichtiges Konto */
	public void setChargesBillingAccount(AccountDto chargesBillingAccount) {
		this.chargesBillingAccount = chargesBillingAccount;
	}

	/** TAN */
	public void setTan(long tan) {
		this.tan = tan;
	}

	/** TAN - Verbrauchsdatum und Uhrzeit */
	public void setTanConsumptionDateTime(DateTimeDto tanConsumptionDateTime) {
		this.tanConsumptionDateTime = tanConsumptionDateTime;
	}

	/** Erlaeuterung eines Verbrauchs */
	public void setTanConsumptionExplanation(long tanConsumptionExplanation) {
		this.tanConsumptionExplanation = tanConsumptionExplanation;
	}

	/** TAN - Verbrauchsindikator */
	public void setTanConsumptionIndicator(long tanConsumptionIndicator) {
		this.tanConsumptionIndicator = tanConsumptionIndicator;
	}

	/** Konto der Transaktion */
	public void setTransactionAccount(AccountDto transactionAccount) {
		this.transactionAccount = transactionAccount;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		// Indices 1 and 2 copy index 0 with XOR 0, so the three delimiter characters are
		// identical.
		cs[0] = (char) (0xffffb7df ^ 0xffffb7ff);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		final String delimiter = new String(cs).intern();
		// tan, tanConsumptionIndicator and tanConsumptionExplanation are never included, so with
		// all three objects null the result is an empty string.
		String str = "";
		if (tanConsumptionDateTime != null) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendDateTime(this.tanConsumptionDateTime, sb), delimiter);
		}
		if (chargesBillingAccount != null) {
			StringBuilder sb = StringHelper.newBuilder(str);
			// The same StringHelper append is used for both accounts, so when both are set their
			// texts are told apart only by position: the billing account comes first.
			str = StringHelper.concat(StringHelper.appendAccount(chargesBillingAccount, sb), delimiter);
		}
		if (transactionAccount != null) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendAccount(transactionAccount, sb), delimiter);
		}
		return str;
	}

}
