/*
 * Runnable that rebuilds a tile's FunctionalState with an Anchored gravity tied to the parent view
 * of the holder's root. It keeps the state's background color and fractal and hands the new state
 * to the tile view.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;

public final class GravityApplier implements Runnable {
    public final com.zenbetor.vicare.screen.dashboard.tile.view.TileViewHolders.FunctionalTileHolder holder;
    public final FunctionalState state;
    public final TileView2 tileView;

    public GravityApplier(LinearLayout linearLayout, com.zenbetor.vicare.screen.dashboard.tile.view.TileViewHolders.FunctionalTileHolder holder, FunctionalState functionalState, TileView2 tileView2) {
        this.holder = holder;
        this.state = functionalState;
        this.tileView = tileView2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The parent must be a View or the cast throws ClassCastException; a null parent is passed
        // on as null.
        ViewParent parent = this.holder.getBinding().root.getParent();
        View view = (View) parent;
        FunctionalView.Gravity.Anchored gravity = new FunctionalView.Gravity.Anchored(view);
        this.tileView.accept(new FunctionalState(this.state.getBackgroundColor(), this.state.getFractal(), gravity));
    }
}
