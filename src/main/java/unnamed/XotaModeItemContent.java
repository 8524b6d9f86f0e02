/*
 * Composable lambda that renders one XotaModeItem row. It passes the captured modifier, item,
 * selection flag and click callback to SoftwareUpdatesXotaModeItemRow, with the composer and
 * AppUtils2.interleaveBits(65) as flags.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class XotaModeItemContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onItemClick;
    public final boolean $selected;
    public final SoftwareUpdatesXotaMode.XotaModeItem $xotaModeItem;

    /**
     * The trailing int is accepted but not stored; invoke always uses the fixed value 65.
     */
    public XotaModeItemContent(androidx.compose.ui.Modifier modifier, SoftwareUpdatesXotaMode.XotaModeItem xotaModeItem, boolean z, Function1 function1, int i) {
        this.$modifier = modifier;
        this.$xotaModeItem = xotaModeItem;
        this.$selected = z;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked beforehand, so a null one throws before the
        // row is built.
        SoftwareUpdatesXotaModeScreenKt.SoftwareUpdatesXotaModeItemRow($modifier, $xotaModeItem, $selected, $onItemClick, composer, AppUtils2.interleaveBits(65));
        return Unit.INSTANCE;
    }
}
