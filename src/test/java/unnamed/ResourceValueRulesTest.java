package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.onboarding.OnboardingConfig;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.onboarding.OnboardingPagesSource;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Onboarding: the onboarding pages come from the app's raw resources, read through
 * OnboardingPagesSource and JsonStreamParser as the app reads them: raw onboarding gives the general
 * onboarding (versioned, version 1) and raw onboarding_savings_assistant the savings assistant's
 * (not versioned); each parses with the parser's plain ObjectMapper, and every string and drawable
 * name in them resolves to a resource of the app (an unknown name gives id 0, which the onboarding
 * page cannot show).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourceValueRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    private static void assertPagesResolve(Resources resources, List<OnboardingPage> pages) {
        assertEquals(2, pages.size());
        for (OnboardingPage page : pages) {
            assertNotEquals(0, page.getHeroImageRes());
            assertFalse(page.getTitle().getString(resources).isEmpty());
            assertFalse(page.getDescription().getString(resources).isEmpty());
            assertNull(page.getTooltip());
            assertFalse(page.isNewOnboardingDesign());
        }
    }

    @Test
    public void theRawOnboardingContentParsesAndItsNamesResolve() {
        Resources resources = context.getResources();
        OnboardingPagesSource source = new OnboardingPagesSource(new JsonStreamParser(context));

        OnboardingConfig general = (OnboardingConfig) source.loadPages(OnboardingManager.Type.General).blockingGet();
        assertTrue(general instanceof OnboardingConfig.General);
        assertEquals(1, general.getOnboardingVersion());
        assertTrue(general.isSupportsVersioning());
        assertEquals(R.string.common_finish, general.getFinishButtonText());
        assertPagesResolve(resources, general.getPages());
        OnboardingPage first = general.getPages().get(0);
        assertEquals(R.drawable.ic_geofencing_onboarding_warmup_other, first.getHeroImageRes());
        assertEquals(Integer.valueOf(R.drawable.bg_start_screen), first.getBackgroundImageRes());
        assertEquals(resources.getString(R.string.onboarding_title_geofencing), first.getTitle().getString(resources));

        OnboardingConfig savings = (OnboardingConfig) source.loadPages(OnboardingManager.Type.SavingsOverview).blockingGet();
        assertTrue(savings instanceof OnboardingConfig.SavingsOverview);
        assertFalse(savings.isSupportsVersioning());
        assertEquals(R.string.vicareplus_onboarding_finish_button_title, savings.getFinishButtonText());
        assertPagesResolve(resources, savings.getPages());
        assertEquals(resources.getString(R.string.savings_overview_automation),
                savings.getPages().get(1).getTitle().getString(resources));
    }
}
