/*
 * Sets the target holder's dirty flag whenever the update notifier fires. It never clears the
 * flag.
 */
package unnamed;

public final class FlagSettingListener implements UpdateNotifier.Listener {
    public final DirtyStateHolder target;

    public FlagSettingListener(DirtyStateHolder target) {
        this.target = target;
    }

    @Override
    public final void onUpdate() {
        target.dirty = true;
    }
}
