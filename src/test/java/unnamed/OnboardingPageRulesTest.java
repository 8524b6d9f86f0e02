/*
 * Builds one onboarding page the way the pager would: an OnboardingPageParams is put under the
 * "page_details" argument, the fragment is added to a bare FragmentActivity and the main looper is
 * drained. It then reads the page's binding to compare the shown title and description with the
 * string resources and to check the tooltip's visibility. The fragment has to be committed and the
 * looper idled before the binding is read, otherwise the views may not be laid out or filled yet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.onboarding.OnboardingPageParams;
import com.zenbetor.vicare.service.onboarding.OnboardingBackgroundType;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Onboarding: each page of the onboarding pager (OnboardingPageFragment with its "page_details"
 * argument, as OnboardingPagerAdapter creates it) shows the page's title and description, and hides the tooltip
 * when the page has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingPageRulesTest {

    @Test
    public void aPageShowsItsTitleAndDescriptionAndNoTooltipWithoutOne() {
        // setup() takes the activity to resumed, so the fragment added below attaches and creates
        // its view at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page carries no tooltip text here, which is what the GONE check at the end relies
        // on; the description text is common_details.
        OnboardingPageParams params = new OnboardingPageParams(R.drawable.ic_geofencing_onboarding_warmup_heatpump,
                new StringResourceLocator(R.string.onboarding_title_geofencing), new StringResourceLocator(R.string.common_details),
                R.attr.colorPrimary, null, null, 0.5f, null, OnboardingBackgroundType.FollowTheme, false);
        OnboardingPageFragment page = new OnboardingPageFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("page_details", params);
        page.setArguments(arguments);
        // commitNow adds the fragment synchronously, and idling the main looper then runs any work
        // the fragment posted while creating its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Compared with the resolved string, so the check holds whatever language the resources
        // resolve to.
        assertEquals(host.getString(R.string.onboarding_title_geofencing), page.binding.title.getText().toString());
        assertEquals(host.getString(R.string.common_details), page.binding.descriptionContent.getText().toString());
        assertEquals(View.GONE, page.binding.tooltip.getVisibility());
    }
}
