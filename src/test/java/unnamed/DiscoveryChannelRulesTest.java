package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.DiscoveryChannelItem;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.SubscriptionItem;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * Discover tab, subscriptions list: DiscoveryItemsCombiner (the Function5 the discovery channel's list
 * is combined with, through FunctionWrapper.combine) joins the three subscription lists in argument order and
 * splits them into a collapsed group of the regular subscriptions followed by an expanded group of the promoted
 * ones; a group with no subscription is left out; the leading items come first, the trailing items after the
 * groups, and the promo-code banner is always the last row, even when every list is empty.
 */
public class DiscoveryChannelRulesTest {
    private static final List<Object> NONE = Collections.emptyList();

    @Test
    public void leadingItemsThenRegularGroupThenPromotedGroupThenTrailingItemsThenTheBanner() {
        SubscriptionItem plus = bought(MonetizationPlan.Plus, false);
        SubscriptionItem promotedPro = bought(MonetizationPlan.Pro, true);
        SubscriptionItem saving = bought(MonetizationPlan.SavingAssistant, false);
        SubscriptionItem promotedDynamic = bought(MonetizationPlan.DynamicAssistantPro, true);
        SubscriptionItem basic = bought(MonetizationPlan.Basic, false);
        DiscoveryChannelItem leading = bundle("leading");
        DiscoveryChannelItem trailing = bundle("trailing");

        Object items = new DiscoveryItemsCombiner().invoke(Arrays.asList(plus, promotedPro), Arrays.asList(saving, promotedDynamic),
                Collections.singletonList(basic), Collections.singletonList(trailing), Collections.singletonList(leading));

        assertEquals(Arrays.asList(leading,
                new DiscoveryChannelItem.SubscriptionItemsGroup(Arrays.asList(plus, saving, basic), false),
                new DiscoveryChannelItem.SubscriptionItemsGroup(Arrays.asList(promotedPro, promotedDynamic), true),
                trailing, DiscoveryChannelItem.PromoCodeBanner.INSTANCE), items);
    }

    @Test
    public void aGroupWithoutSubscriptionsIsLeftOutButTheBannerStays() {
        SubscriptionItem promotedPro = bought(MonetizationPlan.Pro, true);
        SubscriptionItem plus = bought(MonetizationPlan.Plus, false);
        DiscoveryItemsCombiner combiner = new DiscoveryItemsCombiner();

        assertEquals(Arrays.asList(new DiscoveryChannelItem.SubscriptionItemsGroup(Collections.singletonList(promotedPro), true),
                DiscoveryChannelItem.PromoCodeBanner.INSTANCE), combiner.invoke(NONE, Collections.singletonList(promotedPro), NONE, NONE, NONE));
        assertEquals(Arrays.asList(new DiscoveryChannelItem.SubscriptionItemsGroup(Collections.singletonList(plus), false),
                DiscoveryChannelItem.PromoCodeBanner.INSTANCE), combiner.invoke(NONE, NONE, Collections.singletonList(plus), NONE, NONE));
        assertEquals(Collections.singletonList(DiscoveryChannelItem.PromoCodeBanner.INSTANCE), combiner.invoke(NONE, NONE, NONE, NONE, NONE));
    }

    private static SubscriptionItem bought(MonetizationPlan plan, boolean promoted) {
        return new SubscriptionItem.BoughtSubscriptionDetails(plan, 0, null, null, null, false, null, null, false, promoted);
    }

    private static DiscoveryChannelItem bundle(String id) {
        return new DiscoveryChannelItem.UnclaimedMonetizationPackageBundle(id, id, id, null, null);
    }
}
