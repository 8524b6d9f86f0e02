package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;

/**
 * A dashboard tile's view as its presenter (a DashboardTile) drives it: the content area typed by
 * T, the header, the tray icons and the fractal background. The card view
 * com.zenbetor.vicare.screen.dashboard.tile.view.TileView implements it.
 *
 * @param <T> the kind of content the tile shows
 */
public interface TileView2<T extends TileContent> {
    /**
     * The content area, created and bound on first use.
     */
    T getContent();

    DashboardTile<?, ?> getPresenter();

    /**
     * Attaches presenter; a presenter attached elsewhere is moved here.
     */
    void setPresenter(DashboardTile<?, ?> presenter);

    /**
     * Detaches the tile: clears header and icons and unbinds the content.
     */
    void release();

    void reset();

    void clearIcons();

    void setStyle(FunctionalState style);

    void setFractalSize(int width, int height);

    void setSquare(boolean square);

    void setHeaderIcon(int icon);

    void setHeaderInfo(String info);

    void setHeaderTitle(String title);

    /**
     * Shows icon src in the tray slot of iconType; src 0 hides that slot.
     */
    void setTrayIcon(int src, int color, int width, TrayView.IconType iconType);

    void setContentDescription(CharSequence contentDescription);

    CharSequence getContentDescription();

    /**
     * The presenter tags its view with the tile id when it binds it (View.setTag).
     */
    void setTag(Object tag);

    /**
     * The view id a tile presenter gives its view (View.setId).
     */
    void setId(int id);
}
