/*
 * A recompose callback that calls EventHistoryBulletDetails again with the exact arguments
 * captured from its first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistorySubtypeAndValue;
import com.zenbetor.vicare.util.branding.StringLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentRenderer implements Function2 {
    public final StringLocator titleLocator;
    public final StringLocator subtitleLocator;
    public final AutopilotEventHistorySubtypeAndValue bulletItem;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    /**
     * This holds the changed flags from the original call, which are reused on each recomposition.
     */
    public final int changedFlags;

    public ThemedContentRenderer(StringLocator stringLocator, StringLocator stringLocator2, AutopilotEventHistorySubtypeAndValue autopilotEventHistorySubtypeAndValue, androidx.compose.ui.Modifier dVar, Function0 function0, int i) {
        this.titleLocator = stringLocator;
        this.subtitleLocator = stringLocator2;
        this.bulletItem = autopilotEventHistorySubtypeAndValue;
        this.modifier = dVar;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before they pass through interleaveBits. For
        // example, stored flags of 6 become 7.
        AutopilotEventHistoryBullets.EventHistoryBulletDetails(this.titleLocator, this.subtitleLocator, this.bulletItem, this.modifier, this.onClick, composer, AppUtils2.interleaveBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
