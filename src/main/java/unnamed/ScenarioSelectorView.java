package unnamed;

import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState;

public interface ScenarioSelectorView extends TileHeaderContent {

    /**
     * Receives the observable itself rather than a single snapshot of the state.
     */
    void setScenarioSelectorData(BaseObservable<ScenarioSwitcherViewState> scenarioSwitcherViewData);
}
