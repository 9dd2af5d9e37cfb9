package app.core;

import com.google.android.datatransport.runtime.backends.CreationContext;

/**
 * Turns one CreationContext into the Backend that handles it.
 */
public interface PaymentStepFactory {
	Backend create(CreationContext context);
}
