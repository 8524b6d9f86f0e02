/*
 * Rx action whose type picks the effect: update a menu toggle, log after an optional gateway
 * disconnect, or hide a menu screen and update its switch. run casts the target to whatever class
 * the chosen type needs.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;

public final class ToggleStateAction implements io.reactivex.functions.Action {
    public final int type;
    public final Object target;
    public final boolean enabled;

    public ToggleStateAction(BasePresenter presenter, boolean enabled, int type) {
        this.type = type;
        this.target = presenter;
        this.enabled = enabled;
    }

    /**
     * This constructor always selects type 1, so the target is the ConnectionRestorer.
     */
    public ToggleStateAction(boolean enabled, ConnectionRestorer restorer) {
        this.type = 1;
        this.enabled = enabled;
        this.target = restorer;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (type) {
            case 0:
                ((MenuPresenter) target).view.setToggleItem(new MenuItemView.MenuItemToggleData(enabled, false));
                return;
            case 1:
                ConnectionRestorer restorer = (ConnectionRestorer) target;
                // The disconnect happens only when enabled is true; the debug line is logged
                // either way.
                if (enabled) {
                    restorer.gatewayConnector.disconnect();
                }
                ConnectionRestorer.log.debug("disconnectAndRestore: Disconnected");
                return;
            default:
                PresenterView view = ((SwitchPresenter) target).view;
                // The switch presenter's view must be a MenuScreen or this cast throws; the screen
                // is hidden before its switch item is set.
                MenuScreen menuScreen = (MenuScreen) view;
                menuScreen.hide();
                menuScreen.setSwitchItem(new MenuItemView.MenuItemToggleData(enabled, true));
                return;
        }
    }
}
