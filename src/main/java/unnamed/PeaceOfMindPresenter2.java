/*
 * Presenter for a dialog with two actions, both tracked under the same analytics event name with
 * different values. The title is a key derived once, in the constructor, from the
 * PeaceOfMindFullWithoutFavoriteContractor smart note type. The primary action opens the agreement
 * set-up web view at data's URL for the current gateway's id, and the secondary action opens the
 * contractor start screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class PeaceOfMindPresenter2 extends BasePresenter<Tracked> implements DialogListener {

    public final PeaceOfMindData data;
    public final NavigationManager navigator;
    public final String note;

    public PeaceOfMindPresenter2(
            Tracked view,
            InstallationModelManager manager,
            ConnectionManager connectionManager,
            NavigationManager navigator,
            PeaceOfMindData data)
    {
        super(manager, connectionManager, view);
        // Each getClass call throws NullPointerException for a null argument. view, manager and
        // connectionManager are checked only after super has already received them.
        view.getClass();
        manager.getClass();
        connectionManager.getClass();
        navigator.getClass();
        data.getClass();
        this.navigator = navigator;
        this.data = data;
        note = SmartNoteTypeKeys.toKey(SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor);
    }

    @Override public String getTitle() {
        return this.note;
    }

    @Override public void onPrimaryAction() {
        String id;
        // The event is tracked before the checks below, so it is recorded even when there is no
        // gateway model or id and nothing opens.
        AnalyticsTracker.trackNamed(
                "peace_of_mind_full_without_favorite_contractor_action",
                "url_opened");
        GatewayModel g = getInstallationModel();
        if (g == null)return;
        // The cast requires the model to be an InstallationGatewayModel; any other GatewayModel
        // type throws ClassCastException.
        id = ((InstallationGatewayModel) g).id;
        if (id == null)return;

        navigator.openSetUpAgreementWebView(id, data.getUrl());
    }

    @Override public void onSecondaryAction() {

        AnalyticsTracker.trackNamed(
                "peace_of_mind_full_without_favorite_contractor_action",
                "contractor_settings_opened");
        navigator.openContractorStart(false);
    }
}
