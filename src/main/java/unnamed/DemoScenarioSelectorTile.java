/*
 * Dashboard tile that shows a demo scenario selector. bindView hands the view a state processor
 * seeded with the morning scenario and subscribes to the simulation state. refresh drops the view
 * and disposes every subscription made since the last refresh. The id, index and tile kind are
 * fixed for each instance.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.Disposable;

public final class DemoScenarioSelectorTile extends DashboardTilesBase {
   public final BehaviorProcessor<ScenarioSwitcherViewState> scenarioSwitcherState;
   public final boolean dismissible;
   public final io.reactivex.disposables.CompositeDisposable disposables;
   public final Function0<Unit> onScenarioChanged;
   public final int position;
   public final DemoSimulationController scenarioSource;
   public final TileRepresentation.DashboardTiles tileType;
   public final String tileId;
   /**
    * Computed once when the class loads and used as the index of every instance.
    */
   public static final int typeId = AppUtils2.orderOfType(DemoScenarioSelectorTile.class);

   public DemoScenarioSelectorTile(DemoSimulationController scenarioSource, Function0<Unit> onScenarioChanged) {
      super();
      this.scenarioSource = scenarioSource;
      this.onScenarioChanged = onScenarioChanged;
      new MorningScenario(0, false);
      // A BehaviorProcessor replays its latest value, so a view bound later still gets the current
      // scenario, starting with these morning values.
      this.scenarioSwitcherState = BehaviorProcessor.createDefault(
         new ScenarioSwitcherViewState(R.drawable.ic_sunrise, R.string.demo_scenario_morning_title,
            R.string.demo_scenario_morning_description, true, 1.0F, 30)
      );
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      this.dismissible = true;
      this.tileId = "HEMS_DEMO_SCENARIO_SELECTOR_TILE";
      this.position = typeId;
      this.tileType = TileRepresentation.DashboardTiles.DemoScenarioSelector;
   }

   @Override
   public final String getId() {
      return this.tileId;
   }

   @Override
   public final int getIndex() {
      return this.position;
   }

   @Override
   public final TileRepresentation.TileKind getRepresentation() {
      return this.tileType;
   }

   @Override
   public final void refresh() {
      this.view = null;
      // clear disposes the held subscriptions but keeps the container usable, so the next bindView
      // can add to it again.
      this.disposables.clear();
   }

   @Override
   public final boolean isVisible() {
      return this.dismissible;
   }

   @Override
   public final void bindState(NavigationManager navigationManager, MonetizationFeatureNavigator featureNavigator) {
      // This tile has no state to bind.
   }

   public final void bindView(ScenarioSelectorView selectorView) {
      super.bindView(selectorView);
      this.setViewId(R.id.demoScenarioSelectorId);
      selectorView.setScenarioSelectorData(this.scenarioSwitcherState);
      // Each bindView adds another subscription; without a refresh in between, repeated binds keep
      // earlier subscriptions alive alongside the new one.
      Disposable subscription = SubscribersKt.subscribeBy(
         this.scenarioSource.getSimulationState(), new ValueMapper7(17), new DispatchingFunction1(this, 17)
      );
      this.disposables.add(subscription);
   }

   @Override
   public final void bindView(TileView2 tileView) {
      // The cast throws ClassCastException for any tile view that is not a ScenarioSelectorView.
      this.bindView((ScenarioSelectorView)tileView);
   }
}
