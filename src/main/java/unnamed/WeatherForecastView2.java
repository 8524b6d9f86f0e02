/*
 * View contract for the weather forecast screen covering tab selection and enabling and the
 * loading, empty and error states, plus a static helper that fades the fragment's content out.
 */
package unnamed;

import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastTab;

public interface WeatherForecastView2 extends ComposedContract {
    static void fadeOutView(WeatherForecastFragment weatherForecastFragment) {
        WeatherForecastBinding binding = (WeatherForecastBinding) weatherForecastFragment.getBinding();
        // The fade to alpha 0 starts without delay, and a ViewActionRunnable on the binding runs
        // only once the animation ends.
        binding.contentView.animate().setStartDelay(0L).alpha(0.0f).withEndAction(new ViewActionRunnable(binding, 3)).start();
    }

    void selectTab(int i);

    void setTabEnabled(int i, boolean z);

    void showEmptyState();

    void showErrorState();

    void showLoadingState();

    void showTab(WeatherForecastTab weatherForecastTab);
}
