/*
 * Holds seven two-argument lambdas behind one class, with the variant passed at construction
 * selecting which body invoke runs. Variants 0 and 1 are composable bodies that draw a search-bar
 * placeholder or a label. Variant 2 builds demo simulation state for an installation, variants 3
 * to 5 map values, and the default case builds a two-item list.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher11 implements Function2 {
    public final int variant;

    public LambdaDispatcher11(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The low two bits of the changed mask set the first argument: 3 gives true, while
                // 2 gives false, which lets the composer skip to the group end.
                if (aVar.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    HelpCenterSearchBarKt.SearchBarPlaceholder(0, aVar);
                } else {
                    aVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (aVar2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    LabelComposablesKt.Label(LabelStyles.MOST_IMPACT, null, aVar2, 0, 2);
                } else {
                    aVar2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SimulationController.SimulationState state = (SimulationController.SimulationState) obj;
                Installation installation = (Installation) obj2;
                state.getClass();
                installation.getClass();
                // Takes the id from the installation and copies active and time from the old
                // state; a null argument throws NullPointerException first.
                return new DemoSimulationController.DemoSimulationState(installation.getId(), state.active, state.time);
            case 3:
                return ((SizeMapper) obj).mapSize((Integer) obj2);
            case 4:
                return ((ScriptIntrinsicBLAS1) obj2).multiplier;
            case 5:
                OffsetMath offset = (OffsetMath) obj2;
                // A null offset or the fixed unspecified sentinel gives FALSE. Otherwise the
                // packed long is split into two floats, the high 32 bits first and the low 32 bits
                // second, each read as raw float bits.
                return (offset != null ? OffsetMath.isUnspecifiedPacked(offset.packedValue, 9205357640488583168L) : false) ? Boolean.FALSE : ListUtils3.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)))});
            default:
                Object[] objArr = new Object[2];
                ListItemScope scope = (ListItemScope) obj;
                ValueWithCode valueWithCode = (ValueWithCode) obj2;
                objArr[0] = valueWithCode.value;
                StateSaver saver = androidx.compose.ui.text.m.a_4;
                int code = valueWithCode.code;
                // Pairs the value with the code, which is wrapped in an IntBox and converted
                // through the text helper with the IntBox saver and the given scope.
                objArr[1] = androidx.compose.ui.text.m.a(new IntBox(code), BoxSavers.intBoxSaver, scope);
                return ListUtils3.listOf(objArr);
        }
    }
}
