/*
 * Acts as a Compose content lambda taking padding, a composer and change flags, with kind choosing
 * what it draws. Kind 0 lays out a column holding a headline and a list of DHW operation types
 * wired to the callback. Any other kind draws the edit-address form for the view state. Both
 * branches share the same change-flag check: they run their body only when the padding or a forced
 * recompose calls for it, and otherwise skip to the group end so earlier output is kept.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeLambdaAction implements Function3 {
    /**
     * Selects the branch in invoke. Payload and callback are cast to that branch's types, so they
     * must match the kind given.
     */
    public final int kind;
    public final Object payload;
    public final Object callback;

    public ComposeLambdaAction(int kind, Object payload, Object callback) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int i = 2;
        switch (this.kind) {
            case 0: {
                DhwOperationType dhwOperationType = (DhwOperationType) this.payload;
                Function1 function = (Function1) this.callback;
                PaddingValues contentPadding = (PaddingValues) paddingArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Zero in bits 1 and 2 means the caller did not say whether padding changed, so
                // the composer is asked: 4 marks it different, 2 (i) marks it the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : i;
                }
                // The body runs unless masking with 0x13 (bits 0, 1 and 4) leaves exactly 18. For
                // example, flags 20 give 20 & 0x13 = 16 and the body runs, while 18 with bit 0
                // clear skips it.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, contentPadding);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            Alignments.Defaults.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A node can be emitted only when an applier is present. Without one, the
                    // branch calls invalidApplier and ends in a throw.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Emits the column node holding the title and the type list
                    composer.startReusableNode();
                    // During first insertion a new node is built from the constructor. On
                    // recomposition the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node receives the measure policy, the locals, the hash of composer.getCompositeKeyHashCode()
                    // and the materialized modifier, in this order.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.ui.Modifier titleModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "TypeTitle"), 1.0F);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    HeadlineTextKt.HeadlineText(com.zenbetor.vicare.R.string.screen_settings_heat_pump_dhw_operation_select_type,
                            Preconditions5.paddingAll(titleModifier, 16.0F), 0L, null, composer, 0, 12);
                    androidx.compose.ui.Modifier listModifier = TestTagKt.testTag(modifier, "TypeList");
                    // The list content lambda is rebuilt only when the selected type's ordinal or
                    // the callback changed, or on first composition when the slot still holds
                    // Empty. Otherwise the remembered one is passed on, keeping VerticalList's
                    // input stable.
                    boolean changed = composer.changed(dhwOperationType.ordinal()) | composer.changed(function);
                    Object content = composer.rememberedValue();
                    if (changed || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        content = new ListContentLambda(4, dhwOperationType, function);
                        composer.updateRememberedValue(content);
                    }
                    VerticalListKt.VerticalList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    // Closes the node opened by startReusableNode, after the title and the list
                    // were emitted as its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                EditAddress.ViewState editAddressViewState = (EditAddress.ViewState) this.payload;
                SettingsView8 settingsView = (SettingsView8) this.callback;
                PaddingValues contentPadding = (PaddingValues) paddingArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : i;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Every kind other than 0 lands here. The form gets the modifier padded by
                    // contentPadding, the view state and the settings view.
                    EditAddressScreenKt.EditAddressForm(Preconditions5.padding(modifier, contentPadding), editAddressViewState, settingsView, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
