/*
 * Callback that redraws the tariffs entry screen content. It captures the scope, modifier, content
 * data, actions and changed mask, and on invoke runs ScreenContent again with the given Composer.
 * It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffsEntryContentLambda implements Function2 {
    public final Modifier host;
    public final TariffsEntry.ContentData contentData;
    public final TariffsEntry.Actions actions;
    public final int changed;
    public final ComposerScope scope;

    public TariffsEntryContentLambda(ComposerScope scope, Modifier modifier, TariffsEntry.ContentData contentData, TariffsEntry.Actions actions, int changed) {
        this.scope = scope;
        this.host = modifier;
        this.contentData = contentData;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer is only unboxed, which throws NullPointerException if it is null; its value
        // is not used.
        num.intValue();
        // The lowest bit is forced on before the mask goes through updateChangedFlags, so a
        // captured value of 6 is passed as 7.
        int flags = AppUtils2.updateChangedFlags(this.changed | 1);
        TariffsEntryScreenKt.ScreenContent(this.scope, this.host, this.contentData, this.actions, composer, flags);
        return Unit.INSTANCE;
    }
}
