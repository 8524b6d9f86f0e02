package unnamed;

/**
 * Callbacks the presenter uses for retry, progress, messages and titles.
 */
public interface ConnectionView extends ComposedContract {
    void onRetry();

    void setProgress(int i);

    void showMessage(String str);

    void showTitle(String str);
}
