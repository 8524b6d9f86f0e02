/*
 * Merges five lists into the single list a discovery channel shows. Subscription items from the
 * first three lists come first, then the fourth list, then the promo-code banner, and the fifth
 * list is placed in front of everything. Subscription items are split into a non-promoted group
 * followed by a promoted group, and each group keeps the order of the concatenated input. For
 * example, leading [L], subscriptions [a(promoted), b, c] and trailing [T] yield [L, group(b, c,
 * false), group(a, true), T, banner].
 */
package unnamed;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function5;

public final class DiscoveryItemsCombiner implements Function5 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        List firstSubscriptions = (List) first;
        List secondSubscriptions = (List) second;
        List thirdSubscriptions = (List) third;
        List trailingItems = (List) fourth;
        List leadingItems = (List) fifth;
        // Each getClass call makes a null argument fail with a NullPointerException before any
        // work is done; a non-List argument has already failed the cast above with
        // ClassCastException.
        firstSubscriptions.getClass();
        secondSubscriptions.getClass();
        thirdSubscriptions.getClass();
        trailingItems.getClass();
        leadingItems.getClass();
        ListBuilder builder = (ListBuilder) ListBuilders.newListBuilder();
        // Concatenates first, second and third in that order; when all three are empty, no
        // subscription group is added at all.
        List subscriptions = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(firstSubscriptions, (Iterable) secondSubscriptions), (Iterable) thirdSubscriptions);
        if (!subscriptions.isEmpty()) {
            Iterable regularSource = (Iterable) subscriptions;
            ArrayList regularItems = new ArrayList();
            Iterator regularIterator = regularSource.iterator();
            while (regularIterator.hasNext()) {
                Object next = regularIterator.next();
                if (!((DiscoveryChannel.SubscriptionItem) next).isPromoted) {
                    regularItems.add(next);
                }
            }
            // An empty group is never emitted, so with no non-promoted items the promoted group
            // comes first.
            if (!regularItems.isEmpty()) {
                builder.add(new DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup(regularItems, false));
            }

            Iterable promotedSource = (Iterable) subscriptions;
            ArrayList promotedItems = new ArrayList();
            Iterator promotedIterator = promotedSource.iterator();
            while (promotedIterator.hasNext()) {
                Object candidate = promotedIterator.next();
                if (((DiscoveryChannel.SubscriptionItem) candidate).isPromoted) {
                    promotedItems.add(candidate);
                }
            }
            if (!promotedItems.isEmpty()) {
                builder.add(new DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup(promotedItems, true));
            }

        }
        builder.addAll(trailingItems);
        builder.add(DiscoveryChannel.DiscoveryChannelItem.PromoCodeBanner.INSTANCE);
        // Inserting at index 0 after all other adds puts the fifth list ahead of the groups, the
        // trailing items and the banner.
        builder.addAll(0, leadingItems);
        return builder.build();
    }
}
