/*
 * Implements each of the five LifecycleSubject.Listener callbacks as an empty method, so a
 * subclass overrides only the events it needs.
 */
package unnamed;

public class NoOpLifecycleListener implements LifecycleSubject.Listener {
    @Override
    public void onCreate(LifecycleSubject appCompatActivity) {
    }

    @Override
    public void onStart(LifecycleSubject appCompatActivity) {
    }

    @Override
    public void onResume(LifecycleSubject appCompatActivity) {
    }

    @Override
    public void onPause(LifecycleSubject appCompatActivity) {
    }

    @Override
    public void onDestroy(LifecycleSubject appCompatActivity) {
    }
}
