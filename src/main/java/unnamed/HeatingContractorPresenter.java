package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootTab;

/**
 * Actions of the heating contractor root screen. HeatingContractorRootPresenter implements them.
 */
public interface HeatingContractorPresenter extends PresenterView4 {
    void onAddContractorClick();

    void showTab(HeatingContractorRootTab heatingContractorRootTab);
}
