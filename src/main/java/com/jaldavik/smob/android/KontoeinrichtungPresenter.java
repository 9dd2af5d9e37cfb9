/*
 * Keeps the state of the account setup wizard: the current KEATAG step, a data map and the view of
 * the active step. nextStep binds data into the view and advances in KEATAG declaration order, and
 * previousStep moves back. onClickWeiter validates the bank code or BIC of a DataProvider view and
 * submits it once. Views are reached through casts to CredentialsView or DataProvider, so the view
 * set with setView must implement the type each call expects.
 */
package com.jaldavik.smob.android;

import app.core.StringResourceIds;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;

import java.util.HashMap;

import app.nativebridge.StringDecoder;

import app.core.BankConnectionData;
import app.core.ItemFormatter;
import app.core.DataProvider;
import app.core.BiometricSupport;
import app.core.CredentialsView;
import app.core.Resettable2;

public class KontoeinrichtungPresenter {
	/**
	 * The current step
	 */
	public KEATAG currentStep;

	/**
	 * The data object
	 */
	public HashMap data;

	/**
	 * The current view
	 */
	public ItemFormatter view;
	
	public boolean clickWeiterButton = false;
	
	/**
	 * Step order is the declaration order; nextStep and previousStep walk values() to find
	 * neighbouring steps.
	 */
	public enum KEATAG {
		KEA1("KEA1"), KEA2("KEA2"), KEA3("KEA3"), KEA4("KEA4");
		
		public final String TAG;
		
		private KEATAG(String tag) {
			this.TAG = tag;
		}
	}

	/**
	 * Constructor
	 * 
	 * @param view
	 *            The start view
	 * @param currentStep
	 *            The start step
	 */
	public KontoeinrichtungPresenter(final ItemFormatter view,
			final KEATAG currentStep) {
		this.data = new HashMap();
		this.view = view;
		this.currentStep = currentStep;
	}

	/**
	 * Returns replydicLength unchanged for a null, empty or unmatched password; the two
	 * case-insensitive matches yield the fixed lengths 38 and 12.
	 */
	public static int passwordLengthProblem(String password, int replydicLength) {
		if (password == null || password.isEmpty()) {
			return replydicLength;
		}

		if (password.equalsIgnoreCase(StringDecoder.decode(1428))) {
			return 38;
		} else if (password.equalsIgnoreCase("20050550")) {
			return 12;
		}
		return replydicLength;
	}

	/**
	 * Throws ClassCastException if the current view is not a CredentialsView; the same holds for
	 * getKundenId.
	 */
	public String getBenutzerKennung() {
		return ((CredentialsView) this.view).getBenutzerKennung();
	}

	/**
	 * @return the current step
	 */
	public KEATAG getCurrentStep() {
		return this.currentStep;
	}
	
	public String getKundenId() {
		return ((CredentialsView) this.view).getKundenId();
	}

	/**
	 * Uses the server's default info text unless it is empty or contains the given standard
	 * sentence, in which case the localized standard text is formatted through the view.
	 */
	public CharSequence getLocalizedInfoTextByRz(IKEAResponse data) {
		String text = data.getHbcipt().getDefaultInfoText();

		if (BiometricSupport.isEmpty((CharSequence) text)
				|| text.contains("Sofern Ihr Institut Ihnen keine separate Benutzerkennung mitgeteilt hat,")) {
			return this.view.format(StringResourceIds.kea_infotext_standard);
		} else {
			return text;
		}
	}

	/**
	 * The view always receives the data; the step advances only for DataProvider or
	 * CredentialsView views with a non-null map, or for any Resettable2 view.
	 */
	public void nextStep(final Object data) {
		this.view.bind(data);
		if (((this.view instanceof DataProvider) 
				&& (this.data != null))
				|| ((this.view instanceof CredentialsView) && (this.data != null))
				|| (this.view instanceof Resettable2)) {
			boolean nextStep = false;
			
			// Sets the step that follows the current one, for example KEA2 becomes KEA3; from KEA4
			// no later step exists, so the step stays.
			for (KontoeinrichtungPresenter.KEATAG step : KEATAG.values()) {
				if (nextStep) {
					this.currentStep = step;
					return;
				}

				if (step.equals(this.currentStep)) {
					nextStep = true;
				}
			}
		}
	}
	
	/**
	 * clickWeiterButton guards against double submission and stays true until setWeiterButtonState
	 * resets it.
	 */
	public void onClickWeiter() {
		if (this.view instanceof DataProvider && !clickWeiterButton) {
			if (validate()) {
				clickWeiterButton = true;
				((DataProvider) this.view).submit(((DataProvider) this.view).getData());
			}
		}
	}

	public void previousStep() {
		KontoeinrichtungPresenter.KEATAG previousStep = null;
		boolean found = false;

		// The step only changes when another step follows the current one.
		for (KontoeinrichtungPresenter.KEATAG step : KEATAG.values()) {
			if (found) {
				this.currentStep = previousStep;
				break;
			}
			if (step.equals(this.currentStep)) {
				found = true;
			} else {
				previousStep = step;
			}
		}
	}

	public void setView(final ItemFormatter view) {
		this.view = view;
	}
	
	public void setWeiterButtonState(Boolean pressed) {
		clickWeiterButton = pressed;
	}
	
	/**
	 * Views that are not a DataProvider always pass. When a BIC is present only its length is
	 * checked (at least 8 characters); otherwise the BLZ must parse as a positive int and have at
	 * least 8 characters.
	 */
	public boolean validate() {
		if (this.view instanceof DataProvider) {
			BankConnectionData dialogData = ((DataProvider) this.view)
					.getData();
			String bic = dialogData.bic;
			boolean hasBic = bic != null && bic.length() > 0;
			if (hasBic) {
				if (dialogData.bic.length() < 8) {
					view.unbind(HinweisCode.BIC_TOO_SHORT);
					return false;
				}
			} else {
				boolean blzIsNumber = true;
				try {
					String blz = dialogData.blz;
					// For example "0" or "abc" gives TYPE_IN_BLZ_BIC, "1234" gives BLZ_TOO_SHORT
					// and "12345678" passes; a value beyond int range throws NumberFormatException
					// and counts as not a number.
					if (blz == null || blz.length() <= 0 || Integer.valueOf(blz) <= 0) {
						blzIsNumber = false;
					}
				} catch (NumberFormatException e) {
					blzIsNumber = false;
				}
				if (!blzIsNumber) {
					view.unbind(HinweisCode.TYPE_IN_BLZ_BIC);
					return false;
				}
				if (dialogData.blz.length() < 8) {
					view.unbind(HinweisCode.BLZ_TOO_SHORT);
					return false;
				}
			}
		}
		return true;
	}
}
