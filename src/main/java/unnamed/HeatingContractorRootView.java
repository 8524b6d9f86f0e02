package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootTab;

/**
 * Root screen view: shows loading or switches to a given tab.
 */
public interface HeatingContractorRootView extends PresenterView4 {
    void showLoading();

    void showTab(HeatingContractorRootTab heatingContractorRootTab);
}
