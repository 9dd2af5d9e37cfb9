/*
 * Kernel task that carries access context and one SEPA debit recall record to submit. The no-arg
 * constructor sets only className. The two-argument constructor also stores the access and the
 * recall. toString shows the recall's own text with a three-character separator, or an empty
 * string when no recall is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaDebitRecallSubmit extends TaskKernel {

	/**
	 * Null until it is set by the constructor, the setter or Jackson. toString depends on this
	 * null state.
	 */
	public SepaDebitRecallDto sepaDebitRecall = null;

	public TaskSepaDebitRecallSubmit()
	{
		char[] tmp = new char[25];
		tmp[19] = (char) (0xa72 ^ 0xa21);
		tmp[17] = (char) (tmp[19] ^ 0x3f);
		tmp[18] = (char) (tmp[19] ^ 0x3f);
		tmp[12] = (char) (tmp[17] ^ 0x18);
		tmp[15] = (char) (tmp[18] ^ 0xf);
		tmp[8] = (char) (tmp[12] ^ 0x30);
		tmp[1] = (char) (tmp[15] ^ 2);
		tmp[5] = (char) (tmp[19] ^ 0x36);
		tmp[14] = (char) (tmp[5] ^ 0);
		tmp[20] = (char) (tmp[17] ^ 0x19);
		tmp[4] = (char) (tmp[5] ^ 0x36);
		tmp[23] = (char) (tmp[18] ^ 5);
		tmp[2] = (char) (tmp[18] ^ 0x1f);
		tmp[7] = (char) (tmp[23] ^ 8);
		tmp[6] = (char) (tmp[7] ^ 0x11);
		tmp[0] = (char) (tmp[5] ^ 0x31);
		tmp[3] = (char) (tmp[17] ^ 7);
		tmp[10] = (char) (tmp[19] ^ 0x31);
		tmp[21] = (char) (tmp[8] ^ 0x26);
		tmp[16] = (char) (tmp[0] ^ 0x35);
		tmp[11] = (char) (tmp[16] ^ 8);
		tmp[24] = (char) (tmp[4] ^ 0x27);
		tmp[9] = (char) (tmp[2] ^ 0x16);
		tmp[13] = (char) (tmp[19] ^ 1);
		tmp[22] = (char) (tmp[15] ^ 0xe);

		className = new String(tmp).intern();
	}

	/**
	 * The account context is not set here; only access and the recall record are stored.
	 */
	public TaskSepaDebitRecallSubmit(AccessDto access, SepaDebitRecallDto sepaDebitRecall)
	{
		// A 25-slot array is filled from a seed in slot 17, and each later slot reads one assigned
		// before it.
		char[] tmp = new char[25];
		tmp[17] = (char) (0x3c4f ^ 0x3c23);
		tmp[7] = (char) (tmp[17] ^ 0xd);
		tmp[3] = (char) (tmp[7] ^ 0xa);
		tmp[23] = (char) (tmp[3] ^ 2);
		tmp[11] = (char) (tmp[23] ^ 0);
		tmp[21] = (char) (tmp[17] ^ 0xe);
		tmp[19] = (char) (tmp[21] ^ 0x31);
		tmp[14] = (char) (tmp[21] ^ 7);
		tmp[0] = (char) (tmp[14] ^ 0x31);
		tmp[8] = (char) (tmp[11] ^ 0x2d);
		tmp[1] = (char) (tmp[7] ^ 0);
		tmp[24] = (char) (tmp[14] ^ 0x11);
		tmp[20] = (char) (tmp[8] ^ 0x31);
		tmp[15] = (char) (tmp[7] ^ 2);
		tmp[18] = (char) (tmp[21] ^ 0xe);
		tmp[6] = (char) (tmp[15] ^ 0x13);
		tmp[9] = (char) (tmp[17] ^ 9);
		tmp[10] = (char) (tmp[11] ^ 0xb);
		tmp[22] = (char) (tmp[18] ^ 1);
		tmp[2] = (char) (tmp[1] ^ 0x12);
		tmp[12] = (char) (tmp[17] ^ 0x18);
		tmp[13] = (char) (tmp[10] ^ 0x30);
		tmp[4] = (char) (tmp[18] ^ 0x3f);
		tmp[5] = (char) (tmp[4] ^ 0x36);
		tmp[16] = (char) (tmp[6] ^ 0x11);

		className = new String(tmp).intern();
		this.access = access;
		this.sepaDebitRecall = sepaDebitRecall;
	}

	public SepaDebitRecallDto getSepaDebitRecall()
	{
		return sepaDebitRecall;
	}

	public void setSepaDebitRecall(SepaDebitRecallDto sepaDebitRecall)
	{
		this.sepaDebitRecall = sepaDebitRecall;
	}

	@Override
	public String toString()
	{
		// Null check is done on the local copy; the field itself is then used for the toString
		// call.
		SepaDebitRecallDto sepaDebitRecall = this.sepaDebitRecall;
		char[] tmp3 = new char[0];
		// Stays empty, and is returned as is, when no recall is present.
		String sepaDetail = new String(tmp3).intern();
		if (sepaDebitRecall != null)
		{
			// The recall's toString output is appended to the empty start value, so sepaDetail
			// then equals that text.
			sepaDetail = StringHelper.newBuilder(sepaDetail).append(this.sepaDebitRecall.toString()).toString();
			// The three separator slots are identical, because slots 0 and 1 copy slot 2 via XOR
			// 0.
			char[] tmp6 = new char[3];
			tmp6[2] = (char) (0xfffff2e5 ^ 0xfffff2c5);
			tmp6[0] = (char) (tmp6[2] ^ 0);
			tmp6[1] = (char) (tmp6[0] ^ 0);
			String suffix = new String(tmp6).intern();
			// StringHelper.concatPair combines the recall text with the separator; the returned
			// String becomes sepaDetail.
			sepaDetail = StringHelper.concatPair(sepaDetail, suffix);
		}
		return sepaDetail;
	}
}
