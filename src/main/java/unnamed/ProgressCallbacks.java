/*
 * A screen view that also receives back and done events.
 */
package unnamed;

public interface ProgressCallbacks extends BaseScreenView2 {
    void onBack();

    void onDone();
}
