package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

/**
 * A tile pairs a view typed by its content with a state representation. bindView takes the same
 * view type that getView returns.
 */
public interface DashboardTile<V extends TileView2<? extends TileContent>, T extends TileRepresentation.TileState> {
    T getRepresentation();

    V getView();

    void refresh();

    void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator);

    void update(ViewStateAdapter viewStateAdapter);

    int getIndex();

    boolean isVisible();

    String getId();

    boolean isSelected();

    void bindView(V view);

    boolean isMovable();
}
