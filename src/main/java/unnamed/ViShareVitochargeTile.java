/*
 * A dashboard call-to-action tile for the ViShare Vitocharge offer. It builds on ViShareCtaTile,
 * supplies fixed id, representation and show/hide action keys, and fills a ShareHeader view with a
 * brand-formatted title and a description from string resources.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViShareVitochargeTile extends ViShareCtaTile {
    public final ResourceStrings2 resourceProvider;
    public final String showActionKey;
    public final String hideActionKey;
    public final String tileId;
    public final TileRepresentation.DashboardTiles tileType;

    /**
     * sessionManager and resourceProvider are null-checked after the super call, so a null
     * argument throws only once the base class has been built.
     */
    public ViShareVitochargeTile(NavigationManager sessionManager, ViShareCtaTile.Content gatewayProvider, Function0<Unit> onDismiss, ResourceStrings2 resourceProvider) {
        super(sessionManager, gatewayProvider, onDismiss);
        sessionManager.getClass();
        resourceProvider.getClass();
        this.resourceProvider = resourceProvider;
        // These keys and the tile id are fixed strings that are the same for every instance.
        // getShowAction, getHideAction and getId return them unchanged.
        this.showActionKey = "show_vishare_vitocharge";
        this.hideActionKey = "hide_vishare_vitocharge";
        this.tileId = "VI_SHARE_VITOCHARGE_TILE_ID";
        this.tileType = TileRepresentation.DashboardTiles.ViShareVitocharge;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tileType;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final void bindView(TileView2 positionConsumer) {
        // Any consumer other than a ShareHeader throws ClassCastException here.
        ShareHeader tileView = (ShareHeader) positionConsumer;
        // The base class binds first. The view id, title and description set here then override
        // anything it set for these same properties.
        super.bindView(tileView);
        setViewId(R.id.viShareVitochargeTile);
        Object[] objArr = new Object[1];
        ResourceStrings2 stringResolver = this.resourceProvider;
        objArr[0] = stringResolver.getString(R.string.vicareplus_package_savingsAssistant_title);
        // The resolved savings assistant title is the single format argument for the brand title
        // template. Arrays.copyOf copies the one-element array before formatting.
        tileView.setTitle(StringFormatter2.format(stringResolver.context, R.string.vi_share_tile_title_brand_any, Arrays.copyOf(objArr, 1)));
        tileView.setDescription(stringResolver.getString(R.string.vi_share_vitocharge_tile_description));
    }

    @Override
    public final String getHideAction() {
        return this.hideActionKey;
    }

    @Override
    public final String getShowAction() {
        return this.showActionKey;
    }
}
