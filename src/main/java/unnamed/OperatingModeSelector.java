/*
 * Composable that lays out the operating modes in a full-width lazy row tagged with the optional
 * prefix, rebuilding the row-content lambda only when one of its inputs changes and registering
 * itself to be recomposed with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OperatingModeSelector {
    public static final void OperatingModeContent(androidx.compose.ui.Modifier modifier, OperatingMode operatingMode, List operatingModes, Integer selection, String tagPrefix, Function1 onSelect, androidx.compose.runtime.Composer composer, int i) {
        operatingModes.getClass();
        onSelect.getClass();
        androidx.compose.runtime.Composer groupComposer = composer.startRestartGroup(-229610951);
        // Each argument gets its own bit slot in the flags: the higher value of each pair marks a
        // changed input, the lower an unchanged one, OR-ed over the caller's bits in i.
        int i2 = (groupComposer.changed(modifier) ? 4 : 2) | i | (groupComposer.changed(operatingMode) ? 32 : 16) | (groupComposer.changed(operatingModes) ? 256 : 128) | (groupComposer.changed(R.string.screen_ventilation_frostProtection_selectOperatingMode) ? 2048 : 1024) | (groupComposer.changed(selection) ? 16384 : 8192);
        // onSelect and tagPrefix are compared only when the caller left their slots empty;
        // otherwise the caller's bits are kept as they are.
        if ((1572864 & i) == 0) {
            i2 |= groupComposer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        if ((196608 & i) == 0) {
            i2 |= groupComposer.changed(tagPrefix) ? 131072 : 65536;
        }
        int i3 = i2;
        if (groupComposer.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            // A null prefix yields the tag "content_column"; a prefix "abc_" yields
            // "abc_content_column".
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f).then(modifier), (tagPrefix == null ? "" : tagPrefix).concat("content_column"));
            boolean z = true;
            boolean z2 = (i3 & 112) == 32;
            boolean z3 = (i3 & 896) == 256;
            boolean z4 = (i3 & 7168) == 2048;
            boolean z5 = (57344 & i3) == 16384;
            if ((i3 & 3670016) != 1048576) {
                z = false;
            }
            // A new ScreenContentLambda39 is built when any captured input is marked changed or
            // nothing is remembered yet; otherwise the cached instance is reused, so
            // LazyRowContent receives the same object.
            boolean z6 = z | z2 | z3 | z4 | z5;
            // The lambda captures tagPrefix too, so a changed prefix rebuilds it as well.
            z6 |= (i3 & 458752) == 131072;
            Object cached = groupComposer.rememberedValue();
            if (z6 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ScreenContentLambda39 content = new ScreenContentLambda39(operatingMode, operatingModes, selection, tagPrefix, onSelect);
                groupComposer.updateRememberedValue(content);
                cached = content;
            }
            LazyListContentKt.LazyRowContent(taggedModifier, null, null, null, null, null, false, null, (Function1) cached, groupComposer, 0, 510);
        } else {
            groupComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // The registered lambda gets the original flags i, so a restart recomposes with the
            // same arguments.
            scope.updateScope(new ModeSelectorContentLambda(modifier, operatingMode, operatingModes, selection, tagPrefix, onSelect, i));
        }
    }
}
