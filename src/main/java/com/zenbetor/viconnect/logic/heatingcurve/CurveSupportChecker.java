/*
 * Zips two checks into one Single: whether any heating circuit of the current installation passes
 * a support predicate, and whether the current user's access check, mapped once more through a
 * function bound to the manager, holds.
 */
package com.zenbetor.viconnect.logic.heatingcurve;

import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import unnamed.DispatchingFunction2;
import unnamed.ComposeLambdaDispatcher;
import unnamed.FunctionAdapter7;
import unnamed.ZoneAdapter;
import io.reactivex.Observable;

public final class CurveSupportChecker implements Function1 {
    public final HeatingCurveDiyManager manager;

    public CurveSupportChecker(HeatingCurveDiyManager heatingCurveDiyManager) {
        this.manager = heatingCurveDiyManager;
    }

    @Override
    public final Object invoke(Object gateway) {
        HeatingCurveDiyManager manager = this.manager;

        Single circuitsSingle = manager.currentUser.getHeatingCircuits();
        Observable heatingCircuits = new SingleFlatMapIterableObservable<>(circuitsSingle,
                (io.reactivex.functions.Function) circuits -> (Iterable) circuits);

        // any emits false when the circuit list is empty and stops at the first matching circuit.
        Single anyAccess = heatingCircuits.any(
                new ZoneAdapter(1, HeatingCurveDiyManager$isCurveSupportedOnAnyCircuit$2.INSTANCE));

        io.reactivex.internal.operators.single.SingleMap canAccess = manager.canAccessCurve();
        io.reactivex.internal.operators.single.SingleMap andGateway = new io.reactivex.internal.operators.single.SingleMap<>(
                canAccess, (io.reactivex.functions.Function) new DispatchingFunction2(manager, 19)::invoke);

        // zip subscribes to both Singles and emits only when both succeed; an error from either
        // fails the result.
        return Single.zip(anyAccess, andGateway,
                new FunctionAdapter7(new ComposeLambdaDispatcher((byte) 0, 9), 7));
    }
}
