/*
 * One Action class that serves four unrelated tasks chosen by kind. first and second hold that
 * task's two operands as Object and are cast on every run. The operands must match the kind, or
 * run throws ClassCastException.
 */
package unnamed;

public final class SwitchRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object second;
    public final Object first;

    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            // Kind 0 navigates to the route of the comparison tile.
            case 0:
                NavigationManager navigationManager = (NavigationManager) this.first;
                ComparisonTile comparisonTile = (ComparisonTile) this.second;
                navigationManager.navigateTo(comparisonTile.route);
                return;
            // Kind 1 removes a registration from the location client, keyed by the callback and
            // the simple name of LocationListener. The task that comes back gets an unregister
            // continuation run on a direct executor.
            case 1:
                ClipboardHelper clipboardHelper = (ClipboardHelper) this.first;
                SingleLocationCallback singleLocationCallback = (SingleLocationCallback) this.second;
                com.google.android.gms.common.api.GoogleApi bVar = clipboardHelper.locationClient;
                String simpleName = LocationListener.class.getSimpleName();
                ArgumentChecks.checkNotEmpty(simpleName, "Listener type must not be empty");
                bVar.d(new ListenerHolder.Key<>(singleLocationCallback, simpleName), 2418).i(DirectExecutor.INSTANCE, TaskCallbacks.unregisterContinuation);
                return;
            // Kind 2 clears the view's selection, then updates the item with a copy whose two
            // boolean flags are false.
            case 2:
                OtherRoomsSettingsPresenter otherRoomsSettingsPresenter = (OtherRoomsSettingsPresenter) this.first;
                OtherRoomItem otherRoomItem = (OtherRoomItem) this.second;
                ScreenView view = otherRoomsSettingsPresenter.view;
                ((OtherRoomsSettingsView) view).clearSelection();
                ((OtherRoomsSettingsView) view).updateItem(OtherRoomItem.copy(otherRoomItem, false, false));
                return;
            // Every other kind, 3 included, passes the string to the presenter's navigator.
            default:
                ForgotPasswordPresenter forgotPasswordPresenter = (ForgotPasswordPresenter) this.first;
                String str = (String) this.second;
                forgotPasswordPresenter.navigator.navigate(str);
                return;
        }
    }
}
