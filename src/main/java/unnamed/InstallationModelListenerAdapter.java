/*
 * Base listener whose lifecycle callbacks are empty, so subclasses override only what they need;
 * onStop is final.
 */
package unnamed;

public abstract class InstallationModelListenerAdapter implements InstallationModelListener {
    @Override
    public void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
