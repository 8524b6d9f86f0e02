/*
 * Dispatches a two-argument Kotlin function on a variant number fixed at construction. Variants 0
 * to 2 emit composable content. Variant 3 returns its second argument, 4 unpacks it, and 5 builds
 * a tariffs input-mode result. Variant 6 and any other number turn a scroll or size holder into a
 * list of its values. The variant is the only state, so one instance always runs the same branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightnessScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda14 implements Function2 {
    public final int variant;

    /**
     * The first integer is ignored; only the second picks the branch.
     */
    public ComposeLambda14(int i, int i2) {
        this.variant = i2;
    }

    public ComposeLambda14(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i == 0) {
            androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
            int d = AppUtils2.interleaveBits(1);
            FanHelpScreenKt.FanHelpScreen(d, aVar);
            return Unit.INSTANCE;
        } else if (i == 1) {
            androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
            int changed = (Integer) obj2;
            // Emits the product-name label only when shouldExecute accepts the change flags;
            // otherwise skipToGroupEnd keeps the earlier output.
            if (aVar2.shouldExecute((changed & 3) != 2, changed & 1)) {
                ResourceTextKt.show(R.string.screen_components_label_productName, null, 0L, null, aVar2, 0, 14);
                return Unit.INSTANCE;
            }
            aVar2.skipToGroupEnd();
            return Unit.INSTANCE;
        } else if (i == 2) {
            androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
            int d3 = AppUtils2.interleaveBits(1);
            DisplayBrightnessScreenKt.HelpBottomSheet(d3, aVar3);
            return Unit.INSTANCE;
        } else if (i != 3) {
            if (i == 4) {
                return ((TextRange.Value) obj2).packedValue;
            } else if (i == 5) {
                List list = (List) obj;
                CarbonEmissionHolder.Listener listener = (CarbonEmissionHolder.Listener) obj2;
                return new TariffsContractDataPresenter.InputModeLoadResult(list, listener);
            } else if (i != 6) {
                // Reached for 7 and any other unmatched number, including negatives; the list
                // order is width, height, then depth read as a float.
                SizeHolder sizeHolder = (SizeHolder) obj2;
                Float[] values = new Float[3];
                values[0] = sizeHolder.width;
                values[1] = sizeHolder.getHeight();
                values[2] = ((MutableFloatStateImpl) sizeHolder.depth).getFloat();
                return ListUtils3.listOf(values);
            } else {
                // Variant 6 yields a two-item list of the scroll offset and whether the
                // orientation is Vertical, e.g. [120.0, true].
                ScrollState2 scrollState2 = (ScrollState2) obj2;
                return ListUtils3.listOf(new Object[]{((MutableFloatStateImpl) scrollState2.offset).getFloat(),
                        (Orientation) ((MutableStateImpl) scrollState2.orientation).getValue() == Orientation.Vertical});
            }
        } else {
            // Variant 3 hands back the second argument as is.
            return obj2;
        }
    }
}
