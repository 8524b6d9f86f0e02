package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider over the component it is given, built by SoftwareUpdateNoteFragment with kind 6 over the
 * session's installation component (InstallationGatewayProvider): its software update backend
 * (xotaGateway), which ScreenDependencyProvider's default case hands to SoftwareUpdateNoticePresenter
 * as the RolloutLoader. RoomControlFragment builds it with kind 18 over its screen component (handed
 * to ProviderFactory15, whose default case, kind 13 here, builds a PendingDeviceChecker from it): the
 * ItemFlagSource.
 */
public final class UserProvider implements Factory {
    public final Object component;
    public final int kind;

    public UserProvider(Object component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6:
                // SoftwareUpdateNoteFragment.kt: slot 4 of ScreenDependencyProvider (RolloutLoader)
                RolloutLoader rolloutLoader = ((InstallationGatewayProvider) this.component).xotaGateway();
                Preconditions5.checkNotNull(rolloutLoader);
                return rolloutLoader;
            case 18:
                // RoomControlFragment.kt: the first provider of ProviderFactory15 (kind 13, its default) =
                // PendingDeviceChecker(ItemFlagSource, ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) this.component).getItemFlagSource());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
