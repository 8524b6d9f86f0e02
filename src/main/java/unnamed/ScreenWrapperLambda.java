/*
 * Replays a captured Material 3 Button call whenever Compose invokes this function, forwarding
 * every stored parameter and both flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapperLambda implements Function2 {
    /**
     * flags gets bit 0 set before use, while extraFlags goes through unchanged as the last Button
     * argument.
     */
    public final int flags;
    public final int extraFlags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final OutlineFactory state;
    public final ColorQuad tabs;
    public final FloatQuintuple3 options;
    public final BorderSpec content;
    public final PaddingSpec extras;
    public final ComposableLambdaImpl body;

    public ScreenWrapperLambda(Function0 function0, Modifier dVar, boolean z, OutlineFactory outlineFactory, ColorQuad colorQuad, FloatQuintuple3 floatQuintuple3, BorderSpec borderSpec, PaddingSpec paddingSpec, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.onClick = function0;
        this.modifier = dVar;
        this.enabled = z;
        this.state = outlineFactory;
        this.tabs = colorQuad;
        this.options = floatQuintuple3;
        this.content = borderSpec;
        this.extras = paddingSpec;
        this.body = composableLambdaImpl;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer argument is checked by the cast and getClass, but
        // its value is ignored.
        Composer aVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // By Button's parameter order, state, tabs, options, content and extras land in the shape,
        // colors, elevation, border and content-padding positions. The interaction source is null,
        // and body is the button content.
        androidx.compose.material3.ButtonKt.Button(this.onClick, this.modifier, this.enabled, this.state, this.tabs, this.options, this.content, this.extras, null, this.body, aVar, AppUtils2.interleaveBits(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
