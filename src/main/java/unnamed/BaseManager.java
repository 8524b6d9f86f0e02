package unnamed;

/**
 * Listener of a PausableLifecycle with every callback empty, so subclasses override only the
 * events they need. PausableLifecycle calls onStop when created, onStart when resumed, onPause
 * when paused and onResume when destroyed; onDestroy runs from there too.
 */
public abstract class BaseManager implements ScreenLifecycle {
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        onDestroy();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    public void onDestroy() {
    }
}
