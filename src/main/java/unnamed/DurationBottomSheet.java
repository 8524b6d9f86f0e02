package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DurationBottomSheet {
    public static final void DurationBottomSheet(String title, List<DurationOption> options, Function1<? super DurationOption, Unit> onSelect, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        options.getClass();
        onSelect.getClass();
        androidx.compose.runtime.c g = composer.g(-188199345);
        // Each parameter slot gets two flag bits: 4/32/256 when title, options or onSelect count
        // as changed, else 2/16/128. 0xc00 always marks modifier unchanged.
        int dirty = changed | (g.I(title) ? 4 : 2) | (g.I(options) ? 32 : 16) | (g.v(onSelect) ? 256 : 128) | 0xc00;
        androidx.compose.ui.d resultModifier;
        // 0x493 keeps bit 0 and each slot's low bit. All unchanged gives 2|16|128|0x400 = 1170,
        // the only value that allows skipping.
        if (g.n(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d scrollable = ComposeRememberHelpers2.verticalScroll(SizeKt.d(companion, 1.0f), ComposeRememberHelpers2.rememberScrollState(g), true);
            CompositionLocalKey dimensionsLocal = AppThemeLocals.LocalDimensions;
            ((Dimensions) g.K(dimensionsLocal)).getClass();
            androidx.compose.ui.d root = TestTags.testTag(Preconditions5.paddingWithDefaults(scrollable, 0.0f, 0.0f, 0.0f, 32.0f, 7), "DURATION_BOTTOM_SHEET_ROOT");
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.start, g, 0);
            int compoundKeyHash = Long.hashCode(g.T);
            LocalValueMap localValues = g.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(g, root);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (g.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            g.y();
            if (g.S) {
                g.A(nodeFactory);
            } else {
                g.m();
            }
            MiscHelpers.rememberKeyed(g, columnPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(g, localValues, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(g, compoundKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(g, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(g, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.d titleModifier = TestTags.testTag(companion, "DURATION_BOTTOM_SHEET_TITLE");
            ((Dimensions) g.K(dimensionsLocal)).getClass();
            // (dirty << 3) & 0x70 moves title's bits from slot 1 into slot 2, where the header
            // takes title. 6 is the flag for titleModifier in slot 1.
            BottomModalHeaderKt.BottomModalHeader(titleModifier, title, null, 0, 0, 0.0f, g, (dirty << 3) & 0x70 | 6, 28);
            bottomSheetSpacer(0, g);
            g.J(-440450910);
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                // A negative index means the count wrapped past Integer.MAX_VALUE options.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                DurationOption option = (DurationOption) item;
                androidx.compose.ui.d itemModifier = DispatcherAdapter.withTaggedIndex("DURATION_BOTTOM_SHEET_ITEM_", index, companion);
                String label = option.label;
                // The remembered click lambda captures onSelect and option. It is rebuilt when
                // either reports a change or nothing is stored yet; otherwise it is reused.
                boolean invalid = (dirty & 0x380) == 256 | g.v(option);
                Object onClick = g.u();
                if (invalid || onClick == androidx.compose.runtime.a.a_2.a) {
                    onClick = (Function0<Unit>) () -> {
                        onSelect.invoke(option);
                        return Unit.a;
                    };
                    g.o(onClick);
                }
                bottomSheetItem(label, (Function0) onClick, itemModifier, g, 0);
                // A divider follows the header and every option, the last one included.
                bottomSheetSpacer(0, g);
                index = nextIndex;
            }
            g.U(false);
            g.U(true);
            resultModifier = companion;
        } else {
            g.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = g.W();
        if (scope != null) {
            // The restart lambda gets the caller's original changed, not dirty, so a restart
            // re-derives the flags.
            scope.d = new DurationBottomSheetRestart(title, options, onSelect, resultModifier, changed);
        }
    }

    public static final void bottomSheetSpacer(int changed, androidx.compose.runtime.a composer) {
        androidx.compose.runtime.c g = composer.g(-1658422046);
        if (g.n(changed & 1, changed != 0)) {
            Thickness thickness = ((Dimensions) g.K(AppThemeLocals.LocalDimensions)).dividerThickness;
            Dividers.HorizontalDivider(null, 1.0f, ((AppColorScheme) g.K(AppThemeLocals.LocalColorScheme)).divider(), g, 0, 1);
        } else {
            g.B();
        }
        androidx.compose.runtime.g scope = g.W();
        if (scope != null) {
            scope.d = new IntRestartLambda(changed, 3);
        }
    }

    public static final void bottomSheetItem(String text, Function0<Unit> onClick, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c g = composer.g(-1096058332);
        int dirty = changed | (g.I(text) ? 4 : 2) | (g.v(onClick) ? 32 : 16) | (g.I(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of text, onClick and modifier; skipping needs 2|16|128
        // = 146.
        if (g.n(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.d clickable = ClickableModifiersKt.clickable(15, SizeKt.d(modifier, 1.0f), null, onClick, false);
            ((Dimensions) g.K(AppThemeLocals.LocalDimensions)).getClass();
            // Padding applied after clickable lies inside the touch area, so the whole padded row
            // reacts to taps.
            AppText.Text(text, Preconditions5.paddingAll(clickable, 16.0f), ((ThemeColor) ((ColorHolder) ((AppColorScheme) g.K(AppThemeLocals.LocalColorScheme)).textPrimary).getValue()).value, new ColorsPalette(3), 0, 0, g, dirty & 0xe, 112);
        } else {
            g.B();
        }
        androidx.compose.runtime.g scope = g.W();
        if (scope != null) {
            scope.d = new ComposeContentLambda19(changed, 1, modifier, text, onClick);
        }
    }
}
