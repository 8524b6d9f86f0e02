package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to planStates.onNext that SavingsAssistantDataSource.loadPlanData hands to its
 * refresh consumer: each value it is invoked with becomes the new published plan state. The
 * receiver must be the BehaviorSubject the reference was bound to.
 */
public final class SavingsAssistantViewStateDataSource$refreshData$3 extends FunctionReferenceImpl implements Function1 {
    public SavingsAssistantViewStateDataSource$refreshData$3(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object state) {
        ((BehaviorSubject) this.receiver).onNext(state);
        return Unit.INSTANCE;
    }
}
