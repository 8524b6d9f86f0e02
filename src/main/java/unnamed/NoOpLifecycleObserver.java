/*
 * ActivityLifecycle implementation whose onStart, onStop and onDestroy callbacks all do nothing.
 */
package unnamed;

public final class NoOpLifecycleObserver implements ActivityLifecycle {
    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {

    }
}
