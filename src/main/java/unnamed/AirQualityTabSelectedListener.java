/*
 * Maps the selected tab of an air quality statistics tab bar to a time resolution and hands it to
 * the fragment's presenter. Only selection matters; unselect and reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsFragment;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution;

public final class AirQualityTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AirQualityStatisticsBinding binding;
    public final AirQualitySensorStatisticsFragment fragment;

    public AirQualityTabSelectedListener(AirQualityStatisticsBinding binding, AirQualitySensorStatisticsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        AirQualityResolution resolution;

        // Reads the position from the bound tab layout rather than from the passed tab. Positions
        // 0 to 4 map in order from minutely to monthly, so selecting position 2 sets Daily.
        switch (binding.tabLayout.getSelectedTabPosition()) {
            case 0:
                resolution = AirQualityResolution.Minutely;
                break;
            case 1:
                resolution = AirQualityResolution.Hourly;
                break;
            case 2:
                resolution = AirQualityResolution.Daily;
                break;
            case 3:
                resolution = AirQualityResolution.Weekly;
                break;
            case 4:
                resolution = AirQualityResolution.Monthly;
                break;
            // Any position outside 0 to 4 is reported and returns early, leaving the presenter's
            // resolution unchanged.
            default:
                ErrorReporter.reportError("Number of tabs changed");
                return;
        }

        ((AirQualityView) fragment.getPresenter()).setResolution(resolution);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // No implementation needed
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // No implementation needed
    }
}
