package app.core;

/**
 * The header above the recipients taken from turnovers (fromTransactions) or from templates.
 */
public class RecipientSectionItem implements RecipientListItem {
    public final boolean fromTransactions;

    public RecipientSectionItem(boolean fromTransactions) {
        this.fromTransactions = fromTransactions;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
