/*
 * Restart lambda that runs ModeSelectorContent again with the same captured arguments when Compose
 * recomposes that call.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSelectorContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final OperatingMode mode;
    public final Function1 onSelect;
    public final Integer selected;
    public final String title;
    /**
     * Changed flags from the original call, reused on every rerun.
     */
    public final int $changed;

    public ModeSelectorContentLambda(androidx.compose.ui.Modifier modifier, OperatingMode mode, List items, Integer selected, String title, Function1 onSelect, int changed) {
        this.modifier = modifier;
        this.mode = mode;
        this.items = items;
        this.selected = selected;
        this.title = title;
        this.onSelect = onSelect;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only unboxed and its value is ignored; the saved flags get their
        // lowest bit set and pass through AppUtils2.updateChangedFlags.
        ModeSelectorKt.ModeSelectorContent(this.modifier, this.mode, this.items, this.selected, this.title, this.onSelect, composer, AppUtils2.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
