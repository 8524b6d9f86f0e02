/*
 * Captures one call to TariffsEntryScreenKt.TariffsEntryBody. The constructor stores the scope,
 * modifier, content data, callbacks, editable flag and changed mask. invoke repeats the call with
 * the Composer passed in as the first argument and ignores the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffsEntryContent implements Function2 {
    public final ComposerScope state;
    public final Modifier modifier;
    public final TariffsEntry.ContentData viewData;
    public final TariffsEntry.Callbacks callbacks;
    public final boolean editable;
    public final int changed;

    public TariffsEntryContent(ComposerScope state, Modifier modifier, TariffsEntry.ContentData viewData, TariffsEntry.Callbacks callbacks, boolean editable, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.viewData = viewData;
        this.callbacks = callbacks;
        this.editable = editable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before interleaveBits runs; for example, changed = 6 becomes 7. The
        // recomputed mask is what TariffsEntryBody receives instead of the raw value stored here.
        int interleaveBits = AppUtils2.interleaveBits(changed | 1);
        TariffsEntryScreenKt.TariffsEntryBody(this.state, modifier, viewData, callbacks, editable, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
