package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress$ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda taking padding, composer and changed flags. Kind 0 renders the DHW operation type
 * title and list, and any other kind renders the edit address form. Both apply the padding
 * argument.
 */
public final class ComposeLambdaAction implements Function3 {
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
        androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
        int i = 2;
        switch (this.kind) {
            case 0: {
                DhwOperationType dhwOperationType = (DhwOperationType) this.payload;
                Function1 function = (Function1) this.callback;
                ContentPadding contentPadding = (ContentPadding) paddingArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int intValue = (Integer) changedArg;
                // Low bits 0 mean the padding's change state was not supplied, so it is compared
                // here and recorded as 4 (changed) or 2 (unchanged).
                if ((intValue & 6) == 0) {
                    intValue |= composer.I(contentPadding) ? 4 : i;
                }
                // The second argument is false only when the masked flags equal 18, for example
                // padding recorded as unchanged (2) with bit 16 set and bit 0 clear.
                if (composer.n(intValue & 1, (intValue & 0x13) != 18)) {
                    androidx.compose.ui.d paddedModifier = Preconditions5.padding(modifier, contentPadding);
                    androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                            Alignments.Defaults.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.j());
                    CompositionApplier localMap = composer.l();
                    androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, paddedModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    // A null here never continues into node emission. throw null is reached only
                    // if invalidApplier returns.
                    if (composer.i() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    // Emits the column node holding the title and the type list
                    composer.y();
                    if (composer.e()) {
                        composer.A(constructor);
                    } else {
                        composer.m();
                    }
                    // The node receives the measure policy, the locals, the hash of composer.j()
                    // and the materialized modifier, in this order.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
                    NodeUpdater.update(composer, ComposeUiNode.Companion.h);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
                    androidx.compose.ui.d titleModifier = SizeKt.d(StringResources2.testTag(modifier, "TypeTitle"), 1.0F);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    HeadlineTextKt.HeadlineText(com.zenbetor.vicare.R.string.screen_settings_heat_pump_dhw_operation_select_type,
                            Preconditions5.paddingAll(titleModifier, 16.0F), 0L, null, composer, 0, 12);
                    androidx.compose.ui.d listModifier = StringResources2.testTag(modifier, "TypeList");
                    // The list content lambda is stored in the composer. It is rebuilt only when
                    // the selected type's ordinal or the callback changed, or the slot holds the
                    // Companion.a marker. Otherwise recompositions reuse the stored instance.
                    boolean changed = composer.c(dhwOperationType.ordinal()) | composer.I(function);
                    Object content = composer.u();
                    if (changed || content == androidx.compose.runtime.a.Companion.a) {
                        content = new ListContentLambda(4, dhwOperationType, function);
                        composer.o(content);
                    }
                    VerticalListKt.VerticalList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    composer.p();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            default: {
                EditAddress$ViewState editAddressViewState = (EditAddress$ViewState) this.payload;
                SettingsView8 settingsView = (SettingsView8) this.callback;
                ContentPadding contentPadding = (ContentPadding) paddingArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int intValue = (Integer) changedArg;
                if ((intValue & 6) == 0) {
                    intValue |= composer.I(contentPadding) ? 4 : i;
                }
                // Same flag handling as kind 0. Only the form receives the padded modifier.
                if (composer.n(intValue & 1, (intValue & 0x13) != 18)) {
                    EditAddressScreenKt.EditAddressForm(Preconditions5.padding(modifier, contentPadding), editAddressViewState, settingsView, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
