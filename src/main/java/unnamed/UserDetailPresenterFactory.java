/*
 * Assembles a UserDetailPresenter from six injected providers. It keeps no state besides the
 * providers and reads every one on each get call. Whether a dependency is shared between
 * presenters therefore depends on each provider, not on this class.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.users.detail.UserDetailPresenter;
import com.zenbetor.viconnect.logic.invitation.Invitation;
import javax.inject.Provider;

/**
 * Builds the UserDetailPresenter from the providers InvitationDetailFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class UserDetailPresenterFactory implements Provider<UserDetailPresenter> {
    /**
     * These providers are untyped, so only the casts in get check their values; a provider
     * returning the wrong type fails there with ClassCastException, not at construction.
     */
    public final Provider notificationView2Provider;
    public final Provider invitationProvider;
    public final Provider navigationManagerProvider;
    public final Provider invitationRepositoryProvider;
    public final Provider resourceWrapperProvider;
    public final Provider popupNotificationRepositoryProvider;

    public UserDetailPresenterFactory(Provider notificationView2Provider, Provider invitationProvider, Provider navigationManagerProvider, Provider invitationRepositoryProvider, Provider resourceWrapperProvider, Provider popupNotificationRepositoryProvider) {
        this.notificationView2Provider = notificationView2Provider;
        this.invitationProvider = invitationProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.invitationRepositoryProvider = invitationRepositoryProvider;
        this.resourceWrapperProvider = resourceWrapperProvider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
    }

    @Override
    public UserDetailPresenter get() {
        // Providers are read in constructor order, notification view first and popup notification
        // repository last; if any provider throws, no presenter is built.
        return new UserDetailPresenter(
                (NotificationView2) notificationView2Provider.get(),
                (Invitation) invitationProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (InvitationRepository) invitationRepositoryProvider.get(),
                (ResourceWrapper) resourceWrapperProvider.get(),
                (PopupNotificationRepository) popupNotificationRepositoryProvider.get());
    }
}
