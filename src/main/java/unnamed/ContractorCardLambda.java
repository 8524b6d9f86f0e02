/*
 * Compose restart lambda for ContractorCard. It captures the card's modifier, expanded flag, data
 * and six click callbacks so the runtime can call the card again with the same arguments when it
 * recomposes. It returns Unit.INSTANCE because callers of a Kotlin Function2 expect a value.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractorCardLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean expanded;
    public final ContractorCardData contractor;
    /**
     * The six callbacks go to ContractorCard in order A to F, so their positions must match that
     * function's parameter order.
     */
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final Function0 onClickD;
    public final Function0 onClickE;
    public final Function0 onClickF;

    public ContractorCardLambda(androidx.compose.ui.Modifier modifier, boolean expanded,
                               ContractorCardData contractor,
                               Function0 onClickA, Function0 onClickB,
                               Function0 onClickC, Function0 onClickD, Function0 onClickE,
                               Function0 onClickF, int changed) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.contractor = contractor;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
        this.onClickE = onClickE;
        this.onClickF = onClickF;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        ContractorCardKt.ContractorCard(modifier, expanded, contractor, onClickA, onClickB, onClickC, onClickD, onClickE, onClickF, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(561));
        return Unit.INSTANCE;
    }
}
