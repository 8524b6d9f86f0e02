package unnamed;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter;

/**
 * Builds the contractor confirmation screen's presenter: the fragment is its view; the host
 * activity's app component gives the navigation manager, the user and the installation list; the
 * current installation's component gives the contractor, invitation and legal document
 * repositories and the session. The data protection part is the screen's own
 * ContractorDataProtectionDeclarationPresenter, on the same view.
 */
public final class DaggerContractorConfirmationComponent {
    public final AppComponent appComponent;
    public final ContractorConfirmationFragment view;

    public DaggerContractorConfirmationComponent(AppComponent appComponent, ContractorConfirmationFragment view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void injectTo(ContractorConfirmationFragment fragment) {
        NavigationManager navigationManager = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        UserRepository2 userRepository = appComponent.getUserRepository();
        Preconditions5.checkNotNull(userRepository);
        InstallationRepository installationRepository = appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(installationRepository);
        // Only inside an installation scope; outside it there is no contractor to confirm.
        InstallationGatewayProvider installation = appComponent.getSessionGatewayLifecycle().gatewayComponent;
        Preconditions5.checkNotNull(installation);
        DataProtectionPresenter dataProtectionPresenter = new ContractorDataProtectionDeclarationPresenter(
                view, installationRepository, installation.getLegalDocumentRepository(), installation.getSession());
        fragment.setPresenter(new ContractorConfirmationPresenter(view, navigationManager,
                installation.getContractorRepository(), userRepository, dataProtectionPresenter,
                installation.getInvitationRepository()));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public ContractorConfirmationFragment view;

        /**
         * The fragment's host, an AppActivity, whose app component the screen uses.
         */
        public final Builder hostDependency(Object host) {
            this.appComponent = ((AppActivity) host).getAppComponent();
            return this;
        }

        public final Builder viewDependency(ContractorConfirmationFragment view) {
            view.getClass();
            this.view = view;
            return this;
        }

        public final DaggerContractorConfirmationComponent build() {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(view);
            return new DaggerContractorConfirmationComponent(appComponent, view);
        }
    }
}
