package unnamed;

import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;

/**
 * What PeaceOfMindFragment hands DaggerListScreenComponent: the screen as the presenter's view,
 * the current session's installation component and the note's data.
 */
public final class ListScreenComponentModule {
    public final PeaceOfMindView view;
    public final InstallationGatewayProvider installationComponent;
    public final PeaceOfMindData peaceOfMindData;

    public ListScreenComponentModule(PeaceOfMindView view, InstallationGatewayProvider installationComponent, PeaceOfMindData peaceOfMindData) {
        view.getClass();
        installationComponent.getClass();
        peaceOfMindData.getClass();
        this.view = view;
        this.installationComponent = installationComponent;
        this.peaceOfMindData = peaceOfMindData;
    }
}
