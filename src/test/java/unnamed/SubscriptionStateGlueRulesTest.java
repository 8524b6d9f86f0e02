/*
 * Checks, under Robolectric with the app's resources, that a subscription state whose status is
 * VoucherCanceled is described by formatSubscriptionState with the cancelled-state string, even
 * though the state is built as active. The single test builds the state, formats it and compares
 * the text with the resource string filled in with the store name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.vicareplus.VicarePlusLocator;
import com.zenbetor.viconnect.logic.monetization.value.MonetizationScope;
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState;
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Plans and package details: the ViCare Plus screen's subscription line
 * (VicarePlusLocator.formatSubscriptionState) names a subscription whose voucher was cancelled as
 * cancelled, as the package details screen (PlanViewModelMapper) does, not as active.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SubscriptionStateGlueRulesTest {

    @Test
    public void cancelledVoucherSubscriptionReadsAsCancelled() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // isActive is set to true on purpose: the text can only come out as cancelled if the
        // status wins over the active flag. The empty strings, empty scope and current date just
        // fill the other builder fields, and the expected text does not use them.
        MonetizationSubscriptionState state = MonetizationSubscriptionState.builder()
                .packageName("").isActive(true).subscriptionId("").scope(MonetizationScope.EMPTY)
                .platform("").userId("").status(SubscriptionStatus.VoucherCanceled).expiryDate(new Date())
                .build();

        // The expected text is the cancelled-state string with the store name as its format
        // argument, so changing either resource changes both sides of the comparison alike.
        assertEquals(resources.getString(R.string.monetization_package_details_subscription_state_cancelled,
                        resources.getString(R.string.app_store_name)),
                new VicarePlusLocator(resources).formatSubscriptionState(state));
    }
}
