package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanFeatureViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Package details: the screen state PackageDetails.ScreenState travels in a Parcel with its plan
 * (PlanViewModel, its features, benefits and last known subscription); every field must come back as written,
 * each nullable part (subscription, grace date, next-plan source, a feature's configuration state) by its 0/1
 * presence flag, so the fields after it are still read in place. A plan feature's equality ignores the feature
 * and its icon (PlanFeatureViewModel.equals) but not its configuration state.
 * Savings overview rows: ViewModelListMapper turns a SavingsPillViewModel into a SavingsPillItem, which
 * is the same row as another when label, colour and icon agree (contentKey, nulls left out: "A|5") and shows the
 * same content only when the whole model is equal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MonetizationViewModelRulesTest {

    private static PlanViewModel plan(ActiveSubscriptionViewModel subscription, MonetizationPlan nextFrom,
            MonetizationFeatureConfigurationState state, String cancelId) {
        List<PlanFeatureViewModel> features = Arrays.asList(
                new PlanFeatureViewModel(MonetizationFeature.RemoteService, 11, "Remote", "Remote service", true,
                        Collections.<String>emptyList(), state),
                new PlanFeatureViewModel(MonetizationFeature.CustomSchedules, 12, "Schedules", "Own schedules", false,
                        Arrays.asList("firmware", "hardware"), MonetizationFeatureConfigurationState.HardwareNeeded));
        return new PlanViewModel("plan-1", MonetizationPlan.Plus, "4,99", "EUR", true, "1 month", features,
                Collections.singletonList(new PlanBenefitViewModel(21, "Benefit", "More")),
                false, true, false, true, false, subscription, true, "01.02.2027", nextFrom, "bundle-7", cancelId);
    }

    private static PackageDetails.ScreenState throughParcel(PlanViewModel plan) {
        PackageDetails.ScreenState state = new PackageDetails.ScreenState(false, true, plan,
                Collections.<PackageDetails.DataSection>emptyList(), false, true, "me@example.com", MonetizationPlan.Plus,
                "Plus", false, true, false, true, null);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PackageDetails.ScreenState back = PackageDetails.ScreenState.CREATOR.createFromParcel(parcel);
        assertEquals("the whole parcel is read", 0, parcel.dataAvail());
        parcel.recycle();
        assertEquals(state, back);
        return back;
    }

    @Test
    public void thePackageDetailsStateKeepsItsPlanThroughAParcel() {
        // Everything present: subscription with a grace date, the plan it starts from, a configured feature.
        ActiveSubscriptionViewModel inGrace = new ActiveSubscriptionViewModel("Plus", "monthly", null, "Renews", "https://play",
                true, false, true, new Date(1_800_000_000_000L), new Date(1_800_600_000_000L), true,
                ActiveSubscriptionViewModel.DetailedSource.Bundle);
        PlanViewModel full = plan(inGrace, MonetizationPlan.Basic, MonetizationFeatureConfigurationState.Configured, "bundle-9");
        PlanViewModel back = throughParcel(full).getPlan();
        assertEquals(full, back);
        // Feature and icon are not part of PlanFeatureViewModel.equals, so they are checked one by one.
        assertEquals(MonetizationFeature.RemoteService, back.getFeatures().get(0).getFeature());
        assertEquals(11, back.getFeatures().get(0).getIcon());
        assertEquals(MonetizationFeature.CustomSchedules, back.getFeatures().get(1).getFeature());
        assertEquals(12, back.getFeatures().get(1).getIcon());
        assertEquals(new Date(1_800_600_000_000L), back.getLastKnownSubscription().getGraceUntil());
        assertEquals(MonetizationPlan.Basic, back.getStartsAsNextFrom());

        // Each nullable part absent: no grace date, no next plan, no configuration state; what follows still reads.
        ActiveSubscriptionViewModel noGrace = new ActiveSubscriptionViewModel(null, null, null, "Ends", "https://shop",
                false, true, false, new Date(1_700_000_000_000L), null, false, ActiveSubscriptionViewModel.DetailedSource.Other);
        PlanViewModel sparse = plan(noGrace, null, null, null);
        back = throughParcel(sparse).getPlan();
        assertEquals(sparse, back);
        assertNull(back.getLastKnownSubscription().getGraceUntil());
        assertNull(back.getFeatures().get(0).getConfigurationState());
        assertEquals(MonetizationFeature.CustomSchedules, back.getFeatures().get(1).getFeature());
        assertNull(back.getStartsAsNextFrom());
        assertEquals("bundle-7", back.getStartsAsNextFromBundleId());

        // No subscription known at all.
        PlanViewModel unsubscribed = plan(null, MonetizationPlan.DynamicAssistantPro, null, "bundle-3");
        back = throughParcel(unsubscribed).getPlan();
        assertEquals(unsubscribed, back);
        assertNull(back.getLastKnownSubscription());
        assertEquals(MonetizationPlan.DynamicAssistantPro, back.getStartsAsNextFrom());
    }

    @Test
    public void aPlanFeatureIsEqualWhateverItsFeatureAndIconButNotItsState() {
        PlanFeatureViewModel remote = new PlanFeatureViewModel(MonetizationFeature.RemoteService, 1, "T", "D", true,
                Collections.singletonList("r"), MonetizationFeatureConfigurationState.Active);
        assertEquals(remote, new PlanFeatureViewModel(MonetizationFeature.FullControl, 2, "T", "D", true,
                Collections.singletonList("r"), MonetizationFeatureConfigurationState.Active));
        assertNotEquals(remote, new PlanFeatureViewModel(MonetizationFeature.RemoteService, 1, "T", "D", true,
                Collections.singletonList("r"), MonetizationFeatureConfigurationState.NotConfigured));
    }

    @Test
    public void savingsPillRowsAreTheSameRowByLabelColourAndIcon() {
        SavingsPillViewModel pill = new SavingsPillViewModel(5, null, "A", "week", "12 kWh", null, 7, null, false);
        SavingsPillViewModel newValue = new SavingsPillViewModel(5, null, "A", "month", "40 kWh", null, 3, null, true);
        SavingsPillViewModel withIcon = new SavingsPillViewModel(5, 9, "A", "week", "12 kWh", null, 7, null, false);
        SavingsPillViewModel otherColour = new SavingsPillViewModel(6, null, "A", "week", "12 kWh", null, 7, null, false);
        List<ListItemModel> rows = ViewModelListMapper.toViewModelList(Arrays.<ListItem2>asList(pill, newValue, withIcon, otherColour));

        // The missing icon is left out of the key.
        assertEquals("A|5".hashCode(), pill.getContentKey());
        assertEquals("A|5|9".hashCode(), withIcon.getContentKey());
        // New values under the same label, colour and icon: the same row with changed content.
        assertTrue(rows.get(0).isSameItem(rows.get(1)));
        assertFalse(rows.get(0).isSameContent(rows.get(1)));
        assertTrue(rows.get(0).isSameContent(ViewModelListMapper.toViewModelList(
                Collections.<ListItem2>singletonList(new SavingsPillViewModel(5, null, "A", "week", "12 kWh", null, 7, null, false))).get(0)));
        // Another icon or colour is another row.
        assertFalse(rows.get(0).isSameItem(rows.get(2)));
        assertFalse(rows.get(0).isSameItem(rows.get(3)));
    }
}
