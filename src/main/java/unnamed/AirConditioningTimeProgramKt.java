package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose cards for the air conditioning time program. Change bits follow the Compose convention:
 * per argument, 2 or 16 means unchanged and 4 or 32 means changed.
 */
public final class AirConditioningTimeProgramKt {
    /**
     * Shows the active program as a clickable card. function0 runs on click and must not be null,
     * since getClass() throws otherwise.
     */
    public static final void ActiveProgramCard(AirConditioningDetails.ActiveProgramParams activeProgramParams, Function0<Unit> function0, androidx.compose.runtime.a composer, int changed) {
        function0.getClass();
        androidx.compose.runtime.c composerImpl = composer.g(1797049619);
        int dirty;
        // When the caller passed no state for this argument, it is compared with the stored value:
        // 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(activeProgramParams) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.v(function0) ? 32 : 16;
        }
        // 18 = 2 | 16 is the pattern where both arguments are unchanged. Bit 1 is masked in, so a
        // set bit 1 also makes the body run.
        if (composerImpl.n(dirty & 1, (dirty & 19) != 18)) {
            AirConditioningMode airConditioningMode = activeProgramParams.mode;
            // A null mode falls back to the off icon.
            int iconRes = airConditioningMode != null ? airConditioningMode.getIconRes() : R.drawable.ic_off;
            TimeProgramCard(ClickableModifiersKt.clickable(13, StringResources2.testTag(androidx.compose.ui.d.a.c, "AirConditioningDetailsScreen_TimeProgram_ACTIVE_PROGRAM_CARD"), CommonUtils3.stringResource(R.string.air_to_air_details_goto_time_program, composerImpl), function0, false), 0L, ComposableLambdaFactory.rememberLambda(-851389251, new ActiveProgramCardContent(activeProgramParams, iconRes), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.B();
        }
        // The restart scope re-invokes the card with the same arguments when recomposition is
        // requested.
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ComposeLambda8(activeProgramParams, changed, 0, function0);
        }
    }

    /**
     * Row layout: a 24dp icon, an 8dp gap, the title text, then the caller's content slot. Only
     * iconRes and title feed the change bits.
     */
    public static final void ProgramInfoRow(androidx.compose.ui.d modifier, int iconRes, String title, ComposableLambdaImpl content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(-1567203522);
        int dirty = changed | (composerImpl.c(iconRes) ? 32 : 16) | (composerImpl.I(title) ? 256 : 128);
        // 1170 = 1024 | 128 | 16 | 2 is the all-unchanged pattern for the compared slots.
        if (composerImpl.n(dirty & 1, (dirty & 1171) != 1170)) {
            androidx.compose.ui.d fillWidth = SizeKt.d(modifier, 1.0f);
            ThemeLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            androidx.compose.ui.d padded = Preconditions5.padding(fillWidth, 16.0f, 8.0f);
            LayoutAlignment.Vertical verticalAlignment = AlignmentDefaults.instance.centerVertically;
            androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocals localMap = composerImpl.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier, so a null one throws before any node work starts.
            if (composerImpl.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            // During insertion a new node is built from the constructor; otherwise the existing
            // node is reused.
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            ComposeNodes.update(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            ComposeNodes.update(composerImpl, localMap, ComposeUiNode.Companion.e);
            ComposeNodes.update(composerImpl, hashCode, ComposeUiNode.Companion.g);
            ComposeNodes.updateHash(composerImpl, ComposeUiNode.Companion.h);
            ComposeNodes.update(composerImpl, materialized, ComposeUiNode.Companion.d);
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d iconModifier = CardSemanticsProperties.semanticsDrawableId(SizeKt.n(emptyModifier, 24.0f), iconRes);
            // Shifting by 3 moves iconRes's change bits into the painter's first-argument slot.
            Painter painter = PainterFactory.painter(iconRes, composerImpl, (dirty >> 3) & 14);
            ThemeLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            IconImageScope.icon(painter, null, iconModifier, ((ThemeColors3) composerImpl.K(colorSchemeLocal)).contentColor(), composerImpl, 56, 0);
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            ComposeSpacer.spacer(composerImpl, SizeKt.r(emptyModifier, 8.0f));
            EdgeFadeElement edgeFadeElement = new EdgeFadeElement(1.0f, true);
            // Shifting by 6 moves title's change bits into the slot the text call reads.
            TextComposablesKt.styledText(0, 0, (dirty >> 6) & 14, 120, ((ThemeColors3) composerImpl.K(colorSchemeLocal)).contentColor(), null, null, composerImpl, edgeFadeElement, title);
            content.invoke(composerImpl, 6);
            // Closes the row node opened above. It must pair with the earlier start or the slot
            // table goes out of balance.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new InfoRowRestart(modifier, iconRes, title, content, changed, 0);
        }
    }

    /**
     * Same card shape as the active program card, but not clickable and tinted with the theme's
     * details card colour.
     */
    public static final void DetailsCard(AirConditioningDetails.ActiveProgramParams activeProgramParams, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(-145425719);
        int dirty = (composerImpl.I(activeProgramParams) ? 4 : 2) | changed;
        if (composerImpl.n(dirty & 1, (dirty & 3) != 2)) {
            TimeProgramCard(StringResources2.testTag(androidx.compose.ui.d.a.c, "AirConditioningDetailsScreen_TimeProgram_DETAILS_CARD"), ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).detailsCardColor).getValue()).value, ComposableLambdaFactory.rememberLambda(759440223, new SwitchableComposeLambda(activeProgramParams, 0), composerImpl), composerImpl, 390, 0);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ScreenDispatchFunction(activeProgramParams, changed, 2);
        }
    }

    /**
     * Bit 2 of defaults means no colour was given, in which case the theme surface colour is used.
     * The modifier is appended after a fixed 16dp horizontal padding.
     */
    public static final void TimeProgramCard(androidx.compose.ui.d modifier, long color, ComposableLambdaImpl content, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c composerImpl = composer.g(1656371592);
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.I(modifier) ? 4 : 2) : changed;
        int colorFlags;
        // A defaulted colour is never compared and is always reported as unchanged (16).
        if ((defaults & 2) == 0 && composerImpl.d(color)) {
            colorFlags = 32;
        } else {
            colorFlags = 16;
        }
        int flags = dirty | colorFlags;
        if (composerImpl.n(flags & 1, (flags & 147) != 146)) {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, which clears the colour's three change bits so the substituted
                    // default is not reported as a caller change.
                    flags &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // Default color comes from the theme
                color = ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).surfaceColor();
                flags &= -113;
            }
            composerImpl.V();
            androidx.compose.ui.d fillWidth = SizeKt.d(androidx.compose.ui.d.a.c, 1.0f);
            ThemeLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            // Padding comes first, so the caller's modifier applies inside the 16dp inset.
            androidx.compose.ui.d cardModifier = Preconditions5.paddingWithDefaults(fillWidth, 16.0f, 0.0f, 2).V0(modifier);
            StrokeWidthPair strokeWidthPair = ((ViDimens) composerImpl.K(windowSizeLocal)).border;
            CardBorder cardBorder = AppUtils2.createColor(1.0f, ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).borderColor());
            ButtonColors2 buttonColors2 = ((ViDimens) composerImpl.K(windowSizeLocal)).cards;
            // Shifting left by 3 moves the colour's bits (16/32/64) to 128/256/512, the
            // third-argument slot of surface, which receives the colour.
            SurfaceStyleKt.surface(cardModifier, null, color, 0L, cardBorder, 0.0f, content, composerImpl, ((flags << 3) & 896) | 1572864, 10);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new TimeProgramCardRestart(modifier, color, content, changed, defaults);
        }
    }
}
