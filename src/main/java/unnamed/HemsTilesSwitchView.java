/*
 * A dashboard tile view showing a two-tab switch between energy management and comfort and
 * control. The constructor inflates the layout and binds its tab layout. setPresenter then links
 * one switch tile presenter to this view in both directions, undoing older links, and registers a
 * tab listener. bindHomeTab moves the selection to match a given tab. Tab position 0 means energy
 * management and every other position means comfort and control, in both directions. The remaining
 * tile callbacks do nothing here, and getContent always throws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView;

public final class HemsTilesSwitchView extends FrameLayout implements PresenterView6, HomeTabBinder {

    public final TabLayoutBinding binding;
    public HemsTilesSwitchTile presenter;

    @Override
    public HemsTilesSwitchTile getPresenter() {
        return this.presenter;
    }

    public HemsTilesSwitchView(Context context) {
        super(context, null, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated without attaching it to this frame and then added explicitly, so
        // the layout root becomes this frame's child.
        View rootView = inflater.inflate(R.layout.item_hems_tiles_switch, this, false);
        this.addView(rootView);
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.contentSelectionTabLayout);
        // If the layout lacks the tab layout, construction fails with a message naming the missing
        // view's resource, and no binding is created.
        if (tabLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.contentSelectionTabLayout);
            CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(missingId));
            throw null;
        } else {
            this.binding = new TabLayoutBinding((LinearLayout) rootView, tabLayout);
        }
    }

    @Override
    public final void onAttachCallback() {
    }

    @Override
    public final void onDetachCallback() {
    }

    @Override
    public final void onRangeChanged(int min, int max) {
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    @Override
    public final void onItemSelected(FunctionalState item) {
        // getClass() only rejects a null item; the value is otherwise unused.
        item.getClass();
    }

    @Override
    public final void onIconChanged(int iconResId, int titleResId, int index, TrayView.IconType iconType) {
        iconType.getClass();
    }

    @Override
    public final void onToggleChanged(boolean isEnabled) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onTitleChanged(String title) {
    }

    @Override
    public final void onSubtitleChanged(String subtitle) {
    }

    @Override
    public TileContent getContent() {
        // Always throws, so callers must not ask this tile for detailed content.
        throw new IllegalArgumentException("Hems tiles switch does not support detailed tile content.");
    }

    public HomeTabView getSelectedTab() {
        // Any position other than 0 maps to comfort and control. This includes -1, which TabLayout
        // reports when no tab is selected.
        return this.binding.tabLayout.getSelectedTabPosition() == 0 ? HomeTabView.EnergyManagement : HomeTabView.ComfortAndControl;
    }

    @Override
    public void setPresenter(DashboardTile<?, ?> tileContent) {
        tileContent.getClass();
        TileViewPresenter current = this.presenter;
        // Work is skipped only when this presenter is already set and already points back to this
        // view. The cast is evaluated only in that case, where the tile is necessarily a switch
        // tile.
        if (current != tileContent || ((HemsTilesSwitchTile) tileContent).view != this) {
            if (tileContent instanceof HemsTilesSwitchTile) {
                // Clears the old presenter's link, but only if it still points at this view, so it
                // stops driving a view that now belongs to another presenter.
                if (current != null && current != tileContent) {
                    HomeTabBinder currentView = (HomeTabBinder) current.view;
                    if (currentView == this) {
                        current.view = null;
                    }
                }

                HemsTilesSwitchTile s = (HemsTilesSwitchTile) tileContent;
                TileView2 v2 = s.view;
                // A presenter still linked to another view is unlinked from it before being handed
                // this view.
                if (v2 != this) {
                    if (v2 != null) {
                        s.view = null;
                    }

                    s.applyTabSelection(this);
                }

                // The presenter field is set only after the presenter has been linked to this
                // view. The tab listener is then rebuilt on every new binding.
                this.presenter = s;
                this.binding.tabLayout.l0.clear();
                this.binding.tabLayout.a(new DashboardTabListener(this));
            }
        }
    }

    @Override
    public final void bindHomeTab(HomeTabView tab) {
        tab.getClass();
        TabLayout.Tab tab2;
        // Only energy management selects tab 0; every other value selects tab 1, matching
        // getSelectedTab. A tab that does not exist leaves the selection unchanged.
        if (tab == HomeTabView.EnergyManagement) {
            tab2 = this.binding.tabLayout.getTabAt(0);
            if (tab2 != null) {
                tab2.select();
            }
        } else {
            tab2 = this.binding.tabLayout.getTabAt(1);
            if (tab2 != null) {
                tab2.select();
            }
        }

    }
}
