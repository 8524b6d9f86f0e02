/*
 * Supplies promotional banners for monetization plans as RxJava Singles. getBanners maps the two
 * plan banner types to the Savings Assistant and Pro plans and answers every other type with an
 * empty list. getBannersForPlan takes at most one emission of the observed tiles, turns it into
 * the plan's banners, and routes errors to a fallback bound to the plan. isBannerEnabled accepts
 * the same two types that getBanners maps.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;
import io.reactivex.Single;

public final class PromotionalBannerProvider2 implements PromotionalBannerSource
{
    public static final TaggedLogger log;
    public final MonetizationManager monetizationManager;
    public final NavigationManager scheduler;
    public final MonetizationLocator locator;
    public final TileProvider tileAnalysis;
    
    static {
        final CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger(PromotionalBannerProvider2.class);
    }
    
    public PromotionalBannerProvider2(final MonetizationManager monetizationManager, final NavigationManager scheduler, final MonetizationLocator locator, final TileProvider tileAnalysis) {
        monetizationManager.getClass();
        scheduler.getClass();
        locator.getClass();
        tileAnalysis.getClass();
        this.monetizationManager = monetizationManager;
        this.scheduler = scheduler;
        this.locator = locator;
        this.tileAnalysis = tileAnalysis;
    }
    
    @Override
    public final Single<List<PromotionalBanner>> getBanners(final PromotionalBannerType promotionalBannerType) {
        promotionalBannerType.getClass();
        switch (promotionalBannerType) {
            // Types other than the two plan types get an immediate empty list, without querying
            // tiles.
            default: {
                return Single.just((List) EmptyList.INSTANCE);
            }
            case MonetizationPlanSavingsAssistant: {
                return this.getBannersForPlan(MonetizationPlan.SavingAssistant);
            }
            case MonetizationPlanPro: {
                return this.getBannersForPlan(MonetizationPlan.Pro);
            }
        }
    }
    
    @Override
    public final boolean isBannerEnabled(final PromotionalBannerType promotionalBannerType) {
        promotionalBannerType.getClass();
        // Enabled exactly for the two types that getBanners maps to a plan, so the two methods
        // must be changed together.
        return ListUtils3.listOf(new PromotionalBannerType[] { PromotionalBannerType.MonetizationPlanSavingsAssistant, PromotionalBannerType.MonetizationPlanPro }).contains(promotionalBannerType);
    }
    
    public final Single<List<PromotionalBanner>> getBannersForPlan(final MonetizationPlan monetizationPlan) {
        // ^ true negates the contains check, so any plan other than the two handled gets an empty
        // list.
        if (ListUtils3.listOf(new MonetizationPlan[] { MonetizationPlan.SavingAssistant, MonetizationPlan.Pro }).contains(monetizationPlan) ^ true) {
            return Single.just((List) EmptyList.INSTANCE);
        }
        // firstElement takes at most one tile emission; MaybeFlatten maps it into the plan's
        // banner source; toSingle emits an empty list if that Maybe completes without a value;
        // SingleResumeNext replaces any error with the Single produced by the plan-bound fallback
        // function.
        return new SingleResumeNext<>(new MaybeFlatten<>(new SingleZipper<>(this.tileAnalysis.observeTiles().firstElement(), new MultiRoleHandler(new ValueMapper6(3), 4)), new MultiFunctionAdapter3(new PlanBannerSource(0, this, monetizationPlan), 2)).toSingle((List) EmptyList.INSTANCE), new MapArguments(new CallbackDispatcher4(monetizationPlan, 1), 2));
    }
}
