/*
 * A tile view that binds itself to a CtaMarketingTile presenter and keeps the link two-way, with
 * the tile's view field pointing back at this view. setPresenter unhooks any previous presenter
 * before it binds the new one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;

public final class DashboardTileView2 extends FrameLayout implements TileHeaderContent, PresenterView6 {
    public CtaMarketingTile presenter;

    @Override
    public CtaMarketingTile getPresenter() {
        return this.presenter;
    }

    @Override
    public TileContent getContent() {
        TileHeaderContent.super.getContent();
        throw null;
    }

    public DashboardTileView2(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public void setPresenter(final DashboardTile<?, ?> dashboardTile) {
        // Already bound both ways to this tile, so nothing changes.
        if (this.getPresenter() == dashboardTile) {
            if (((CtaMarketingTile)dashboardTile).view == this) {
                return;
            }
        }
        // Other presenter types are ignored and the current binding stays.
        if (!(dashboardTile instanceof CtaMarketingTile)) {
            return;
        }
        // Clears the old presenter's view link only while it still points here.
        if (this.presenter != null && this.getPresenter() != dashboardTile) {
            final TileViewPresenter presenter = this.presenter;
            TileView2 view;
            if (presenter != null) {
                view = (TileView2)presenter.view;
            }
            else {
                view = null;
            }
            if (view == this) {
                if (presenter != null) {
                    presenter.view = null;
                }
            }
        }
        final CtaMarketingTile tile = (CtaMarketingTile)dashboardTile;
        final TileView2 currentView = tile.view;
        // A tile held by another view has that link cleared before bindView attaches it here.
        if (currentView != this) {
            if (currentView != null) {
                tile.view = null;
            }
            tile.bindView(this);
        }
        this.presenter = tile;
    }

    @Override
    public final void release() {
    }
}
