package unnamed;

import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;
import com.zenbetor.vicare.util.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

/**
 * The peace-of-mind full screen's presenter (PeaceOfMindFragment, opened by
 * NavigationManager.openPeaceOfMindFull). Written after its siblings of the same kind:
 * PeaceOfMindPresenter (lite) and PeaceOfMindPresenter2 (full without favourite contractor) take
 * the same managers, navigator and data, name the screen by its note key and open the
 * agreement web view of the installation with the note's url as the note's action.
 */
public final class PeaceOfMindFullPresenter extends GatewayModelPresenter<PeaceOfMindView> implements ListViewPresenterFactory.ViewCallbacks, InfoScreenManageable2 {
    public final NavigationManager navigator;
    public final PeaceOfMindData peaceOfMindData;
    public final String noteText;

    public PeaceOfMindFullPresenter(PeaceOfMindView view, InstallationModelManager modelManager, ConnectionManager connectionManager, NavigationManager navigator, PeaceOfMindData peaceOfMindData) {
        super(modelManager, connectionManager, view);
        this.navigator = navigator;
        this.peaceOfMindData = peaceOfMindData;
        this.noteText = SmartNoteTypeKeys.toKey(SmartNoteType.PeaceOfMindFull);
    }

    @Override
    public String getTitle() {
        return this.noteText;
    }

    /**
     * The answer of the screen's Yes/No question. Nothing in this tree shows more: no store or key
     * for this consent exists in it.
     */
    @Override
    public void optimizeVsConsentState(boolean consent) {
    }

    /**
     * Reports the pressed button the way the app's other screens report button presses.
     */
    @Override
    public void track(AnalyticsEvent.ButtonEvent event) {
        AnalyticsTracker.trackUserAction(event.name, AnalyticsNames.UserAction.PressButton, null);
    }

    /**
     * Yes (intro true) goes on to the note's action, as the sibling presenters do: the agreement
     * web view of the installation with the note's url, only when an installation model with an
     * id exists. No (intro false): nothing in this tree shows what it does; assumed: the screen
     * closes (plainest reading of a No answer).
     */
    @Override
    public void onSmartNoteAction(boolean intro) {
        if (!intro) {
            dismiss();
            return;
        }
        GatewayModel installationModel = this.getInstallationModel();
        String id;
        if (installationModel != null && (id = ((InstallationGatewayModel) installationModel).id) != null) {
            this.navigator.openSetUpAgreementWebView(id, this.peaceOfMindData.getUrl());
        }
    }

    @Override
    public void dismiss() {
        this.navigator.dismissScreen();
    }

    /**
     * The screen shows fixed texts and the note's data. Nothing in this tree shows more.
     */
    @Override
    public void refresh() {
    }
}
