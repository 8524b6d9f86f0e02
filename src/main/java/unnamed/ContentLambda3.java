/*
 * Compose content lambda whose variant, fixed at construction, decides which composable invoke
 * calls and how the five stored objects and the stored function are cast back. Variant 0 lays out
 * a surface from a modifier, outline, colors, border and content lambda. Any other variant shows
 * an item selection dialog with a title, subtitle, confirm and dismiss actions, items and a
 * selection callback. The composer arrives as the first invoke argument. The Integer second
 * argument is unboxed but its value is not used, and a fixed changed-flags value is passed on
 * instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function lambda;

    /**
     * The flags argument is accepted but not stored; only variant changes what invoke does.
     */
    public ContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Function lambda, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Function lambda = this.lambda;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                OutlineFactory outline = (OutlineFactory) second;
                ButtonColorSpec colors = (ButtonColorSpec) third;
                androidx.compose.material3.b material = (androidx.compose.material3.b) fourth;
                BorderSpec border = (BorderSpec) fifth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) lambda;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                // Each cast throws ClassCastException if the stored objects were not built for
                // this variant. The earlier unboxing throws NullPointerException on a null second
                // argument.
                SurfaceLayout.layout(modifier, outline, colors, material, border, content, composer, AppUtils2.interleaveBits(196609));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here, so an unexpected variant number silently
            // takes the dialog path and its casts.
            default: {
                String title = (String) first;
                String subtitle = (String) second;
                Function0 onConfirm = (Function0) third;
                Function0 onDismiss = (Function0) fourth;
                List items = (List) fifth;
                Function1 onSelect = (Function1) lambda;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                DialogsKt.ItemSelectionDialogWithTitle(title, subtitle, onConfirm, onDismiss, items, onSelect, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
