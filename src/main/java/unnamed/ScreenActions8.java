/*
 * Lists eight no-argument actions that a composed screen contract must handle.
 */
package unnamed;

public interface ScreenActions8 extends ComposedContract {

    void onRefresh5();

    void onRetry();

    void onClear();

    void onSave();

    void onReset();

    void onSelect();

    void onDismiss();

    void onClose();
}
