package unnamed;

public final class AutoClearLifecycleObserver implements LifecycleCallbacks {
    public final AutoClearedValue owner;

    public AutoClearLifecycleObserver(AutoClearedValue owner) {
        this.owner = owner;
    }

    /**
     * Drops the held value, so the next getValue fails until a new value is stored.
     */
    @Override
    public final void onDestroy(LifecycleHost owner) {
        this.owner.value = null;
    }
}
