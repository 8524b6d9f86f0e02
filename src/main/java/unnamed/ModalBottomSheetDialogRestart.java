/*
 * Keeps the arguments of one modalBottomSheetDialog call so the Compose runtime can call it again
 * as a Function2 of a composer and a second argument that invoke ignores. Each invoke passes the
 * saved values back unchanged with the composer it receives, and only the changed mask is adjusted
 * before the call.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ModalBottomSheetKt.modalBottomSheetDialog: re-runs it with the values it was composed with.
 */
public final class ModalBottomSheetDialogRestart implements Function2 {
    public final Function0 onDismissRequest;
    /**
     * The sheet colour in the raw long form that a Compose Color value takes when seen from Java.
     */
    public final long color;
    public final ModalBottomSheetProperties properties;
    public final Animatable animatable;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ModalBottomSheetDialogRestart(Function0 onDismissRequest, long color, ModalBottomSheetProperties properties, Animatable animatable, ComposableLambdaImpl content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.color = color;
        this.properties = properties;
        this.animatable = animatable;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the saved mask before updateChangedFlags, so the re-run is treated as
        // forced rather than skipped for unchanged inputs.
        ModalBottomSheetKt.modalBottomSheetDialog(this.onDismissRequest, this.color, this.properties, this.animatable, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
