package com.zenbetor.vicare.screen.instructions.filterchange.third;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.FilterChangeThirdStepPresenter;

/**
 * Bound reference to FilterChangeThirdStepPresenter.cancelProcedureConfirmClick that FilterChangeThirdScreenContent
 * passes to the third step's screen: invoking it calls cancelProcedureConfirmClick on the presenter it was bound to.
 */
public final class FilterChangeThirdStepFragment$ScreenContent$1$5$1 extends FunctionReferenceImpl implements Function0 {
    public FilterChangeThirdStepFragment$ScreenContent$1$5$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((FilterChangeThirdStepPresenter) this.receiver).cancelProcedureConfirmClick();
        return Unit.INSTANCE;
    }
}
