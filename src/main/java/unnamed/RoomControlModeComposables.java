package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;

public final class RoomControlModeComposables {
    /**
     * Lays out an icon and title in a full-width row, then a spacer and the summary text after the
     * row has been closed.
     */
    public static final void HeatingModeItem(int icon, int titleResId, int summaryResId, String titleTestTag, String summaryTestTag, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(-1653603183);
        // Each int parameter ORs in one of two bit values. For example, a changed icon adds 4 and
        // an unchanged one adds 2; titleResId and summaryResId use the next groups (32/16 and
        // 256/128).
        int dirty = changed | (composerImpl.c(icon) ? 4 : 2) | (composerImpl.c(titleResId) ? 32 : 16) | (composerImpl.c(summaryResId) ? 256 : 128);
        // The body is skipped and the composer told to skip when the dirty bits report nothing to
        // redo.
        if (composerImpl.n(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d modifier = SizeKt.d(companion, 1.0f);
            BiasAlignment2.Vertical verticalAlignment = Alignments.Companion.horizontalCenter;
            androidx.compose.foundation.layout.s rowMeasurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4, verticalAlignment, composerImpl, 48);
            int density = Long.hashCode(composerImpl.T);
            CompositionApplier localMap = composerImpl.P();
            androidx.compose.ui.d composed = ComposedModifierKt.c(composerImpl, modifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A missing applier is a broken composition, so this stops before any node is emitted.
            if (composerImpl.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composerImpl.S) {
                composerImpl.A(factory);
            } else {
                composerImpl.m();
            }
            // These setters run in this order on the node just started. The measure policy,
            // locals, density, attach hook and modifier must all be applied before any children
            // are emitted.
            MiscHelpers.rememberKeyed(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composerImpl, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composerImpl, density, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composerImpl, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composerImpl, composed, ComposeUiNode.Companion.d);
            long sColor = ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).getTextPrimary();
            ObservableStateFactory dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            // dirty & 14 passes on only the icon's bits as the child's change flags.
            ImageIconKt.ContentImage(icon, null, null, sColor, 24.0f, composerImpl, dirty & 14, 6);
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            ComposeSpacer.spacer(composerImpl, SizeKt.r(companion, 8.0f));
            // Shifting right by 3 moves titleResId's bits into the first slot that the text call
            // reads.
            HeadlineTextKt.resourceText(titleResId, StringResources2.testTag(SizeKt.d(companion, 1.0f), titleTestTag), 0L, new ColorsPalette(1), composerImpl, (dirty >> 3) & 14, 4);
            // Closes the row, so the spacer and summary below are placed in the caller's layout,
            // not inside the row.
            composerImpl.U(true);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.K(dimensLocal), companion, 8.0f, composerImpl);
            androidx.compose.ui.d summaryModifier = StringResources2.testTag(companion, summaryTestTag);
            String summary = StringResources2.formattedStringResource(summaryResId, new Object[0], composerImpl);
            StyledTextKt.StyledStringText(0, 0, 0, 124, 0L, null, null, composerImpl, summaryModifier, summary);
        } else {
            composerImpl.B();
        }
        // The restart scope re-runs this function with the original arguments and changed flags,
        // not dirty.
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new HeatingModeItemRestart(icon, titleResId, summaryResId, changed, titleTestTag, summaryTestTag);
        }
    }

    /**
     * Scrollable help card with a title, a description and one HeatingModeItem for each room
     * control mode.
     */
    public static final void RoomControlModeInfoCard(int changed, androidx.compose.runtime.a composer) {
        androidx.compose.runtime.c composerImpl = composer.g(899522613);
        // The body runs only when some change bit is set; otherwise the group is skipped.
        if (composerImpl.n(changed & 1, changed != 0)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d modifier = ComposeRememberHelpers2.verticalScroll(SizeKt.d(companion, 1.0f), ComposeRememberHelpers2.rememberScrollState(composerImpl), true);
            ObservableStateFactory dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            // Padding is applied after verticalScroll, so it scrolls together with the content.
            androidx.compose.ui.d modifier2 = Preconditions5.paddingEach(modifier, 24.0f, 16.0f, 24.0f, 24.0f);
            androidx.compose.foundation.layout.e columnMeasurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.verticalCenter, composerImpl, 48);
            int density = Long.hashCode(composerImpl.T);
            CompositionApplier localMap = composerImpl.P();
            androidx.compose.ui.d composed = ComposedModifierKt.c(composerImpl, modifier2);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composerImpl.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(factory);
            } else {
                composerImpl.m();
            }
            MiscHelpers.rememberKeyed(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composerImpl, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composerImpl, density, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composerImpl, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composerImpl, composed, ComposeUiNode.Companion.d);
            // The fixed tag strings identify each text node; renaming them breaks anything that
            // looks nodes up by tag.
            androidx.compose.ui.d titleModifier = StringResources2.testTag(companion, "RoomControlMode_help_title");
            String infoTitle = CommonUtils3.stringResource(R.string.room_control_mode, composerImpl);
            InfoText.titleText(infoTitle, titleModifier, 0L, null, composerImpl, 48, 12);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.K(dimensLocal), companion, 24.0f, composerImpl);
            androidx.compose.ui.d descriptionModifier = StringResources2.testTag(companion, "RoomControlMode_help_description");
            // The app name is read as a string resource and passed as the format argument of the
            // description.
            String description = StringResources2.formattedStringResource(R.string.room_control_mode_help_description_brand_any, new Object[]{CommonUtils3.stringResource(R.string.app_name_smart_climate, composerImpl)}, composerImpl);
            TextComposables2.styledTextOverflow(description, descriptionModifier, 0L, new ColorsPalette(3), 0, 0, composerImpl, 48, 116);
            // The spacing is 40 before the first mode item and 32 between items; the four items
            // keep the order heating, cooling, both, standby.
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.K(dimensLocal), companion, 40.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_heating_level0, R.string.room_control_mode_heating, R.string.room_control_mode_help_heating, "RoomControlMode_help_heating_title", "RoomControlMode_help_heating_body", composerImpl, 27648);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.K(dimensLocal), companion, 32.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_cooling, R.string.room_control_mode_cooling, R.string.room_control_mode_help_cooling, "RoomControlMode_help_cooling_title", "RoomControlMode_help_cooling_body", composerImpl, 27648);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.K(dimensLocal), companion, 32.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_heating_and_cooling, R.string.room_control_mode_heating_and_cooling, R.string.room_control_mode_help_heating_and_cooling, "RoomControlMode_help_heating_and_cooling_title", "RoomControlMode_help_heating_and_cooling_body", composerImpl, 27648);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.K(dimensLocal), companion, 32.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_off_switch, R.string.room_control_mode_standby, R.string.room_control_mode_help_standby, "RoomControlMode_help_standby_title", "RoomControlMode_help_standby_body", composerImpl, 27648);
            // Ends the column started above; every node start needs exactly one end.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new RestartGroupFunction(changed, 6);
        }
    }
}
