/*
 * Compose restart callback for TitledListKt.TitledList: it keeps the arguments of one call and
 * replays them against the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRefreshUpdate implements Function2 {
    public final Modifier modifier;
    public final int titleResId;
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function0 onItemClick;
    public final int changedBits;
    /**
     * Passed through unchanged as the last argument, unlike changedBits, which gets bit 0 set and
     * goes through AppUtils2.updateChangedFlags.
     */
    public final int defaultBits;

    public ComposableRefreshUpdate(Modifier modifier, int titleResId, String title, String subtitle, List items, Function0 onItemClick, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.titleResId = titleResId;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored.
        Composer composer = (Composer) obj;
        int updateChangedFlags = AppUtils2.updateChangedFlags(this.changedBits | 1);
        TitledListKt.TitledList(this.modifier, this.titleResId, this.title, this.subtitle, this.items, this.onItemClick, composer, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
