package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateData;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a device's power limitations (paragraph 14) into the exception-state rows of the details
 * screens (photovoltaic, energy storage, consumption, charging station): only the limitations of
 * the asked type are kept, each with the icon and title of LimitationTextMapper's method/type
 * table. ProviderFactory19 case 6 builds it and sets the mapper. A HEMS limitation also carries
 * the HEMS description of its type with its value (as the analysis alerts of TileStateUpdater
 * show it); the tree has no description text for direct limitations, so they have none.
 */
public final class LimitationFilter {
    public LimitationTextMapper mapper;

    public final List<ExceptionStateData> filter(List<?> limitations, LimitationType type) {
        List<ExceptionStateData> result = new ArrayList<>();
        for (Object item : limitations) {
            PowerLimitation limitation = (PowerLimitation) item;
            if (limitation.limitationType != type) {
                continue;
            }
            String description = null;
            if (limitation.method == LimitationMethod.Hems) {
                int descriptionRes = type == LimitationType.Production
                        ? R.string.paragraph14_hems_production_limitation_description
                        : R.string.paragraph14_hems_consumption_limitation_description;
                description = this.mapper.formatLimitationLabel(descriptionRes, limitation);
            }
            result.add(new ExceptionStateData(LimitationTextMapper.getIconRes(limitation),
                    LimitationTextMapper.getLabelRes(limitation), description));
        }
        return result;
    }
}
