/*
 * Presents the installation-owner question during location commissioning and keeps its own copy of
 * the screen's view state. Visibility changes push the description and the owner answer to the
 * view. Answering rebuilds the state and reports the owner flag to the shared
 * LocationCommissioningPresenter, which also receives back and continue requests.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.address.InstallationOwnerSelectionScreen;

public final class InstallationOwnerPresenter extends AbstractScreenPresenter<ToggleSink> implements ToggleableView {
    public InstallationOwnerSelectionScreen.ViewState viewState;
    public final LocationCommissioningPresenter presenter;
    public final String screenName;

    public InstallationOwnerPresenter(ToggleSink installationOwnerView, InstallationOwnerSelectionScreen.ViewState viewState, LocationCommissioningPresenter presenter) {
        super(installationOwnerView);
        // Each getClass call throws NullPointerException right away when an argument is null.
        installationOwnerView.getClass();
        viewState.getClass();
        presenter.getClass();
        this.viewState = viewState;
        this.presenter = presenter;
        this.screenName = "onb_installation_owner";
    }

    @Override
    public final String getTitle() {
        return screenName;
    }

    @Override
    public final void onUpdate() {
        this.presenter.goBack();
    }

    @Override
    public final void onDismiss() {
        this.presenter.performAction2(LocationCommissioningPresenter.Action.INSTALLATION_OWNER_CONTINUE);
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        String str = this.viewState.getInstallationDescription();
        ToggleSink view = this.view;
        // A missing description resets the view instead of leaving an old label.
        if (str != null) {
            ((ToggleSink) view).setLabel(str);
        } else {
            ((ToggleSink) view).reset();
        }
        ((ToggleSink) view).setExpanded(this.viewState.isOwner() != null);
        Boolean bool = this.viewState.isOwner();
        if (bool != null) {
            ((ToggleSink) view).setAnimated(bool);
        }
    }

    @Override // unnamed.ToggleableView
    public final void setEnabledState(boolean z) {
        InstallationOwnerSelectionScreen.ViewState installationOwnerSelectionScreen$ViewState = this.viewState;
        String str = installationOwnerSelectionScreen$ViewState.getInstallationId();
        String str2 = installationOwnerSelectionScreen$ViewState.getInstallationDescription();
        // The state is replaced, not mutated: id and description are kept and only the owner
        // answer changes, so a later setVisible shows the new answer.
        this.viewState = new InstallationOwnerSelectionScreen.ViewState(str, str2, Boolean.valueOf(z));
        this.view.setExpanded(true);
        String str3 = this.viewState.getInstallationId();
        // Without an installation id, the owner flag is stored under the fixed key
        // "commissioning_installation_id" instead.
        if (str3 == null) {
            str3 = "commissioning_installation_id";
        }
        this.presenter.setInstallationOwner(str3, z);
    }
}
