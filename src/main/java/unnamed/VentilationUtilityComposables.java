/*
 * Compose UI for ventilation utilities. showUtilityAction draws a toggle button whose content
 * comes from the utility data and whose clicks go to onClick. showUtilityModal lays out a
 * test-tagged title, a tinted icon on a rounded, surface-colored tile and a description inside a
 * caller's scope. Each function opens a restart group, folds per-argument change bits into a flags
 * word, skips its body when shouldExecute reports no work, and registers a lambda that reruns it
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class VentilationUtilityComposables {

    public static final void showUtilityAction(androidx.compose.ui.Modifier modifier, VentilationDetailsInformation.ActiveUtilityData activeUtilityData, boolean selected, Function0 onClick, androidx.compose.runtime.Composer composer, int i) {
        // getClass() on each parameter throws NullPointerException at once when it is null.
        activeUtilityData.getClass();
        onClick.getClass();
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1082919855);
        // The constant 6 marks the modifier as static. Each other argument adds its changed bits
        // (32, 256, 2048) when the composer sees a change, and its same bits (16, 128, 1024)
        // otherwise. For example, with i = 0 and nothing changed, dirty is 6|16|128|1024; masked
        // with 1171 this gives 1170, so only bit 0 can make the body run.
        int dirty = i | 6 | (group.changedInstance(activeUtilityData) ? 32 : 16) | (group.changed(selected) ? 256 : 128) | (group.changedInstance(onClick) ? 2048 : 1024);
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        if (group.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The content lambda is kept under a fixed key, so one instance is reused across
            // recompositions while its block is updated.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-226814767, true, new UtilityActionContent(activeUtilityData, 6), group, 54);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The bits for selected move from shift 7 to shift 1, and the bits for onClick move
            // from shift 10 to shift 13, matching their places as toggleButton's first and fifth
            // arguments. 197040 marks the fixed modifier, true and content as static, and the
            // final 8 lets the null argument take its default.
            ToggleButtonComposables.toggleButton(selected, companion, true, null, onClick, content, group, dirty >> 6 & 14 | 197040 | dirty << 3 & 57344, 8);
            // The restart lambda receives Modifier.Companion after the body runs, and the caller's
            // modifier when the body is skipped.
            resolvedModifier = companion;
        } else {
            group.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The scope lets Compose rerun this function on its own with the same arguments and
            // flags; it is null when nothing inside can trigger a rerun.
            scope.updateScope(new VentilationUtilityLambda(resolvedModifier, activeUtilityData, selected, onClick, i));
        }
    }

    public static final void showUtilityModal(ComposerScope composerScope, androidx.compose.ui.Modifier modifier, VentilationDetailsInformation.ActiveUtilityData activeUtilityData, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1672988359);
        // When the caller leaves the scope's bits empty, 4 marks it changed and 2 unchanged. 48
        // marks the modifier as static.
        int changed = ((i & 6) == 0 ? (group.changed(composerScope) ? 4 : 2) | i : i) | 48;
        if ((i & 384) == 0) {
            // The utility data is compared by instance when bit 512 of i is set, and by equals
            // otherwise. For example, with i = 0 and nothing changed, the flags are 2|48|128 =
            // 178, which masked with 147 is 146, so the body is skipped unless it is forced.
            changed |= ((i & 512) == 0 ? group.changed(activeUtilityData) : group.changedInstance(activeUtilityData)) ? 256 : 128;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        if (group.shouldExecute((changed & 147) != 146, changed & 1)) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier titleModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            CompositionLocal dimensKey = AppThemeKt.localDimens;
            ((ViDimens) group.consume(dimensKey)).getClass();
            ((ViDimens) group.consume(dimensKey)).getClass();
            // The title fills the width and carries the UTILITY_MODAL_TITLE tag, so tests can find
            // it.
            InfoText.render(activeUtilityData.getNameRes(), TestTagKt.testTag(Preconditions2.paddingEdges(titleModifier, 0.0f, 8.0f, 0.0f, 24.0f, 5), "UTILITY_MODAL_TITLE"), 0L, new ColorsPalette(3), group, 0, 4);
            // Only the icon chain goes through composerScope.applyTo; the title and the
            // description start from the plain modifier.
            androidx.compose.ui.Modifier scopedModifier = composerScope.applyTo(resolvedModifier);
            CompositionLocal colorsKey = AppThemeKt.localColors;
            long backgroundColor = ((ThemeColors3) group.consume(colorsKey)).getSurfaceColor();
            ((ViDimens) group.consume(dimensKey)).getClass();
            // The surface color read just above fills an 8-radius rounded tile behind the icon.
            androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(scopedModifier, backgroundColor, RoundedCorners.of(8.0f));
            ((ViDimens) group.consume(dimensKey)).getClass();
            androidx.compose.ui.Modifier paddedModifier = Preconditions2.paddingAll(backgroundModifier, 16.0f);
            ((ViDimens) group.consume(dimensKey)).getClass();
            androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(ComposeJavaInterop.size(paddedModifier, 24.0f), "UTILITY_MODAL_ICON");
            long iconColor = ((ThemeColors3) group.consume(colorsKey)).getIconColor();
            // The icon is tinted with the theme's icon color and tagged UTILITY_MODAL_ICON.
            ContentImage.contentImage(activeUtilityData.getIconRes(), iconModifier, null, iconColor, 0.0f, group, 0, 20);
            androidx.compose.ui.Modifier descriptionModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            ((ViDimens) group.consume(dimensKey)).getClass();
            ((ViDimens) group.consume(dimensKey)).getClass();
            // The description fills the width with symmetric padding of 16 and 24 and carries the
            // UTILITY_MODAL_DESCRIPTION tag.
            TextFunctionsKt.ResourceStyledText(activeUtilityData.getDescriptionRes(), TestTagKt.testTag(Preconditions2.paddingSymmetric(descriptionModifier, 16.0f, 24.0f), "UTILITY_MODAL_DESCRIPTION"), 0L, new ColorsPalette(3), null, 0, 0, group, 0, 116);
        } else {
            group.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart lambda; when
            // it runs, Modifier.Companion is passed instead.
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The update scope reruns this function with the same scope, modifier, data and flags.
            scope.updateScope(new UtilityModalUpdate(composerScope, resolvedModifier, activeUtilityData, i));
        }
    }
}
