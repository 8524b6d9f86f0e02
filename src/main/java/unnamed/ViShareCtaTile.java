package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the closable ViShare call-to-action tiles of the dashboard (heat pump, fuel cell,
 * Vitocharge, household). Each subclass fixes its id, representation and the names of its show
 * and hide actions; the navigator, the tile content and the closing callback come in through the
 * constructor. Its index is the order AppUtils2 gives the concrete class.
 */
public abstract class ViShareCtaTile extends DashboardTilesBase {
    public final NavigationManager navigator;

    public final Content content;

    public final Function0<Unit> onTileClosing;

    public ViShareCtaTile(NavigationManager navigator, Content content, Function0<Unit> onTileClosing) {
        this.navigator = navigator;
        this.content = content;
        this.onTileClosing = onTileClosing;
    }

    /**
     * Name of the action tracked when the tile is shown.
     */
    public abstract String getShowAction();

    /**
     * Name of the action tracked when the tile is closed.
     */
    public abstract String getHideAction();

    /**
     * Ignores both arguments; the navigator and the closing callback come in through the
     * constructor.
     */
    @Override
    public final void bind(NavigationManager navigator, MonetizationFeatureNavigator monetizationFeatureNavigator) {
    }

    @Override
    public final int getIndex() {
        return AppUtils2.orderOfType(getClass());
    }

    /**
     * What the tile shows besides its title and description: a link it opens, or an image.
     */
    public abstract static class Content {
        public static final class Link extends Content {
            public final String url;

            public Link(String url) {
                this.url = url;
            }
        }

        public static final class ResourceImage extends Content {
            public final Function0<?> image;

            public ResourceImage(Function0<?> image) {
                this.image = image;
            }
        }
    }
}
