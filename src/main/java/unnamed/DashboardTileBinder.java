/*
 * Base presenter for analysis dashboard tiles that owns a CompositeDisposable of subscriptions and
 * the default icon size and margin used by subclasses.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

public abstract class DashboardTileBinder<V extends TileView2<? extends TileContent>>
        extends TileViewPresenter<V, TileRepresentation.AnalysisTiles> {
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final ResourceStrings2 dimensions;
    public final TileContent.IconContent.IconSize.AnalysisIconSize defaultStyle;
    public final TileContent.IconContent.IconMargin.StandardIconMargin defaultMode;

    /**
     * Default returns null; subclasses may override it.
     */
    public MonetizationPlan getMonetizationPlan() {
        return null;
    }

    public DashboardTileBinder(ResourceStrings2 resources) {
        this.dimensions = resources;
        // The composite stays usable after clear, so later disposeOnDetach calls still collect
        // subscriptions.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.defaultStyle = TileContent.IconContent.IconSize.AnalysisIconSize.INSTANCE;
        this.defaultMode = TileContent.IconContent.IconMargin.StandardIconMargin.INSTANCE;
    }

    /**
     * Keeps a subscription until the tile is refreshed (detached from its view): refresh clears
     * disposables.
     */
    public final void disposeOnDetach(io.reactivex.disposables.Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public final void refresh() {
        // Clears subscriptions first, then resets an attached view to a square size from
        // R.dimen.fractal_generic_tile_size and releases the view reference; with no view, only
        // the clearing and the reset to null happen.
        this.disposables.clear();
        V v = this.view;
        if (v != null) {
            v.setFractalSize(this.dimensions.getPixelSize(R.dimen.fractal_generic_tile_size), this.dimensions.getPixelSize(R.dimen.fractal_generic_tile_size));
        }
        this.view = null;
    }
}
