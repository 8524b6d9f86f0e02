/*
 * Reacts only to a switch to inactive: false calls onInactive on the service fetched from the
 * holder's serviceProvider, and true does nothing.
 */
package unnamed;

public final class StateChangeListener implements AppContextHolder2.StateListener {
    public final AppContextHolder2 holder;

    public StateChangeListener(AppContextHolder2 appContextHolder2) {
        this.holder = appContextHolder2;
    }

    @Override
    public final void onStateChanged(boolean active) {
        if (active) {
            return;
        }
        this.holder.serviceProvider.get().onInactive();
    }
}
