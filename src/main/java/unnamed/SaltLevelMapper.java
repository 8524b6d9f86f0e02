/*
 * Maps a salt level to a FunctionalState with a transparent color, the level's fractal and
 * centered gravity; other inputs throw ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;

public final class SaltLevelMapper implements ModelMapper {
    @Override
    public final FunctionalState map(Object value) {
        return new FunctionalState(android.R.color.transparent, ((WaterSoftenerLocator.SaltLevel) value).getFractal(), FunctionalView.Gravity.Center.INSTANCE);
    }
}
