package unnamed;

public final class BackCallback extends BackPressedCallbackRef {
    public final UpdateCallback callback;

    public BackCallback(UpdateCallback callback) {
        super(true);
        this.callback = callback;
    }

    /**
     * Each back press goes to the callback fixed at construction.
     */
    @Override
    public final void handleOnBackPressed() {
        this.callback.onUpdate();
    }
}
