package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootTab;

import java.util.List;

/**
 * Root screen view: shows the contractors, one tab each, or the contractor limit dialog.
 */
public interface HeatingContractorRootView extends MvpView {
    void showContractors(List<String> contractorIds, HeatingContractorRootTab selectedTab, boolean addContractorVisible);

    void showLimitDialog();
}
