/*
 * Placement block for a Compose layout with up to three parts. It works out one horizontal and one
 * vertical shift from two animated state holders, then places the first and second placeables and,
 * when present, a third one below the second. The horizontal shift depends on the remaining
 * fraction, the scale, the anchor's direction and the layout direction. The vertical shift depends
 * on the gap between the two holders' positions relative to the height, limited by maxOffset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class SliderLayoutBlock implements Function1 {
    public final long constraints;
    public final MutableValue anchorState;
    public final float fraction;
    public final androidx.compose.ui.layout.MeasureScope measureScope;
    public final float scale;
    public final MutableValue otherState;
    public final int padding;
    public final androidx.compose.ui.layout.Placeable firstPlaceable;
    public final int firstOffset;
    public final androidx.compose.ui.layout.Placeable secondPlaceable;
    public final int secondOffset;
    public final androidx.compose.ui.layout.Placeable thirdPlaceable;
    public final int gap;

    /**
     * constraints is a packed Constraints value that ConstraintsHelper reads width and height
     * from. padding, offsets and gap are in pixels.
     */
    public SliderLayoutBlock(androidx.compose.ui.layout.MeasureScope nVar, long j, MutableValue mutableValue, float f, float f2, MutableValue mutableValue2, int i, androidx.compose.ui.layout.Placeable rVar, int i2, androidx.compose.ui.layout.Placeable rVar2, int i3, androidx.compose.ui.layout.Placeable rVar3, int i4) {
        this.measureScope = nVar;
        this.constraints = j;
        this.anchorState = mutableValue;
        this.fraction = f;
        this.scale = f2;
        this.otherState = mutableValue2;
        this.padding = i;
        this.firstPlaceable = rVar;
        this.firstOffset = i2;
        this.secondPlaceable = rVar2;
        this.secondOffset = i3;
        this.thirdPlaceable = rVar3;
        this.gap = i4;
    }

    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope aVar = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        float f = androidx.compose.material3.o.h;
        androidx.compose.ui.layout.MeasureScope nVar = this.measureScope;
        // inset is subtracted from the horizontal shift's base and from the vertical shift's
        // limit.
        int inset = ComposeJavaInterop.roundToPx(nVar, f);
        AnimatorHolder animatorHolder = (AnimatorHolder) this.anchorState.getValue();
        LayoutDirection layoutDirection = nVar.getLayoutDirection();
        long j = this.constraints;
        float f2 = this.scale;
        int i = 0;
        int i2 = 0;
        // The horizontal shift stays 0 when there is no anchor holder or the scale is 0.
        if (!(animatorHolder == null || f2 == 0.0f)) {
            // Sign is +1 for direction 0 and -1 otherwise, and it is flipped again for
            // right-to-left layouts.
            int i3 = animatorHolder.direction == 0 ? 1 : -1;
            int i4 = layoutDirection == LayoutDirection.Ltr ? 1 : -1;
            // Magnitude is (5% of width - inset) * (1 - fraction) * scale. For width 400 and inset
            // 8 that base is 12, so fraction 0.5 and scale 1 give 6, and direction 0 in Ltr gives
            // +6.
            float i5 = (ConstraintsHelper.width(j) * 0.05f) - ((float) inset);
            i2 = MathKt.roundToInt((1.0f - this.fraction) * i5 * f2 * ((float) i3) * ((float) i4));
        }
        AnimatorHolder animatorHolder2 = (AnimatorHolder) this.anchorState.getValue();
        AnimatorHolder animatorHolder3 = (AnimatorHolder) this.otherState.getValue();
        int maxOffset = ComposeJavaInterop.roundToPx(nVar, androidx.compose.material3.o.i);
        // The vertical shift needs both holders and a non-zero scale.
        if (!(animatorHolder3 == null || animatorHolder2 == null || f2 == 0.0f)) {
            int h = (ConstraintsHelper.height(j) - this.padding) / 2;
            // Limit is half of (height - padding) minus inset, no lower than 0 and no higher than
            // maxOffset. For height 200, padding 40 and inset 8 it is 72 before the maxOffset cap.
            int max = Math.min(Math.max(0, h - inset), maxOffset);
            float f3 = animatorHolder2.position;
            float f4 = animatorHolder3.position;
            // The distance between the positions is taken as a fraction of the full height, and
            // its sign makes the result move with the sign of anchor position minus other
            // position.
            float abs = Math.abs(f3 - f4) / ((float) ConstraintsHelper.height(j));
            float signum = Math.signum(f3 - f4);
            i = MathKt.roundToInt(SharedHelpers2.lerpInt(0, abs, max) * f2 * signum);
        }
        androidx.compose.ui.layout.Placeable rVar = this.firstPlaceable;
        // First and second parts get the same x shift and the same vertical shift i on top of
        // their own offsets.
        aVar.placeRelative(rVar, i2, this.firstOffset + i, 0.0F);
        androidx.compose.ui.layout.Placeable rVar2 = this.secondPlaceable;
        aVar.placeRelative(rVar2, i2, i + this.secondOffset, 0.0F);
        androidx.compose.ui.layout.Placeable rVar3 = this.thirdPlaceable;
        if (rVar3 != null) {
            // The third part sits below the second, at the second's offset plus its measured
            // height plus gap.
            aVar.placeRelative(rVar3, i2, i + this.secondOffset + rVar2.getHeight() + this.gap, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
