/*
 * Tile header content that accepts a Flowable stream of scenario switcher view states.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState;
import io.reactivex.Flowable;

public interface ScenarioSelectorView extends TileHeaderContent {

    void setScenarioSelectorData(Flowable<ScenarioSwitcherViewState> scenarioSwitcherViewData);
}
