package unnamed;

/**
 * Adds cancel, retry and save actions to ComposedContract.
 */
public interface ViewModelActions extends ComposedContract {
    void onCancel();

    void onRetry();

    void onSave();
}
