package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import javax.inject.Provider;

/**
 * Builds the AccountDetailPresenter from the providers AccountDetailFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class AccountDetailPresenterFactory implements Provider<AccountDetailPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final int kind;

    public AccountDetailPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.kind = kind;
    }

    @Override
    public AccountDetailPresenter get() {
        switch (kind) {
            case 0:
                // AccountDetailFragment.kt
                return new AccountDetailPresenter(
                    (Session) p0.get(),
                    (NavigationManager) p1.get(),
                    (UserRepository) p2.get(),
                    (InstallationRepository) p3.get(),
                    (ConnectivityController) p4.get(),
                    (AppBuildConfiguration) p5.get(),
                    (PopupNotificationRepository) p6.get(),
                    (ComposedContract) p7.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
