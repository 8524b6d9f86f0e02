package unnamed;

/**
 * A presenter view that also takes update callbacks and can be dismissed.
 */
public interface ProcessScreenView extends PresenterView2, UpdateCallback {
    void onDismiss();
}
