/*
 * Stored composable call that draws HeatingTypeStep with the captured heating type, select, back
 * and confirm callbacks and modifier whenever Compose invokes it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeatingTypeContent implements Function2 {
    public final HeatingType heatingType;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final androidx.compose.ui.Modifier modifier;

    public HeatingTypeContent(HeatingType heatingType, Function1 onSelect, Function0 onBack, Function0 onConfirm, androidx.compose.ui.Modifier modifier, int i) {
        this.heatingType = heatingType;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is discarded; flags are rebuilt from 1, which marks the call
        // as forced, so HeatingTypeStep does not skip because of caller state.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        HeatingTypeStepKt.HeatingTypeStep(this.heatingType, this.onSelect, this.onBack, this.onConfirm, this.modifier, composer, i);
        // Unit is returned to satisfy Function2's return type.
        return Unit.INSTANCE;
    }
}
