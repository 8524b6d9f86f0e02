/*
 * Supplies the body of a BoxWithConstraints as a Function3 that takes the scope, the composer and
 * a change-flag int. It holds the screen state, the click, paging, save, undo and retry callbacks,
 * the header and footer slots and the list state, and forwards them unchanged to
 * DiscoveryChannelLazyColumn. It adds only a modifier derived from the constraints scope, and it
 * lets Compose skip the call when nothing changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DiscoveryChannelContent2 implements Function3 {
    public final DiscoveryChannel.ScreenState $screenState;
    public final Function1 $onItemClick;
    public final Function1 $onSettingsClick;
    public final Function3 $headerContent;
    public final Function3 $footerContent;
    public final Function1 $onPageChanged;
    public final Function0 $onSave;
    public final Function0 $onUndo;
    public final Function1 $onRetry;
    public final LazyListState $listState;

    /**
     * Values are captured once; a new instance is needed for new callbacks or state.
     */
    public DiscoveryChannelContent2(DiscoveryChannel.ScreenState screenState, Function1 onItemClick, Function1 onSettingsClick, Function3 headerContent, Function3 footerContent, Function1 onPageChanged, Function0 onSave, Function0 onUndo, Function1 onRetry, LazyListState lazyListState) {
        this.$screenState = screenState;
        this.$onItemClick = onItemClick;
        this.$onSettingsClick = onSettingsClick;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$onPageChanged = onPageChanged;
        this.$onSave = onSave;
        this.$onUndo = onUndo;
        this.$onRetry = onRetry;
        this.$listState = lazyListState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxConstraintsScope BoxWithConstraints = (BoxConstraintsScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int i = (Integer) o2;
        // When neither bit of 6 is set, bit value 4 or 2 is added, depending on
        // composer.changed(BoxWithConstraints).
        if ((i & 6) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4 and skips only when they read exactly 18 (bits 1 and 4 set, bit 0
        // clear); e.g. a changed scope adds bit 2 instead of bit 1, giving 16, so the body runs.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            // The trailing null and 0 are the optional argument and the change flags given to the
            // column.
            DiscoveryChannelScreenKt.DiscoveryChannelLazyColumn(Preconditions5.scopedModifier(androidx.compose.ui.Modifier.Companion, BoxWithConstraints), this.$screenState, this.$onItemClick, this.$onSettingsClick, this.$headerContent, this.$footerContent, this.$onPageChanged, this.$onSave, this.$onUndo, this.$onRetry, this.$listState, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
