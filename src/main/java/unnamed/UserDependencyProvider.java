package unnamed;

import dagger.internal.Factory;

/**
 * Provider over the session's installation component (InstallationGatewayProvider), built by
 * SoftwareUpdateNoteFragment with kind 8: the installation's backend smart note store
 * (getActionHandler), which ScreenDependencyProvider's default case hands to
 * SoftwareUpdateNoticePresenter. The rest of its kinds are not in this tree.
 */
public final class UserDependencyProvider implements Factory {
    public final InstallationGatewayProvider component;
    public final int kind;

    public UserDependencyProvider(InstallationGatewayProvider component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 8:
                ActionHandler2 actionHandler = this.component.getActionHandler();
                Preconditions5.checkNotNull(actionHandler);
                return actionHandler;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
