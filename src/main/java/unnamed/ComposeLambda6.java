/*
 * Holds several unrelated lambda bodies in one Function2, with classId choosing which body invoke
 * runs. Cases 0, 1, 2 and the default treat the arguments as a Composer plus an Integer of changed
 * flags and emit UI. Case 3 pairs two lists into a resolver Data value. Cases 4 and 5 map each
 * list element through m.a with a scope. Cases 6 and 7 unwrap one held value. Each case casts its
 * arguments without checking, so the caller must pass the types that the chosen classId expects.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartChargingScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.viconnect.logic.tariffs.InstallationUnassignedInverterToTariffResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeLambda6 implements Function2 {
    /**
     * Values 0 to 7 each have their own case, and any other value runs the default branch.
     */
    public final int classId;

    // the first argument is not used
    public ComposeLambda6(int ignored, int classId) {
        this.classId = classId;
    }

    public ComposeLambda6(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Loop counter used by cases 4 and 5, which both start at element 0.
        int index = 0;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Unboxing throws NullPointerException when obj2 is null and ClassCastException
                // when it is not an Integer.
                int changed = (Integer) obj2;
                // The body runs only when this check on the changed flags passes; otherwise
                // composer.skipToGroupEnd() is called and nothing is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Lays the children out in a row from the start edge, centred vertically; 48
                    // is passed through as this call's own changed flags.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, invalidApplier is called and the throw ends the branch
                    // in any case, so no node is ever started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Must be paired with the endNode at the end of this block, which closes the
                    // same node group.
                    composer.startReusableNode();
                    // The node is created from the factory only when composer.getInserting() is true;
                    // otherwise the existing one is reused and just updated below.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each NodeUpdater call writes one property onto the current node through its
                    // setter; the modifier is written last, after the reconcile step.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The info icon takes its tint from the content colour of the current colour
                    // scheme; 0 and 22 are passed through as flags.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_info, null, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContentColor(), 0.0f, composer, 0, 22);
                    ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).getClass();
                    // An 8-unit spacer sits between the icon and the label, so the row reads icon,
                    // gap, text.
                    SpacerKt.Spacer(ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 8.0f), composer, 0);
                    TextComposables2.resourceText(com.zenbetor.vicare.R.string.common_info, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContentColor(), 0, composer, 0, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Same skip rule as case 0: the body runs only when this check on the low changed
                // bits passes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the tariff input field with the provider placeholder resolved from
                    // resources and a fixed tag string.
                    TariffsDialogsKt.TariffsInputField(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.tariff_add_contract_provider_placeholder, composer), "TCD_PROVIDER_TEXT_PLACEHOLDER", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HeatingCurveContentKt.PromotionalBanner(AppUtils2.interleaveBits(1), composer);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                List first = (List) obj;
                List second = (List) obj2;
                // Both getClass calls throw on a null list before Data is built.
                first.getClass();
                second.getClass();
                return new InstallationUnassignedInverterToTariffResolver.Data(first, second);
            }
            case 4: {
                ListItemScope scope = (ListItemScope) obj;
                List ranges = (List) obj2;
                // Pre-sized to the input, and the result keeps the input order with one saved
                // entry per range.
                ArrayList saved = new ArrayList(ranges.size());
                int size = ranges.size();
                while (index < size) {
                    androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) ranges.get(index);
                    // Each range is turned into its saved form by m.a, using the b_3 saver and the
                    // scope.
                    saved.add(androidx.compose.ui.text.m.a(range, androidx.compose.ui.text.m.b_3, scope));
                    index++;
                }
                return saved;
            }
            case 5: {
                ListItemScope scope = (ListItemScope) obj;
                // The locales come from the holder's list, and each is saved with the z saver in
                // list order.
                List localeList = ((LocaleListHolder) obj2).localeList;
                ArrayList saved = new ArrayList(localeList.size());
                int size = localeList.size();
                while (index < size) {
                    saved.add(androidx.compose.ui.text.m.a((LocaleWrapper) localeList.get(index), androidx.compose.ui.text.m.z, scope));
                    index++;
                }
                return saved;
            }
            case 6: {
                ListItemScope scope = (ListItemScope) obj;
                // The scope is not read, and the holder's value is returned as it is.
                return ((ValueHolder) obj2).value;
            }
            case 7: {
                ListItemScope scope = (ListItemScope) obj;
                // The insets state must be an IntStateHolder, and its current int value is
                // returned boxed.
                return ((IntStateHolder) ((InsetsHelper) obj2).state).getIntValue();
            }
            // Runs for any classId outside 0 to 7 and, like case 2, ignores the changed flags.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                VCSSmartChargingScreenKt.SmartChargingHelp(AppUtils2.interleaveBits(1), composer);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
