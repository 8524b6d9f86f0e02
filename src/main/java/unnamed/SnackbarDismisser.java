/*
 * A DisableAction that turns off a button and makes its callback no longer dismissible.
 */
package unnamed;

public final class SnackbarDismisser implements DisableAction {
    public final CallbackTask state;

    public SnackbarDismisser(LifecycleHolder3 lifecycleHolder3, CallbackTask callbackTask) {
        this.state = callbackTask;
    }

    @Override // unnamed.DisableAction
    public final void disable() {
        // The stored task is used through its ButtonHolder type. The button is disabled first,
        // then the callback is made non-dismissible.
        ButtonHolder holder = this.state;
        holder.button.setEnabled(false);
        holder.callback.setDismissible(false);
    }
}
