/*
 * Presenter view callbacks for cancel, retry, a name change and three int position or value
 * changes.
 */
package unnamed;

public interface ScreenListener2 extends PresenterView4 {
    void onCancel();
    void onIndexChanged(int positionItem);
    void onPositionChanged(int positionItem);
    void onNameChanged(String profileName);
    void onRetry();
    void onValueChanged(int positionItem);
}
