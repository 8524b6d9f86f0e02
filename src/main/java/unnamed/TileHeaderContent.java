/*
 * A tile view for header tiles in which every method is a default no-op except getContent.
 * getContent always throws IllegalArgumentException, because headers carry no detailed
 * TileContent. Implementers override only what a header actually renders, and callers must not ask
 * a header for its content.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;

public interface TileHeaderContent extends TileView2<TileContent> {

    @Override
    default void clearIcons() {
    }

    default void clearTitle() {
    }

    @Override
    default TileContent getContent() {
        // The exception is unchecked, so callers get no compile-time signal.
        throw new IllegalArgumentException("Headers does not support detailed tile content.");
    }

    default void setActive(boolean active) {
    }

    default void setColors(int primary, int secondary) {
    }

    @Override
    default void setTrayIcon(int primary, int secondary, int tertiary, TrayView.IconType iconType) {
    }

    @Override
    default void setHeaderIcon(int resId) {
    }

    @Override
    default void setStyle(FunctionalState functionalState) {
    }

    @Override
    default void setHeaderInfo(String subtitle) {
    }

    @Override
    default void setHeaderTitle(String title) {
    }

    @Override
    default void reset() {
    }

    @Override
    default void setFractalSize(int width, int height) {
    }

    @Override
    default void setSquare(boolean square) {
    }
}
