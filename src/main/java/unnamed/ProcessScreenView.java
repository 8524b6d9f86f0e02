/*
 * Screen view callback that adds a dismiss notification to UpdateCallback.
 */
package unnamed;

public interface ProcessScreenView extends UpdateCallback {
    void onDismiss();
}
