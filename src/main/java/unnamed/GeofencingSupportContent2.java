/*
 * Compose content for the geofencing owner's support section: a column with a title and a
 * description, then a padded inner column with up to three tappable entries (FAQ, support,
 * feedback), each shown only when its flag is set. Each entry's click callback wraps fragment and
 * is stored in the composer's remembered slots, so it is rebuilt only when the fragment instance
 * changes. Layout nodes are emitted directly. Each column opens a reusable node and sets its
 * measure policy, composition locals, key hash and modifier, and the two endNode calls at the end
 * close the inner column, then the outer one.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class GeofencingSupportContent2 implements Function2 {
    /**
     * Captured by every entry's callback; a different instance forces those callbacks to be
     * recreated.
     */
    public final GeofencingSettingsOwnerFragment fragment;
    /**
     * showFaq, showSupport and showFeedback each decide whether one entry is composed; with all
     * three false, the inner column is emitted empty.
     */
    public final boolean showFaq;
    public final boolean showFeedback;
    public final boolean showSupport;

    public GeofencingSupportContent2(boolean z, GeofencingSettingsOwnerFragment geofencingSettingsOwnerFragment, boolean z2, boolean z3) {
        this.showFaq = z;
        this.fragment = geofencingSettingsOwnerFragment;
        this.showSupport = z2;
        this.showFeedback = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = GeofencingSettingsOwnerFragment.ZERO;
        // intValue holds Compose change flags; when its low two bits equal 2 (e.g. intValue 2,
        // since 2 & 3 is 2), no argument changed and shouldExecute may allow skipping the whole
        // body.
        if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.layout.Arrangement.Vertical lVar = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(lVar, horizontal, aVar, 0);
            int hashCode = Long.hashCode(aVar.getCompositeKeyHashCode());
            CompositionLocalMap applier = aVar.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(aVar, aVar2);
            ComposeUiNode.Companion.getClass();
            // This factory, and the setter functions fetched below, are reused for the inner
            // column instead of being fetched again.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an applier; without one, invalidApplier is called,
            // and the throw null after it raises a NullPointerException if that call returns, so
            // composition does not go on.
            if (aVar.getApplier() != null) {
                aVar.startReusableNode();
                // A new node is created on first composition; on recomposition the existing node
                // is reused and the set calls that follow update it.
                if (aVar.getInserting()) {
                    aVar.createNode(factory);
                } else {
                    aVar.useNode();
                }
                // Kept in function2 because the inner column passes the same measure-policy setter
                // to NodeUpdater.set.
                function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(aVar, measurePolicy, function2);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(aVar, applier, function22);
                Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(aVar, Integer.valueOf(hashCode), function23);
                Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.reconcile(aVar, function1);
                Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(aVar, composedModifier, function24);
                String title = CommonUtils3.getStringResource(R.string.screen_support_title, aVar);
                // Title and body carry the same test tag string.
                androidx.compose.ui.Modifier modifier = TestTagKt.testTag(aVar2, "PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_");
                // These getClass calls only null-check the local read; the padding values come
                // from separate reads.
                SharedHelpers2.readLocalUke(aVar).getClass();
                SharedHelpers2.readLocalUke(aVar).getClass();
                // The title gets horizontalPadding on both sides and 16 above and below.
                InfoText.TitleText(title, Preconditions5.padding(modifier, SharedHelpers2.readLocalUke(aVar).horizontalPadding, 16.0f, SharedHelpers2.readLocalUke(aVar).horizontalPadding, 16.0f), 0L, null, aVar, 0, 12);
                String description = CommonUtils3.getStringResource(R.string.geofencing_settings_support_description, aVar);
                androidx.compose.ui.Modifier modifier2 = TestTagKt.testTag(aVar2, "PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_");
                SharedHelpers2.readLocalUke(aVar).getClass();
                // Body text is padded by horizontalPadding at the sides and 16 at the bottom, with
                // the top passed as 0.
                HeadlineTextKt.BodyText(description, Preconditions5.paddingDefault(modifier2, SharedHelpers2.readLocalUke(aVar).horizontalPadding, 0.0f, SharedHelpers2.readLocalUke(aVar).horizontalPadding, 16.0f, 2), 0L, null, 0, 0, aVar, 0, 60);
                // The inner column holding the entries is inset horizontally by horizontalPadding.
                androidx.compose.ui.Modifier modifier3 = Preconditions5.paddingSymmetricDefault(aVar2, SharedHelpers2.readLocalUke(aVar).horizontalPadding, 0.0f, 2);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(lVar, horizontal, aVar, 0);
                int hashCode2 = Long.hashCode(aVar.getCompositeKeyHashCode());
                CompositionLocalMap applier2 = aVar.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier composedModifier2 = ComposedModifierKt.materializeModifier(aVar, modifier3);
                if (aVar.getApplier() != null) {
                    aVar.startReusableNode();
                    if (aVar.getInserting()) {
                        aVar.createNode(factory);
                    } else {
                        aVar.useNode();
                    }
                    NodeUpdater.set(aVar, measurePolicy2, function2);
                    NodeUpdater.set(aVar, applier2, function22);
                    // Receives the inner column's key hash together with the same key-hash setter
                    // and deactivation function that the outer column used.
                    ViewStateAdapter.composeContent(hashCode2, aVar, function23, aVar, function1);
                    NodeUpdater.set(aVar, composedModifier2, function24);
                    boolean z = this.showFaq;
                    GeofencingSettingsOwnerFragment geofencingSettingsOwnerFragment = this.fragment;
                    if (z) {
                        // Each branch opens a replace group with its own key even when it emits
                        // nothing, so toggling a flag swaps one group for another instead of
                        // shifting the slots of later entries.
                        aVar.startReplaceGroup(-928494158);
                        boolean changed = aVar.changedInstance(geofencingSettingsOwnerFragment);
                        Object u = aVar.rememberedValue();
                        // The callback is rebuilt only when fragment differs from the instance
                        // seen last time or nothing has been remembered yet; otherwise the stored
                        // instance is reused across recompositions.
                        if (changed || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            u = new SwitchedSupplier(geofencingSettingsOwnerFragment, 14);
                            aVar.updateRememberedValue(u);
                        }
                        SlotLayouts.optionalSlotContent(null, R.string.vicareplus_faq_title, R.string.vicareplus_faq_description, R.drawable.ic_help_center_faq, null, null, true, (Function0) u, aVar, 1572864, 49);
                        SharedHelpers2.readLocalUke(aVar).getClass();
                        // An 8-unit spacer follows each shown entry, the last one included.
                        SpacerKt.Spacer(ComposeJavaInterop.size(aVar2, 8.0f), aVar, 0);
                        aVar.endReplaceGroup();
                    } else {
                        aVar.startReplaceGroup(-927827224);
                        aVar.endReplaceGroup();
                    }
                    // Same remember and group pattern as the FAQ entry, with a different callback
                    // type, strings and icon.
                    if (this.showSupport) {
                        aVar.startReplaceGroup(-927756048);
                        boolean changed2 = aVar.changedInstance(geofencingSettingsOwnerFragment);
                        Object u2 = aVar.rememberedValue();
                        if (changed2 || u2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            u2 = new SwitchLambda5(geofencingSettingsOwnerFragment, 14);
                            aVar.updateRememberedValue(u2);
                        }
                        SlotLayouts.optionalSlotContent(null, R.string.vicareplus_support_title, R.string.vicareplus_support_description, R.drawable.ic_illustrations_cards_round_support, null, null, true, (Function0) u2, aVar, 1572864, 49);
                        SharedHelpers2.readLocalUke(aVar).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(aVar2, 8.0f), aVar, 0);
                        aVar.endReplaceGroup();
                    } else {
                        aVar.startReplaceGroup(-927056440);
                        aVar.endReplaceGroup();
                    }
                    // The feedback entry follows the same pattern with its own group keys and
                    // resources.
                    if (this.showFeedback) {
                        aVar.startReplaceGroup(-926984675);
                        boolean changed3 = aVar.changedInstance(geofencingSettingsOwnerFragment);
                        Object u3 = aVar.rememberedValue();
                        if (changed3 || u3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            u3 = new ThunkInvoker(geofencingSettingsOwnerFragment, 8);
                            aVar.updateRememberedValue(u3);
                        }
                        SlotLayouts.optionalSlotContent(null, R.string.vicareplus_feedback_title, R.string.vicareplus_feedback_description, R.drawable.ic_vi_care_plus_feedback, null, null, true, (Function0) u3, aVar, 1572864, 49);
                        SharedHelpers2.readLocalUke(aVar).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(aVar2, 8.0f), aVar, 0);
                        aVar.endReplaceGroup();
                    } else {
                        aVar.startReplaceGroup(-926297560);
                        aVar.endReplaceGroup();
                    }
                    // The first endNode closes the inner column and the second closes the outer
                    // one; they must match the two startReusableNode calls.
                    aVar.endNode();
                    aVar.endNode();
                } else {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
            } else {
                ComposeChecks.invalidApplier();
                throw null;
            }
        } else {
            // No input changed, so the content composed earlier is kept as it is.
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
