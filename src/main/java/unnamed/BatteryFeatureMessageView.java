/*
 * View contract that adds one operation to ComposedContract: showing a text message.
 */
package unnamed;

public interface BatteryFeatureMessageView extends ComposedContract {
    void showMessage(String str);
}
