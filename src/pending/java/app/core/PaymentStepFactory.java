package app.core;

/**
 * Turns one parsed BaseRecord3 into the Backend that handles it.
 */
public interface PaymentStepFactory {
	Backend create(BaseRecord3 baseRecord3);
}
