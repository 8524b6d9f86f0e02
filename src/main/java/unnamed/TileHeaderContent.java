package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.DetailedTileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;

/**
 * Headers ignore every setter by default. Implementers only need to provide what these defaults
 * leave out.
 */
public interface TileHeaderContent extends TileView2<DetailedTileContent> {

    @Override
    default void clearIcon() {
    }

    @Override
    default void clearTitle() {
    }

    /**
     * Calling this on a header always throws an IllegalArgumentException.
     */
    @Override
    default DetailedTileContent getContent() {
        throw new IllegalArgumentException("Headers does not support detailed tile content.");
    }

    @Override
    default void setActive(boolean active) {
    }

    @Override
    default void setColors(int primary, int secondary) {
    }

    @Override
    default void setIcon(int primary, int secondary, int tertiary, TrayView.IconType iconType) {
    }

    @Override
    default void setIconResource(int resId) {
    }

    @Override
    default void setStatus(FunctionalState functionalState) {
    }

    @Override
    default void setSubtitle(String subtitle) {
    }

    @Override
    default void setTitle(String title) {
    }
}
