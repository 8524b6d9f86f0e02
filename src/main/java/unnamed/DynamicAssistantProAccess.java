/*
 * Builds a Completable that waits for the Dynamic Assistant Pro plan state from the monetization
 * manager, then continues into a further completable produced by a callback bound to this
 * instance.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Flow source for the Dynamic Assistant Pro plan.
 */
public final class DynamicAssistantProAccess implements FlowSource {

    public final NavigationManager source;
    public final MonetizationManager monetizationManager;

    public DynamicAssistantProAccess(NavigationManager source, MonetizationManager monetizationManager) {
        this.source = source;
        this.monetizationManager = monetizationManager;
    }

    @Override
    public final Completable flow() {
        io.reactivex.Maybe planState = monetizationManager.awaitPlanState(MonetizationPlan.DynamicAssistantPro);
        io.reactivex.Single single = planState.toSingle();
        DispatchingLambda callback = new DispatchingLambda(this, 14);
        Completable completable = single.flatMapCompletable(new FunctionAdapter(callback, 13));
        // Every upstream error is swallowed here, including the one toSingle raises when the
        // plan-state Maybe completes empty, so the returned Completable only ever completes.
        return new io.reactivex.internal.operators.completable.CompletableOnErrorComplete(completable, Functions.alwaysTrue());
    }
}
