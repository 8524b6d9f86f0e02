/*
 * Defines a dashboard tile that is always visible, has a fixed id and the CtaHeader
 * representation. Its index is the position AppUtils2.orderOfType gives this class. Binding a view
 * runs the base binding and then assigns the ctaMarketingTile view id; bind with a navigator does
 * nothing.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;

public final class CtaMarketingTile extends DashboardTilesBase {
    /**
     * Computed once when the class loads and shared by every instance, so all tiles of this type
     * report the same index.
     */
    public static final int INDEX = AppUtils2.orderOfType(CtaMarketingTile.class);
    public final NavigationManager navigationManager;
    public final boolean visible;
    public final TileRepresentation.DashboardTiles tileType;
    public final int index;
    public final String id;
    public final String url;

    public CtaMarketingTile(final NavigationManager navigationManager) {
        super();
        this.visible = true;
        this.id = "CTA_MARKETING_ID";
        this.navigationManager = navigationManager;
        this.url = "https://offers.example/app.html";
        this.index = CtaMarketingTile.INDEX;
        this.tileType = TileRepresentation.DashboardTiles.CtaHeader;
    }

    @Override
    public final void bind(final NavigationManager navigationManager, final MonetizationFeatureNavigator monetizationFeatureNavigator) {
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tileType;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void bindView(final TileView2 tileView2) {
        // Casts the generic view to DashboardTileView2, so any other TileView2 type fails here
        // with ClassCastException.
        this.bindView((DashboardTileView2)tileView2);
    }

    public final void bindView(final DashboardTileView2 dashboardTileView2) {
        // The base binding runs first, and the view id is set on this tile after it.
        super.bindView(dashboardTileView2);
        this.setViewId(R.id.ctaMarketingTile);
    }
}
