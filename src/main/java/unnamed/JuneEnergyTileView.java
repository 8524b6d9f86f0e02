/*
 * A FrameLayout that serves as the view of a JuneEnergyTile presenter and keeps the link in both
 * directions. setPresenter unlinks the previous presenter from this view, unlinks the new
 * presenter from any other view, binds it here and stores it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

public final class JuneEnergyTileView extends FrameLayout implements PresenterView6, ExtendedComponentMarker {
    public JuneEnergyTile presenter;

    public JuneEnergyTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public JuneEnergyTile getPresenter() {
        return this.presenter;
    }

    @Override
    public TileContent getContent() {
        ExtendedComponentMarker.super.getContent();
        throw null;
    }

    @Override
    public final void release() {
    }

    /**
     * Returns early when the given presenter is already stored and already points back to this
     * view. An object that is not a JuneEnergyTile is ignored.
     */
    @Override
    public void setPresenter(DashboardTile<?, ?> presenterObject) {
        if (getPresenter() == presenterObject && ((JuneEnergyTile) presenterObject).view == this) {
            return;
        }
        if (presenterObject instanceof JuneEnergyTile) {
            JuneEnergyTile juneEnergyTile = (JuneEnergyTile) presenterObject;
            // Clears the old presenter's back-reference only if it still points at this view, so a
            // presenter already moved to another view keeps that link.
            if (this.presenter != null && getPresenter() != presenterObject) {
                TileViewPresenter previous = this.presenter;
                PresenterView6 previousView = previous == null ? null : (PresenterView6) previous.view;
                if (previousView == this && previous != null) {
                    previous.view = null;
                }
            }
            // The new presenter is unlinked from any other view before bindView attaches it here.
            // When it already points here, bindView is skipped.
            TileView2 currentView = juneEnergyTile.view;
            if (currentView != this) {
                if (currentView != null) {
                    juneEnergyTile.view = null;
                }
                juneEnergyTile.bindView(this);
            }
            this.presenter = juneEnergyTile;
        }
    }
}
