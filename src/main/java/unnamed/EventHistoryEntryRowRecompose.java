/*
 * Keeps the arguments of one EventHistoryEntryRow call, the entry plus its tag and tag icon texts,
 * so that Compose can replay that call when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AutopilotEventHistoryBullets.EventHistoryEntryRow: re-runs it with the values it was composed with.
 */
public final class EventHistoryEntryRowRecompose implements Function2 {
    public final AutopilotEventHistoryEntry entry;
    public final androidx.compose.ui.Modifier modifier;
    public final String tag;
    public final String tagIcon;
    public final int changed;

    public EventHistoryEntryRowRecompose(AutopilotEventHistoryEntry entry, androidx.compose.ui.Modifier modifier, String tag, String tagIcon, int changed) {
        this.entry = entry;
        this.modifier = modifier;
        this.tag = tag;
        this.tagIcon = tagIcon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored. The stored flags get bit 0 set, Compose's force flag, so
        // the row runs again rather than being skipped.
        AutopilotEventHistoryBullets.EventHistoryEntryRow(this.entry, this.modifier, this.tag, this.tagIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
