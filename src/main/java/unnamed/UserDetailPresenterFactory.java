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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;

    public UserDetailPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public UserDetailPresenter get() {
        return new UserDetailPresenter(
                (NotificationView2) p0.get(),
                (Invitation) p1.get(),
                (NavigationManager) p2.get(),
                (InvitationRepository) p3.get(),
                (ResourceWrapper) p4.get(),
                (PopupNotificationRepository) p5.get());
    }
}
