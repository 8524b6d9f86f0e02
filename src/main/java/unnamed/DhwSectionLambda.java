/*
 * Composable body invoked with a Composer and a changed-flags Integer, whose behaviour is fixed by
 * the constructor used. The Function0 variant passes enabled, the action and a reworked changed
 * value to Preconditions5.actionContent. The fragment variant emits a column node holding the
 * monetization section header, a padding step and a full-width clickable card whose content is a
 * DhwCalculatorBanner built from the same changed, fragment and enabled values. The card's click
 * callback is kept in the composer's remembered slot so recomposition reuses it.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DhwSectionLambda implements Function2 {
    /**
     * 0 for the Function0 constructor, 1 for the fragment constructor; invoke treats any non-zero
     * value as the fragment case.
     */
    public final int kind;
    /**
     * Holds either the Function0 or the DhwSettingsFragment, cast back in invoke according to
     * kind.
     */
    public final Object action;
    public final boolean enabled;
    public final int changed;

    public DhwSectionLambda(int changed, Function0 action, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    public DhwSectionLambda(int changed, DhwSettingsFragment dhwSettingsFragment, boolean enabled) {
        this.kind = 1;
        this.action = dhwSettingsFragment;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is set before AppUtils2.interleaveBits, e.g. changed 6 is passed
                // as 7.
                Preconditions5.actionContent(this.enabled, function0, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                DhwSettingsFragment dhwSettingsFragment = (DhwSettingsFragment) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                int viewStateDefault = DhwSettingsFragment.VIEW_STATE_DEFAULT;
                // When shouldExecute reports no need to run, skipToGroupEnd keeps the previously
                // emitted content and nothing below runs.
                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The column stacks its children from the top and aligns them to the start.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 createNode = ComposeUiNode.Companion.getConstructor();
                // invalidApplier throws; the throw null only tells the compiler this path ends.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // A new node is created only while inserting; on recomposition the existing node
                // is reused, and the setters below push measure policy, composition locals, key
                // hash and modifier onto it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                // Everything emitted from here until endNode becomes a child of this column.
                String string = dhwSettingsFragment.getString(com.zenbetor.vicare.R.string.dhw_monetization_section_header);
                string.getClass();
                CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                // The header color comes from the color scheme composition local.
                InfoText.text(0, 0, 0, 122, ((ThemeColors3) composer.consume(colorSchemeLocal)).headerText(), null, null, composer, null, string);
                // The window-size dimens from the composition local and a value of 16 go to
                // Helpers.applyPadding.
                Helpers.applyPadding((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), modifier, 16.0f, composer);
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                // dj1.b receives the theme's card background; its result is handed to
                // clickableSurface.
                cj1 colors = dj1.b(((ThemeColors3) composer.consume(colorSchemeLocal)).cardBackground(), 0L, 0L, 0L, composer, 24576, 14);
                // The click callback is rebuilt only when the fragment instance changes or nothing
                // is stored yet, so the surface receives the same Function0 across recompositions.
                boolean fragmentChanged = composer.changedInstance(dhwSettingsFragment);
                Object remembered = composer.rememberedValue();
                if (fragmentChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new DispatchingFunction0(dhwSettingsFragment, 11);
                    composer.updateRememberedValue(remembered);
                }
                // The banner lambda is remembered under a fixed key and forwards the same changed,
                // fragment and enabled values this lambda holds.
                SurfaceLayout.clickableSurface((Function0) remembered, fillWidth, false, null, colors, null, null, ComposableLambdaKt.rememberComposableLambda(1831380599, true, new DhwCalculatorBanner(this.changed, dhwSettingsFragment, this.enabled), composer, 54), composer, 100663344, 236);
                // Closes the column node opened above, after all its children.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
