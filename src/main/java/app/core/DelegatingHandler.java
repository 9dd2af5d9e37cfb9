/*
 * Delegate that only holds a MultiPageReviewFragment given at construction.
 */
package app.core;

public class DelegatingHandler implements Delegate {
    public final MultiPageReviewFragment delegate;

    public DelegatingHandler(MultiPageReviewFragment multiWizardFragment) {
        this.delegate = multiWizardFragment;
    }
}
