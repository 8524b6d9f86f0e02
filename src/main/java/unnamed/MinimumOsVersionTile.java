/*
 * Dashboard tile that names a minimum supported OS version. It is always visible with a fixed id
 * and sort index, shows a title containing the version in its banner view, and bind() opens a
 * warning note whose title and message both embed the version.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.TextView;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.warning.note.WarningNoteType;

import kotlin.jvm.internal.Intrinsics;

public final class MinimumOsVersionTile extends DashboardTilesBase {
    /**
     * Computed once at class load from this class and shared by every instance as its sort index.
     */
    public static final int logTag = AppUtils2.orderOfType(MinimumOsVersionTile.class);

    public final String minimumSupportedOsVersion;
    public final Resources resources;

    public final boolean visible;
    public final String id;
    public final int sortOrder;
    public final TileRepresentation.DashboardTiles tiles;

    public MinimumOsVersionTile(String minimumSupportedOsVersion, NavigationManager navigator, Resources resources) {
        // Only navigator and resources are null-checked; navigator is not kept, and the version
        // string is not checked.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.minimumSupportedOsVersion = minimumSupportedOsVersion;
        this.resources = resources;
        this.visible = true;
        this.id = "MINIMUM_OPERATING_SYSTEM_VERSION_ID";
        this.sortOrder = logTag;
        this.tiles = TileRepresentation.DashboardTiles.MinimumOperatingSystemVersion;
    }

    @Override
    public final TileRepresentation.Type getRepresentation() {
        return this.tiles;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        Intrinsics.checkNotNullParameter(monetizationFeatureNavigator, "monetizationFeatureNavigator");
        Object[] objArr = {this.minimumSupportedOsVersion};
        Resources resources = this.resources;
        // Both texts are formatted with the version as their single argument, using the resources
        // held by the tile.
        navigationManager.showWarningNote(new WarningNoteType.WarningCustomNoteType(ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_os_support_details_title, objArr), ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_os_support_details_message, objArr), null, null, null));
    }

    @Override
    public final int getIndex() {
        return this.sortOrder;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void bindView(TileView2 tileView) {
        // The cast succeeds only for a MinimumOperatingSystemBanner; any other tile view throws
        // ClassCastException.
        bindView((MinimumOperatingSystemBanner) (ScreenContract4) tileView);
    }

    public final void bindView(MinimumOperatingSystemBanner view) {
        // Base binding runs first, then the title is set using the view's own resources rather
        // than the tile's.
        super.bindView(view);
        Object[] objArr = {this.minimumSupportedOsVersion};
        ((TextView) view.binding.title).setText(ResourceStrings.getStringSafe(view.getResources(), R.string.tip_smartnote_os_support_title, objArr));
    }
}
