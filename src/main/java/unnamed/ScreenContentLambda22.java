/*
 * A Compose content lambda that draws ModalListComposables.LegendBottomModalList. It passes along
 * the captured title, subtitle, icon resource, legend items and modal padding. The constructor's
 * last int is not stored. The incoming changed-flags argument is unboxed but otherwise ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentLambda22 implements Function2 {
    public final String title;

    public ScreenContentLambda22(String str, String str2, int i, List legendItems, PaddingValues modalPadding, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.iconRes = i;
        this.legendItems = legendItems;
        this.modalPadding = modalPadding;
    }

    public final String subtitle;
    public final int iconRes;
    public final List legendItems;
    public final PaddingValues modalPadding;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 and not from the caller's value, so every invocation
        // passes the same flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ModalListComposables.LegendBottomModalList(this.title, this.subtitle, this.iconRes, this.legendItems, this.modalPadding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
