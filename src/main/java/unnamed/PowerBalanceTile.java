/*
 * Defines the power-balance dashboard tile as a hero-value tile with a fixed id. Clicking it logs
 * an analytics user action and then opens the inherited navigationTarget. bindView fills the view
 * after the base class has bound it.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent.HeroValueContent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class PowerBalanceTile extends DashboardTilesBase {
   public final String tileId;
   public final int tileType;
   public final TileRepresentation.DashboardTiles tileKind;
   public final ResourceStrings2 strings;
   /**
    * This is computed once when the class loads, so every instance reports the same tile type.
    */
   public static final int TAG = AppUtils2.orderOfType(PowerBalanceTile.class);

   public PowerBalanceTile(ResourceStrings2 strings) {
      super();
      this.strings = strings;
      this.tileId = "COCKPIT_BALANCE_TILE_ID";
      this.tileType = TAG;
      this.tileKind = TileRepresentation.DashboardTiles.HeroValue;
   }

   @Override
   public final TileRepresentation.TileState getTileKind() {
      return this.tileKind;
   }

   @Override
   public final void onTileClicked(NavigationManager navigator, TileModel model) {
      AnalyticsTracker.trackUserAction("dashboard_hems_power_balance_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
      navigator.openTileScreen(navigationTarget);
   }

   @Override
   public final int getTileType() {
      return this.tileType;
   }

   @Override
   public final String getId() {
      return this.tileId;
   }

   @Override
   public final void bindView(TileView2 view) {
      super.bindView(view);
      setViewId(R.id.hemsPowerBalanceTile);
      // The view must hold HeroValueContent and must itself be both a TileView and an Android
      // View, or the casts below throw ClassCastException.
      HeroValueContent content = (HeroValueContent) view.getContent();
      // Value and unit are set empty, so only the icon, style, title and content description carry
      // data.
      content.setValueAndUnit("", "");
      content.setIcon(R.drawable.ic_heatpump);
      FunctionalState style = new FunctionalState(0, null, 7);
      TileView tileView = (TileView) view;
      tileView.setStyle(style);
      ResourceStrings2 strings = this.strings;
      tileView.setTitle(strings.getString(R.string.screen_dashboard_tile_title_powerBalance));
      // Accessibility uses a description string that is separate from the visible title.
      String description = strings.getString(R.string.tile_energyCockpit_description);
      ((View) view).setContentDescription(description);
   }

}
