/*
 * Composable lambda whose id picks one of two draws: id 0 draws a dot indicator for a DotSize
 * target, and any other id draws a count badge with a Modifier target. Both use the two stored
 * ints, one of them after OR-ing 1 and passing it through AppUtils2.interleaveBits.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.text.DotSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final int id;
    public final Object target;
    public final int firstInt;
    public final int secondInt;

    public ComposeContentInvoker(Object obj, int i, int i2, int i3) {
        this.id = i3;
        this.target = obj;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Integer) obj2).getClass();
                // Here firstInt gets the low bit set before conversion, e.g. 4 becomes 5, and
                // secondInt passes unchanged.
                DotIndicatorKt.dotIndicator((DotSize) this.target, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(this.firstInt | 1), this.secondInt);
                break;
            default:
                ((Integer) obj2).getClass();
                // The roles swap: firstInt goes in unchanged and secondInt gets the low bit set,
                // e.g. 6 becomes 7.
                MenuItemComposablesKt.drawCountBadge(this.firstInt, AppUtils2.interleaveBits(this.secondInt | 1), (androidx.compose.runtime.Composer) obj, (androidx.compose.ui.Modifier) this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
