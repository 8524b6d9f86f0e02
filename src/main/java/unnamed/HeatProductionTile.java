/*
 * Dashboard tile for heat production, shown as an icon tile. bindView fills the view's id, header
 * title, thermal icon and accessibility description from resources. bind opens a
 * SupportsPeakLoadHistoryFragment from the tile view and passes it whether a peak-load boiler is
 * supported. The ordering index comes from a lookup by class, and the id is a fixed string.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;

public final class HeatProductionTile extends DashboardTilesBase {
   /**
    * Computed once when the class loads; each instance copies it into tileTypeId, which getIndex
    * returns.
    */
   public static final int ORDER = AppUtils2.orderOfType(HeatProductionTile.class);
   public final String tileId = "HEAT_PRODUCTION_TILE_ID";
   public final int tileTypeId;
   public final TileRepresentation.DashboardTiles tileKind;
   public final ResourceStrings2 stringProvider;
   /**
    * Its value is read in bind and sent to the opened screen as the peak-load-boiler flag.
    */
   public final ConstantBoolean settings;

   public HeatProductionTile(ResourceStrings2 stringProvider, ConstantBoolean settings) {
      super();
      this.stringProvider = stringProvider;
      this.settings = settings;
      this.tileTypeId = ORDER;
      this.tileKind = TileRepresentation.DashboardTiles.Icon;
   }

   @Override
   public TileRepresentation.Kind getRepresentation() {
      return this.tileKind;
   }

   @Override
   public void bind(NavigationManager navigator, MonetizationFeatureNavigator monetizationNavigator) {
      // The view held by the base class serves as the origin the fragment is shown from.
      TileView2<TileContent.IconContent> tileView = this.tileView;
      boolean supportsPeakLoadBoiler = Boolean.valueOf(settings.value);
      // Navigation happens only when the current activity is a MainActivity; otherwise a failure
      // is logged and no screen opens.
      if (navigator.activityProvider.getCurrentActivity() instanceof MainActivity) {
         Activity currentActivity = navigator.activityProvider.getCurrentActivity();
         MainActivity activity = (MainActivity)currentActivity;
         AppFragment fragment = new SupportsPeakLoadHistoryFragment();
         // The flag is stored under SUPPORTS_PEAK_LOAD_BOILER_KEY so the opened fragment can read
         // it from its arguments.
         fragment.getOrCreateArguments().putBoolean("SUPPORTS_PEAK_LOAD_BOILER_KEY", supportsPeakLoadBoiler);
         activity.showFragmentFromView(fragment, tileView);
      } else {
         NavigationManager.logNavigationFailure();
      }
   }

   @Override
   public int getIndex() {
      return this.tileTypeId;
   }

   @Override
   public String getId() {
      return this.tileId;
   }

   @Override
   public void bindView(TileView2 view) {
      // Base binding runs first, and only then is the tile-specific id applied to the view.
      super.bindView(view);
      setViewId(R.id.heatProductionTile);
      String title = this.stringProvider.getString(R.string.screen_dashboard_tile_title_heatProduction);
      ((TileView)view).setHeaderInfo(title);
      // The content is assumed to be icon content, which matches the Icon representation chosen in
      // the constructor.
      TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent)view.getContent(), R.drawable.ic_thermal);
      ((View)view).setContentDescription(this.stringProvider.getString(R.string.tile_heatProduction_description));
   }
}
