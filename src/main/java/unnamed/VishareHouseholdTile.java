/*
 * Dashboard tile for the ViShare household call-to-action, built on ViShareCtaTile. It supplies
 * fixed show and hide action strings, a fixed tile id and the ViShareHousehold dashboard
 * representation. When bound it fills a ShareHeader with a title and description read through the
 * string provider. Navigation, content and display tracking are left to the base class.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VishareHouseholdTile extends ViShareCtaTile {
   public final String showAction;
   public final String hideAction;
   public final ResourceStrings2 stringProvider;
   public final String tileId;
   public final TileRepresentation.DashboardTiles dashboardTile;

   @Override
   public final String getShowAction() {
      return this.showAction;
   }

   @Override
   public final String getHideAction() {
      return this.hideAction;
   }

   /**
    * The navigator, content and display-tracking callback go to the base class, and only the
    * string provider is kept here for bindView.
    */
   public VishareHouseholdTile(NavigationManager navigator, ViShareCtaTile.Content deletedItems, Function0<Unit> trackTileDisplayed, ResourceStrings2 stringProvider) {
      super(navigator, deletedItems, trackTileDisplayed);

      this.stringProvider = stringProvider;
      this.showAction = "show_vishare_household";
      this.hideAction = "hide_vishare_household";
      this.tileId = "VI_SHARE_HOUSEHOLD_TILE_ID";
      this.dashboardTile = TileRepresentation.DashboardTiles.ViShareHousehold;
   }

   @Override
   public final String getId() {
      return this.tileId;
   }

   @Override
   public final TileRepresentation.TileState getRepresentation() {
      return this.dashboardTile;
   }

   @Override
   public final void bindView(TileView2 subTile) {
      // Assumes the bound view is a ShareHeader. Any other view throws ClassCastException
      // before the base bind runs.
      ShareHeader tile = (ShareHeader) subTile;
      super.bindView(tile);
      // The view id is set through this tile's own setViewId, not on the header, and comes after
      // the base bind.
      setViewId(R.id.viShareHouseholdTile);
      // Title and description are looked up each time bindView runs, so they follow the string
      // provider's current resources.
      tile.setTitle(this.stringProvider.getString(R.string.vi_share_household_tile_title_brand_zenbetor));
      tile.setDescription(this.stringProvider.getString(R.string.vi_share_household_tile_description));
   }
}
