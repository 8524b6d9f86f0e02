package unnamed;

/**
 * View contract for editing a price: confirm, retry, and enable or disable saving.
 */
public interface PriceEditView extends ComposedContract {
    void onConfirm();

    void onRetry();

    void setSaveEnabled(boolean z);
}
