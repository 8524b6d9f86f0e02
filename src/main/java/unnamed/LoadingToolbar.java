package unnamed;

/**
 * A presenter view that also shows progress and can be dismissed.
 */
public interface LoadingToolbar extends PresenterView4 {
    void dismiss();

    void setProgress(int i);
}
