/*
 * Base dashboard tile that keeps the currently bound view in a field. Title, subtitle, tray icon
 * and id changes reach that view only while one is bound. bindView stores the view and tags it
 * with the tile's id. refresh clears the field, after which the setters do nothing until the next
 * bindView. Both equality and hashing go through getId.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;

public abstract class TileViewPresenter<V extends TileView2<? extends TileContent>, T extends TileRepresentation.TileState> implements DashboardTile<V, T> {
    public V view;

    @Override // unnamed.DashboardTile
    public final V getView() {
        return this.view;
    }

    @Override // unnamed.DashboardTile
    public boolean isSelected() {
        return false;
    }

    @Override // unnamed.DashboardTile
    public final boolean isMovable() {
        return true;
    }

    /**
     * Grid tiles are always shown; the dismissible header and banner tiles override this with
     * their own flag.
     */
    @Override // unnamed.DashboardTile
    public boolean isVisible() {
        return true;
    }

    @Override // unnamed.DashboardTile
    public void refresh() {
        this.view = null;
    }

    @Override // unnamed.DashboardTile
    public final void update(ViewStateAdapter viewStateAdapter) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Ids are compared with equalsNullSafe, passing true as its flag. Any object that is not a
        // TileViewPresenter gives false.
        return (obj instanceof TileViewPresenter) && StringsOpsKt.equalsNullSafe(((TileViewPresenter) obj).getId(), getId(), true);
    }

    @Override // unnamed.DashboardTile
    public void bindView(V v) {
        this.view = v;
        v.setTag(getId());
    }

    @Override
    public final int hashCode() {
        // getId must not return null here, or hashing throws NullPointerException.
        return getId().hashCode();
    }

    public final void setTitle(String str) {
        V v = this.view;
        if (v != null) {
            v.setHeaderTitle(str);
        }
    }

    public final void setTrayIcon(int resource, int resource2, int i, TrayView.IconType iconType) {
        V v = this.view;
        if (v != null) {
            v.setTrayIcon(resource, resource2, i, iconType);
        }
    }

    public final void setViewId(int i) {
        V v = this.view;
        if (v != null) {
            v.setId(i);
        }
    }

    public final void setSubtitle(String str) {
        V v = this.view;
        if (v != null) {
            v.setHeaderInfo(str);
        }
    }
}
