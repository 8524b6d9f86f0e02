/*
 * Draws the active time program cards of an air-conditioning details screen with Compose.
 * ActiveProgramCard and DetailsCard both put their content into TimeProgramCard, which builds a
 * bordered, full-width surface from theme colors. ActiveProgramCard makes the card clickable and
 * picks an icon from the program's mode. DetailsCard fills the card with the theme's details card
 * color. ProgramInfoRow lays out an icon, a title and trailing content in one row. Each function
 * computes dirty bits from the caller's change flags, skips its body when nothing changed, and
 * registers a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AirConditioningTimeProgramKt {
    /**
     * Composes the clickable card for the running program, and function0 runs on click. The
     * changed argument carries the caller's change bits: a low force bit, then three bits for each
     * parameter.
     */
    public static final void ActiveProgramCard(AirConditioningDetails.ActiveProgramParams activeProgramParams, Function0<Unit> function0, androidx.compose.runtime.Composer composer, int changed) {
        // Throws a NullPointerException for a null click callback before any group is started.
        function0.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1797049619);
        int dirty;
        // The composer is asked about activeProgramParams only when the caller left that slot
        // undecided; 4 marks it changed and 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(activeProgramParams) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Does the same check for the callback's slot, comparing by instance, with 32 for changed
        // and 16 for same.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        // Mask 19 covers the force bit and the 'same' bits of both slots. The body is skipped only
        // when both parameters read as same (18) and nothing is forced, e.g. dirty 18 skips and
        // dirty 20 runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AirConditioningMode airConditioningMode = activeProgramParams.mode;
            // A null mode falls back to the off drawable instead of a mode icon.
            int iconRes = airConditioningMode != null ? airConditioningMode.getIconRes() : R.drawable.ic_off;
            // Color 0L is passed with default mask 2, so TimeProgramCard replaces it with the
            // theme surface color. The value 384 marks the content slot as static, and the content
            // lambda is remembered under a fixed key so its identity stays the same across
            // recompositions.
            TimeProgramCard(ClickableModifiersKt.clickable(13, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsScreen_TimeProgram_ACTIVE_PROGRAM_CARD"), CommonUtils3.getStringResource(R.string.air_to_air_details_goto_time_program, composerImpl), function0, false), 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-851389251, true, new ActiveProgramCardContent(activeProgramParams, iconRes), composerImpl, 54), composerImpl, 384, 2);
        } else {
            // When nothing changed, the earlier output of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When this scope is invalidated, the runtime calls this lambda to recompose the card
            // with the same arguments and the original change flags.
            scope.updateScope(new ComposeLambda8(activeProgramParams, changed, 0, function0));
        }
    }

    /**
     * Lays out a full-width row with a 24 dp icon, an 8 dp gap, the title and then the caller's
     * content. Only iconRes and title are checked against the composer; modifier and content
     * depend entirely on the flags the caller passes in.
     */
    public static final void ProgramInfoRow(androidx.compose.ui.Modifier modifier, int iconRes, String title, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1567203522);
        int dirty = changed | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changed(title) ? 256 : 128);
        // Mask 1171 covers the force bit and all four parameter slots. A result of 1170 means
        // every slot reads as same, so the row is skipped.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(fillWidth, 16.0f, 8.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            // The key hash, the local map and the materialized modifier are captured before the
            // node is emitted, so they can be written into the node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted with an applier. Without one, the runtime helper
            // reports the error, and the throw null ends the branch either way.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and the setters below update only what changed.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(ComposeJavaInterop.size(emptyModifier, 24.0f), iconRes);
            // Shifting by 3 moves iconRes's change bits into the first slot, which painterResource
            // uses for the resource id.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, composerImpl, (dirty >> 3) & 14);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            ComposeJavaInterop.Icon(painter, null, iconModifier, ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).contentColor(), 0, composerImpl, 0);
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.width(emptyModifier, 8.0f), composerImpl, 0);
            androidx.compose.ui.Modifier edgeFadeElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            // Shifting by 6 moves the title's change bits into the text composable's flags.
            TextComposables2.styledText(0, 0, (dirty >> 6) & 14, 120, ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).contentColor(), null, null, composerImpl, edgeFadeElement, title);
            // The caller's content is emitted inside the row, after the title.
            content.invoke(composerImpl, 6);
            // Closes the node opened by startReusableNode; the two calls must always be paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher(modifier, iconRes, title, content, changed, 0));
        }
    }

    /**
     * Composes the card that is not clickable, filling it with the details card color read from
     * the theme's color scheme.
     */
    public static final void DetailsCard(AirConditioningDetails.ActiveProgramParams activeProgramParams, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-145425719);
        int dirty = (composerImpl.changed(activeProgramParams) ? 4 : 2) | changed;
        // Only the params slot and the force bit count here: mask 3, with 2 meaning unchanged and
        // not forced.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Flags 390 mark the modifier and content slots as static. Defaults 0 tells
            // TimeProgramCard to use the explicit color that is passed.
            TimeProgramCard(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsScreen_TimeProgram_DETAILS_CARD"), ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).detailsCardColor).getValue()).value, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(759440223, true, new SwitchableComposeLambda(activeProgramParams, 0), composerImpl, 54), composerImpl, 390, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenDispatchFunction(activeProgramParams, changed, 2));
        }
    }

    /**
     * Builds the shared card shell: a full-width surface with a theme border, with the caller's
     * modifier chained after the fixed padding call. Bit 2 of defaults means the color argument
     * was left out.
     */
    public static final void TimeProgramCard(androidx.compose.ui.Modifier modifier, long color, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1656371592);
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed;
        int colorFlags;
        // A color that was left out never counts as changed, because its value comes from the
        // theme below; e.g. defaults 2 always gives colorFlags 16.
        if ((defaults & 2) == 0 && composerImpl.changed(color)) {
            colorFlags = 32;
        } else {
            colorFlags = 16;
        }
        int flags = dirty | colorFlags;
        // Mask 147 covers the force bit plus the modifier and color slots, and 146 means both read
        // as same.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            composerImpl.startDefaults();
            // For a forced restart whose defaults are still valid, the defaults group is skipped
            // rather than recomputed. A defaulted color still has its slot bits cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is the complement of 112, so it clears bits 4 to 6, the color slot. A
                    // defaulted color therefore passes no change information on to the surface.
                    flags &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // Default color comes from the theme
                color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).surfaceColor();
                flags &= -113;
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier cardModifier = Preconditions5.paddingWithDefaults(fillWidth, 16.0f, 0.0f, 2).then(modifier);
            StrokeWidthPair strokeWidthPair = ((ViDimens) composerImpl.consume(windowSizeLocal)).border;
            CardBorder cardBorder = AppUtils2.createColor(1.0f, ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).borderColor());
            ButtonColors2 buttonColors2 = ((ViDimens) composerImpl.consume(windowSizeLocal)).cards;
            // Shifting by 3 moves the color slot's bits into the surface's third slot, which is
            // its color. 1572864 marks the content slot as static, and default mask 10 lets the
            // surface use defaults for its second and fourth arguments.
            SurfaceStyleKt.surface(cardModifier, null, color, 0L, cardBorder, 0.0f, content, composerImpl, ((flags << 3) & 896) | 1572864, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the defaults mask, so a color that was left out is taken
            // from the theme again on restart.
            scope.updateScope(new ContentLambda16(modifier, color, content, changed, defaults));
        }
    }
}
