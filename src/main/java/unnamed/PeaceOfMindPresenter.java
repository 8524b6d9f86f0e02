/*
 * Presenter for the peace-of-mind info screen. It exposes a fixed smart-note key as the note text.
 * On the action click it opens the set-up agreement web view for the current gateway, using the
 * URL from PeaceOfMindData.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class PeaceOfMindPresenter extends GatewayModelPresenter<PeaceOfMindView> implements PeaceOfMindViewModel {
    public final NavigationManager navigator;
    public final PeaceOfMindData peaceOfMindData;
    public final String noteText;

    public PeaceOfMindPresenter(PeaceOfMindView view, InstallationModelManager modelManager, ConnectionManager connectionManager, NavigationManager navigator, PeaceOfMindData peaceOfMindData) {
        super(modelManager, connectionManager, view);
        this.navigator = navigator;
        this.peaceOfMindData = peaceOfMindData;
        // The key is computed once here, so getNoteText() returns the same string for the life of
        // this presenter.
        this.noteText = SmartNoteTypeKeys.toKey(SmartNoteType.PeaceOfMindLite);
    }

    @Override
    public final String getNoteText() {
        return this.noteText;
    }

    @Override
    public final void onActionClicked() {
        GatewayModel installationModel = this.getInstallationModel();
        String id;
        // Nothing happens when there is no installation model yet or its id is null; the cast
        // assumes the model is an InstallationGatewayModel.
        if (installationModel != null && (id = ((InstallationGatewayModel) installationModel).id) != null) {
            this.navigator.openSetUpAgreementWebView(id, this.peaceOfMindData.getUrl());
        }
    }
}
