/*
 * Composable lambda that captures a set of button-style parameters and, when invoked with a
 * Composer, passes them all to TopAppBarKt.TopAppBarContent. It adds no layout of its own. The
 * captured values are fixed at construction, so each call through this object renders with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ThemedButtonContent implements Function2 {
    public final androidx.compose.ui.Modifier contentModifier;
    public final FloatSupplier containerPainter;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final Function2 leadingContent;
    public final TextStyle title;
    public final TextStyle subtitle;
    public final Function0 onClick;
    public final AlignmentStrategy.HorizontalAlignmentFn shape;
    public final Function2 trailingContent;
    public final ComposableLambdaImpl content;
    public final float elevation;

    /**
     * Parameter names differ from field names: startIcon goes to leadingContent, endIcon to
     * trailingContent and onDismissRequest to content; the last int, changed, is not stored.
     */
    public ThemedButtonContent(androidx.compose.ui.Modifier modifier, FloatSupplier containerPainter, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Function2 startIcon, TextStyle title, TextStyle subtitle, Function0 onClick, AlignmentStrategy.HorizontalAlignmentFn shape, Function2 endIcon, ComposableLambdaImpl onDismissRequest, float elevation, int changed) {
        this.contentModifier = modifier;
        this.containerPainter = containerPainter;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.leadingContent = startIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.shape = shape;
        this.trailingContent = endIcon;
        this.content = onDismissRequest;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The flags passed on are computed from the constant 1 on each call; the second invoke
        // argument is never read.
        int updatedFlags = AppUtils2.interleaveBits(1);
        // Arguments follow the field order; four of them are long colors, so swapping two still
        // compiles but changes which color is used.
        TopAppBarKt.TopAppBarContent(this.contentModifier, containerPainter, containerColor, contentColor, disabledContainerColor, disabledContentColor, leadingContent, title, subtitle, this.onClick, shape, trailingContent, content, elevation, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
