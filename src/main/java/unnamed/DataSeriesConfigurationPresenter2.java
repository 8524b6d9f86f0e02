/*
 * Presenter for the advanced reports options screen whose one action opens the data series
 * configuration screen. On a click it asks the navigator's activity provider for the current
 * activity and, if that is the main activity, swaps in a new DataSeriesConfigurationFragment under
 * a fixed tag. Otherwise it only logs a navigation failure.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationFragment;
import com.zenbetor.vicare.screen.analysis.advancedreports.options.AdvancedReportsOptionsPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.options.AdvancedReportsOptionsView;

public final class DataSeriesConfigurationPresenter2 extends AbstractScreenPresenter<AdvancedReportsOptionsView> implements AdvancedReportsOptionsPresenter
{

    public final NavigationManager screenNavigator;

    public DataSeriesConfigurationPresenter2(final AdvancedReportsOptionsView view, final NavigationManager screenNavigator)
    {
        super(view);

        this.screenNavigator = screenNavigator;
    }

    @Override
    public final String getScreenName()
    {
        // No screen name is reported for this screen.
        return null;
    }

    @Override
    public final void onSeriesConfigurationClicked()
    {
        final CurrentActivityProvider current = screenNavigator.activityProvider;

        // The current activity is read twice, here and on the next line, and the cast below relies
        // on both reads giving the same MainActivity.
        if (current.getCurrentActivity() instanceof MainActivity)
        {
            Activity activity = current.getCurrentActivity();
            activity.getClass();

            final AppActivity mainActivity = (MainActivity)activity;

            DataSeriesConfigurationFragment.Companion.getClass();
            // Each click creates a new fragment, always under the tag
            // AdvancedReportsDataSeriesConfiguration.
            mainActivity.replaceFragment(new DataSeriesConfigurationFragment(), "AdvancedReportsDataSeriesConfiguration");

        }
        else
        {
            // Reached when there is no current activity, since instanceof is false for null, or
            // when it is some other activity, and then no screen is opened.
            NavigationManager.logNavigationFailure();
        }
    }
}
