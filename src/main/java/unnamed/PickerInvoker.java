/*
 * Captures every argument of a vertical wrapping picker call so Compose can replay it. invoke
 * passes the stored values to WrappingPickerKt.VerticalWrappingPicker with the composer supplied
 * at that moment. The three int fields are stored as given and adjusted only inside invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerWidthStrategy;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerKt;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerInvoker implements Function2 {

    public final List items;

    public final androidx.compose.ui.Modifier modifier;


    public final WrappingPickerState state;

    public final Object selectedItem;
    public final Function1 onItemSelected;

    public final float itemHeight;

    public final PickerWidthStrategy widthStrategy;

    public final AlignmentStrategy.HorizontalAlignmentFn itemStyle;

    public final PickerItemTransform textStyle;
    public final kotlinx.coroutines.CoroutineScope contentPadding;

    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changedFlags;
    public final int flags;


    /**
     * Every argument is stored as is; the parameter named i becomes the changed field.
     */
    public PickerInvoker(List items, androidx.compose.ui.Modifier modifier, WrappingPickerState state, Object selectedItem, Function1 onItemSelected, float itemHeight, PickerWidthStrategy widthStrategy, AlignmentStrategy.HorizontalAlignmentFn itemStyle, PickerItemTransform textStyle, kotlinx.coroutines.CoroutineScope contentPadding, ComposableLambdaImpl content, int i, int changedFlags, int flags) {

        this.items = items;
        this.modifier = modifier;
        this.state = state;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.itemHeight = itemHeight;
        this.widthStrategy = widthStrategy;
        this.itemStyle = itemStyle;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = i;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Argument order must match VerticalWrappingPicker's parameters, with the composer placed
        // after content. changed gets its lowest bit set before AppUtils2.interleaveBits,
        // changedFlags goes through interleaveBits without that bit, and flags passes unchanged.
        WrappingPickerKt.VerticalWrappingPicker(this.items, this.modifier, this.state, this.selectedItem, this.onItemSelected, this.itemHeight, this.widthStrategy, this.itemStyle, this.textStyle, this.contentPadding, this.content, composer, AppUtils2.interleaveBits(this.changed | 1), AppUtils2.interleaveBits(this.changedFlags), this.flags);
        // Unit.INSTANCE is the required return value of a Function2 that produces nothing.
        return Unit.INSTANCE;
    }
}
