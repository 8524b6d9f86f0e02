/*
 * Converts backend plan responses into MonetizationPackage values, one per response and in input
 * order. For each response it maps the plan, expands the feature list, unboxes the active and
 * default flags, and builds the optional subscription state and Google Play metadata, leaving each
 * null when the response has none. Subscription status is decided by the cancelled flag first and
 * the backend status second. Null required flags or identifiers end the call with a
 * NullPointerException, and an unrecognised status ends it by returning null.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationContextNextPlan;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationFeature;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationPlanMetadata;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationPlanMetadataEntry;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationSubscriptionContext;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationSubscriptionState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.JvmStatic;

public final class MonetizationMapper {

    @JvmStatic
    public static final ArrayList toMonetizationPlans(List<MonetizationPlanResponse> list) {
        List<MonetizationPlanResponse> list2 = list;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
        for (MonetizationPlanResponse monetizationPlanResponse : list2) {
            EverestMonetizationPlan plan = monetizationPlanResponse.plan;
            MonetizationPlan monetizationPlan = MonetizationPlanMapper2.toMonetizationPlan(plan);
            List<EverestMonetizationFeature> features = monetizationPlanResponse.features;
            ListBuilder newListBuilder = ListBuilders.newListBuilder();
            for (EverestMonetizationFeature everestMonetizationFeature : features) {
                // Advanced reports also unlock the comparison feature
                if (everestMonetizationFeature == EverestMonetizationFeature.AdvancedReports) {
                    // The comparison feature is added just before the mapped AdvancedReports
                    // feature, so a plan with [AdvancedReports] yields [AdvancedReportsComparison,
                    // mapped AdvancedReports]; other features map one to one.
                    newListBuilder.add(MonetizationFeature.AdvancedReportsComparison);
                }
                newListBuilder.add(FeatureMapper.toMonetizationFeature(everestMonetizationFeature));
            }
            List build = newListBuilder.build();
            Boolean active = monetizationPlanResponse.active;
            // Unboxing throws NullPointerException if the response's active or isDefault flag is
            // null, so both are required.
            boolean booleanValue = active.booleanValue();
            Boolean isDefault = monetizationPlanResponse.isDefault;
            boolean booleanValue2 = isDefault.booleanValue();
            EverestMonetizationSubscriptionState subscription = monetizationPlanResponse.subscription;
            MonetizationSubscriptionState monetizationSubscriptionState;
            if (subscription != null) {
                // The subscription id must be non-null or requireNonNull throws; the expiry and
                // start dates are passed through unchecked.
                SubscriptionId subscriptionId = new SubscriptionId(Objects.requireNonNull(subscription.getSubscriptionId()));
                Date expiryDate = subscription.getExpiryDate();
                Date startDate = subscription.getStartDate();
                EverestMonetizationSubscriptionContext context = subscription.getContext();
                Boolean isTrial = context.getIsTrial();
                // isTrial and isCancelled are unboxed as well, so a subscription context missing
                // either one throws NullPointerException.
                boolean booleanValue3 = isTrial.booleanValue();
                Boolean isCancelled = context.getIsCancelled();
                boolean booleanValue4 = isCancelled.booleanValue();
                SubscriptionStatus subscriptionStatus;
                // Cancellation wins over the backend status: cancelled with status Voucher gives
                // VoucherCanceled, cancelled with any other status (for example Trial) gives
                // Canceled, and only an uncancelled subscription maps its status one to one.
                if (context.getIsCancelled()
                        && context.getStatus() == EverestMonetizationSubscriptionContext.Status.Voucher) {
                    subscriptionStatus = SubscriptionStatus.VoucherCanceled;
                } else if (context.getIsCancelled()) {
                    subscriptionStatus = SubscriptionStatus.Canceled;
                } else {
                    switch (context.getStatus()) {
                        case GracePeriod:
                            subscriptionStatus = SubscriptionStatus.GracePeriod;
                            break;
                        case Canceled:
                            subscriptionStatus = SubscriptionStatus.Canceled;
                            break;
                        case Trial:
                            subscriptionStatus = SubscriptionStatus.Trial;
                            break;
                        case OnHold:
                            subscriptionStatus = SubscriptionStatus.OnHold;
                            break;
                        case Ok:
                            subscriptionStatus = SubscriptionStatus.Ok;
                            break;
                        case Voucher:
                            subscriptionStatus = SubscriptionStatus.Voucher;
                            break;
                        default:
                            // An unknown status reports the unexpected branch and returns null
                            // from the whole method, so no list is returned, even for responses
                            // already mapped.
                            ErrorReporter.unexpectedBranch();
                            return null;
                    }
                }
                // The base plan identifier is required; the bundle id is copied as is.
                BasePlanId basePlanId = new BasePlanId(Objects.requireNonNull(context.getBasePlanIdentifier()));
                String bundleId = context.getBundleId();
                EverestMonetizationContextNextPlan nextPlan = context.getNextPlan();
                MonetizationSubscriptionContext.NextPlan monetizationNextPlan;
                // A next plan, when present, goes through the same plan mapper and keeps its own
                // start date and bundle id; otherwise the context's next plan stays null.
                if (nextPlan != null) {
                    EverestMonetizationPlan plan2 = nextPlan.getPlan();
                    MonetizationPlan monetizationPlan2 = MonetizationPlanMapper2.toMonetizationPlan(plan2);
                    Date startDate2 = nextPlan.getStartDate();
                    monetizationNextPlan = new MonetizationSubscriptionContext.NextPlan(monetizationPlan2, startDate2, nextPlan.getBundleId());
                } else {
                    monetizationNextPlan = null;
                }
                MonetizationSubscriptionContext monetizationSubscriptionContext = new MonetizationSubscriptionContext(booleanValue3, booleanValue4, subscriptionStatus, basePlanId, bundleId, monetizationNextPlan);
                String source = subscription.getSource();
                monetizationSubscriptionState = new MonetizationSubscriptionState(subscriptionId, expiryDate, startDate, monetizationSubscriptionContext, source);
            } else {
                monetizationSubscriptionState = null;
            }
            EverestMonetizationPlanMetadata planMetadata = monetizationPlanResponse.planMetadata;
            MonetizationPackageMetadata monetizationPackageMetadata;
            // Metadata becomes one GooglePlayMetadata per entry, each holding its subscription id
            // and its base plan ids in entry order; a null id or base plan string throws
            // NullPointerException.
            if (planMetadata != null) {
                List<EverestMonetizationPlanMetadataEntry> entries = planMetadata.getEntries();
                ArrayList<MonetizationPackageMetadata.GooglePlayMetadata> arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                for (EverestMonetizationPlanMetadataEntry everestMonetizationPlanMetadataEntry : entries) {
                    SubscriptionId subscriptionId2 = new SubscriptionId(Objects.requireNonNull(everestMonetizationPlanMetadataEntry.getSubscriptionId()));
                    List<String> basePlans = everestMonetizationPlanMetadataEntry.getBasePlans();
                    ArrayList<BasePlanId> arrayList4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(basePlans, 10));
                    for (String basePlan : basePlans) {
                        arrayList4.add(new BasePlanId(Objects.requireNonNull(basePlan)));
                    }
                    arrayList3.add(new MonetizationPackageMetadata.GooglePlayMetadata(subscriptionId2, arrayList4));
                }
                monetizationPackageMetadata = new MonetizationPackageMetadata(arrayList3);
            } else {
                monetizationPackageMetadata = null;
            }
            // The package combines the mapped plan, the expanded features, both flags and the
            // optional subscription and metadata; the last argument is always null here.
            arrayList2.add(new MonetizationPackage(monetizationPlan, build, booleanValue, booleanValue2, monetizationSubscriptionState, monetizationPackageMetadata, null));
        }
        return arrayList2;
    }
}
