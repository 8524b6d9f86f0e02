/*
 * Fuel cell variant of ViShareCtaTile. It fixes the tile id, the representation and the show and
 * hide action names, and in bindView fills a ShareHeader's title and description through
 * stringResolver.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VishareFuelCellTile extends ViShareCtaTile {
    public final ResourceStrings2 stringResolver;
    public final String showAction;
    public final String hideAction;
    public final String tileId;
    public final TileRepresentation.DashboardTiles tile;

    public VishareFuelCellTile(NavigationManager navigationManager, ViShareCtaTile.Content data, Function0<Unit> onSuccessfulCommit, ResourceStrings2 stringResolver) {
        super(navigationManager, data, onSuccessfulCommit);
        this.stringResolver = stringResolver;
        // Fixed in the constructor, so every instance returns the same show and hide action names
        // and the same id.
        this.showAction = "show_vishare_fuel_cell";
        this.hideAction = "hide_vishare_fuel_cell";
        this.tileId = "VI_SHARE_FUEL_CELL_TILE_ID";
        this.tile = TileRepresentation.DashboardTiles.ViShareFuelCell;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tile;
    }

    @Override
    public final String getHideAction() {
        return this.hideAction;
    }

    @Override
    public final String getShowAction() {
        return this.showAction;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final void bindView(TileView2 view) {
        // The view must be a ShareHeader, otherwise the cast throws ClassCastException.
        ShareHeader tileView = (ShareHeader) view;
        // The cast comes first, so a wrong view type fails before the superclass binds anything.
        super.bindView(tileView);
        this.setViewId(R.id.viShareFuelCellTile);
        // Both texts come from stringResolver rather than from Android Resources.
        tileView.setTitle(this.stringResolver.getString(R.string.vi_share_fuel_cell_tile_title_brand_zenbetor));
        tileView.setDescription(this.stringResolver.getString(R.string.vi_share_fuel_cell_tile_description));
    }
}
