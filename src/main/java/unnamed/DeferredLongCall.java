/*
 * A Function0 that, when invoked, has the stored Brush create a shader for the stored long. The
 * cast fails for any Brush that is not a SizedShaderBrush.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Brush;

public final class DeferredLongCall implements Function0 {
    public final Brush source;
    public final long amount;

    public DeferredLongCall(Brush brush, long l) {
        this.source = brush;
        this.amount = l;
    }

    @Override
    public final Object invoke() {
        long l = this.amount;
        return ((SizedShaderBrush) this.source).createShader(l);
    }
}
