/*
 * Adapts a call to ModeLevelsChooserList into a two-argument function that takes a Composer and an
 * Integer, so the chooser list can be used as composable content. The six values captured at
 * construction are forwarded unchanged on every invoke, together with a fixed changed-flags value
 * and 0 as the last argument.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooserScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChooserContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ArrayList items;
    public final Function1 onItemSelected;
    public final androidx.compose.ui.Modifier modifier;
    public final String selectedItem;

    public ChooserContentLambda(String title, String subtitle, ArrayList items, Function1 onItemSelected, androidx.compose.ui.Modifier modifier, String selectedItem, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.selectedItem = selectedItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant, not from the incoming second argument, so
        // every call passes the same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        VentilationAutomaticModeLevelsChooserScreenKt.ModeLevelsChooserList(this.title, this.subtitle, this.items, this.onItemSelected, this.modifier, this.selectedItem, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
