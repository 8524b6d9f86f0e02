/*
 * Dashboard tile for electricity consumption. Two static Configuration2 values each pair an
 * analytics event name with a navigation lambda, and the constructor picks one by the legacy flag
 * and builds the tile id from the device id. bind records a user action with that event and then
 * runs the lambda with this.view and the NavigationManager. bindView sets the view id, title, icon
 * and content description from resources.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileConfigurationSource extends DashboardTilesBase {
   /**
    * Computed once when the class loads and shared by every instance as the value getIndex
    * returns.
    */
   public static final int typeId = AppUtils2.orderOfType(TileConfigurationSource.class);
   public static final TileConfigurationSource.Configuration2 powerConsumptionOpen = new TileConfigurationSource.Configuration2("dashboard_power_consumption_open", new ComposeContentLambda7((byte) 0, 6));
   public static final TileConfigurationSource.Configuration2 legacyPowerConsumptionOpen = new TileConfigurationSource.Configuration2("dashboard_hp_legacy_power_cons_open", new ContentLambda8(3));
   public final Resources resources;
   public final TileConfigurationSource.Configuration2 configuration;
   public final String tileId;
   public final int tileType;
   public final TileRepresentation.DashboardTiles tile;

   public TileConfigurationSource(Resources resources, InstallationDevice installationDevice, boolean legacy) {
      super();
      this.resources = resources;
      // Legacy heat pump installations open a different power consumption screen
      this.configuration = legacy ? legacyPowerConsumptionOpen : powerConsumptionOpen;
      this.tileId = FunctionalHelper.concat("POWER_CONSUMPTION_TILE_ID_", installationDevice.getId());
      this.tileType = typeId;
      this.tile = TileRepresentation.DashboardTiles.Icon;
   }

   @Override
   public final TileRepresentation.TileState getRepresentation() {
      return this.tile;
   }

   @Override
   public final void bind(NavigationManager navigation, MonetizationFeatureNavigator monetizationFeatureNavigator) {
      Configuration2 configuration = this.configuration;
      // Tracking runs before navigation, so the event is recorded even if the navigation lambda
      // throws.
      AnalyticsTracker.trackUserAction(configuration.event, AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
      configuration.navigation.invoke(this.view, navigation);
   }

   @Override
   public final int getIndex() {
      return this.tileType;
   }

   @Override
   public final String getId() {
      return this.tileId;
   }

   @Override
   public final void bindView(TileView2 view) {
      super.bindView(view);
      this.setViewId(R.id.powerConsumptionTile);
      this.setTitle(this.resources.getString(R.string.screen_dashboard_tile_title_electricityConsumption));
      // The view's content must be a TileContent.IconContent, or this cast throws
      // ClassCastException.
      TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) view.getContent(), R.drawable.ic_energy);

      // The description is set on the view cast to android.view.View, so the tile view must also
      // be a View.
      String description = this.resources.getString(R.string.tile_electricityConsumption_description);
      ((View) view).setContentDescription(description);
   }

   public static final class Configuration2 {
      public final String event;
      public final Function2<TileView2<? extends TileContent>, NavigationManager, Unit> navigation;

      /**
       * The unchecked cast narrows the wildcard lambda type to the field's exact type; the same
       * object is stored.
       */
      public Configuration2(String event, Function2<? super TileView2<? extends TileContent>, ? super NavigationManager, Unit> navigation) {
         this.event = event;
         this.navigation = (Function2<TileView2<? extends TileContent>, NavigationManager, Unit>) (Function2) navigation;
      }

      @Override
      public final boolean equals(Object other) {
         // An instance equals itself; otherwise both event and navigation must be equal, and any
         // non-Configuration2 value is unequal.
         if (this != other) {
            if (other instanceof Configuration2) {
               Configuration2 configuration = (Configuration2) other;
               if (this.event.equals(configuration.event) && this.navigation.equals(configuration.navigation)) {
                  return true;
               }

               return false;
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         // Uses the same two fields that equals compares, as the navigation hash plus 31 times the
         // event hash, so equal configurations hash alike.
         return this.navigation.hashCode() + this.event.hashCode() * 31;
      }

      @Override
      public final String toString() {
         return "Configuration(event=" + this.event + ", navigation=" + this.navigation + ")";
      }
   }
}
