package com.zenbetor.vicare.screen.helpcenter;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Adapts a Kotlin Function1 to Function. A non-Boolean result fails the cast with
 * ClassCastException.
 */
public final class ContractorAccessMapper implements Function {
    public final Function1 $tmp0;

    public ContractorAccessMapper(Function1 function1) {
        this.$tmp0 = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (Boolean) this.$tmp0.invoke(obj);
    }
}
