/*
 * Builds the header model for an assistant insight tile from the monetization state and the
 * subscription info. The constructor prepares a placeholder model with dashed values and a
 * localized title and subtitle. load asks the manager for the monetization state (with argument
 * true), maps it, and zips it with the subscription info. It then flat-maps the pair into a model,
 * through a lambda bound to this loader and the caller's action. On any error it emits a copy of
 * the placeholder that carries that action.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function0;

public final class AssistantInsightTileLoader {

    public final DateRangeSource dateRangeSource;

    public final MonetizationManager monetizationManager;

    public final MonetizationLocator locator;

    public final SavingsOverviewHeaderModel headerModel;

    public AssistantInsightTileLoader(ResourceStrings2 stringResolver, DateRangeSource dateRangeSource, MonetizationManager monetizationManager, MonetizationLocator locator) {
        // getClass is used as a null check, so a null argument fails here with a
        // NullPointerException before any field is set.
        stringResolver.getClass();
        dateRangeSource.getClass();
        monetizationManager.getClass();
        locator.getClass();
        this.dateRangeSource = dateRangeSource;
        this.monetizationManager = monetizationManager;
        this.locator = locator;
        // The placeholder shows "‐‐" in both value slots with the resolved title and subtitle, and
        // load reuses it as the fallback on error.
        this.headerModel = new SavingsOverviewHeaderModel(null, "‐‐", "‐‐", stringResolver.getString(R.string.dynamic_assistant_insight_tile_title), stringResolver.getString(R.string.dynamic_assistant_insight_tile_subtitle), false, null, null);
    }

    public final io.reactivex.Single load(Function0 action) {
        TaggedLogger taggedLogger = MonetizationManager.log;
        MonetizationManager monetizationManager = this.monetizationManager;
        io.reactivex.Single singleFlatMapMonetizationState = monetizationManager.getMonetizationState(true);
        // The monetization state is mapped before zipping, so the combiner receives the mapped
        // value paired with the subscription info.
        io.reactivex.internal.operators.single.SingleMap aVar = new io.reactivex.internal.operators.single.SingleMap(singleFlatMapMonetizationState, new ResultMapper4(new StateMappingLambda(8), 10));
        io.reactivex.Single zipped = io.reactivex.Single.zip(aVar, monetizationManager.getSubscriptionInfo(), new CombinerAdapter(new ComposeLambdaDispatcher((byte) 0, 6), 13));
        // An error first reaches the peeking consumer and is then replaced by the placeholder
        // copy, so the returned Single does not fail from these sources.
        return new ErrorPeekingSingle(new SingleFlatMap(zipped, new ScheduleLevelChangeListener(new BoundLambda(1, this, action), 10)), new ConsumerDispatcher5(7, new MappingFunction12(7))).onErrorReturnItem(SavingsOverviewHeaderModel.copy$default(this.headerModel, null, "‐‐", null, null, action, 121));
    }
}
