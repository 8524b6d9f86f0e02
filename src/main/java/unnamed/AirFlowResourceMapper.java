package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;

import java.util.Objects;

/**
 * Represents resource mapping values to localized text or to the drawables for the immutable feature state 'Air Flow'.
 */
public final class AirFlowResourceMapper {
    public final Resources resources;

    public AirFlowResourceMapper(Resources resources) {
        // A null Resources fails here rather than at the first string lookup.
        this.resources = Objects.requireNonNull(resources);
    }

    /**
     * Returns icon resource to represent a given 'AirFlow' state.
     * Always returns null for {@link VentilationSensorOverrideModeModel.AirFlowVolumeState#NOTHING}.
     *
     * @param airFlowVolumeState can be null
     * @return icon resource. Can return null.
     */
    public static Integer toIconResource(final VentilationSensorOverrideModeModel.AirFlowVolumeState airFlowVolumeState) {
        if (airFlowVolumeState == null) {
            return null;
        }

        // UNKNOWN and NOTHING yield null just like a null argument, so callers cannot tell them
        // apart.
        switch (airFlowVolumeState) {
            case INCREASED:
                return R.drawable.ic_ventilation_increase;

            case DECREASED:
                return R.drawable.ic_ventilation_decrease;

            case UNKNOWN:
            case NOTHING:
                return null;

            // A constant with no case is reported rather than thrown, and yields null.
            default:
                ErrorReporter.reportUnhandledCase();
                return null;
        }
    }

    /**
     * Returns localized text for given 'AirFlow' state.
     *
     * @param airFlowVolumeState can be null
     * @return localized string. Can return null.
     */
    public final String getAirFlowDescription(final VentilationSensorOverrideModeModel.AirFlowVolumeState airFlowVolumeState) {
        if (airFlowVolumeState == null) {
            return null;
        }

        // Mirrors toIconResource: only INCREASED and DECREASED have text.
        switch (airFlowVolumeState) {
            case INCREASED:
                return resources.getString(R.string.screen_ventilationControl_airFlowIncreased);

            case DECREASED:
                return resources.getString(R.string.screen_ventilationControl_airFlowDecreased);

            case UNKNOWN:
            case NOTHING:
                return null;

            // Unhandled constants are reported and yield null, the same as in the icon mapping.
            default:
                ErrorReporter.reportUnhandledCase();
                return null;
        }
    }
}
