package app.core;

/**
 * One device requirement of the document capture: checking it gives whether it is met and why
 * not.
 */
public interface ViewModelHolder {
    ResultHolder getViewModel();
}
