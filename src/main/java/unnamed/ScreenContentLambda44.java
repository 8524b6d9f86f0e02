/*
 * Captures three values and a kind, and when invoked with a composer draws one of seven screen
 * pieces chosen by kind. These are an air-conditioning function row, a two-slot layout, the
 * comfort-ensuring mode list, a discovery subscription row, a heat-pump diagnostic row, the
 * leakage sensor list and, for any other kind, the tariff contract primary button. The three
 * fields are untyped and their meaning changes with kind, so each branch casts them back. A
 * constructor whose arguments do not match the types its kind expects makes invoke throw
 * ClassCastException. Only the button branch reads the changed argument and can skip.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringComposablesKt;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final /* synthetic */ class ScreenContentLambda44 implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object callback;
    public final /* synthetic */ Object modifier;

    /**
     * Takes kind explicitly and types modifier as a Compose Modifier, which fits kinds 0, 1, 2, 3
     * and 5, where the modifier field is read back as a Modifier.
     */
    public /* synthetic */ ScreenContentLambda44(int flags, int kind, androidx.compose.ui.Modifier modifier, Object state, Object callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Fixes kind 6, which matches no case and so reaches the tariff button branch. The ViewState
     * is stored in the field named modifier and the ViewCallbacks in state, matching how that
     * branch reads them.
     */
    public /* synthetic */ ScreenContentLambda44(TariffsContractData.ViewState modifier, ViewCallbacks state, TariffsContractData.Actions callback) {
        kind = 6;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Untyped constructor, needed for kind 4, where all three fields hold Strings: modifier is the
     * label, state the value and callback the detail.
     */
    public /* synthetic */ ScreenContentLambda44(Object modifier, Object state, Object callback, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Fixes kind 3, the subscription row.
     */
    public /* synthetic */ ScreenContentLambda44(DiscoveryChannel.SubscriptionItem state, androidx.compose.ui.Modifier modifier, Function1 callback, int flags) {
        kind = 3;
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer;
        int interleaved;
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                AirConditioningDetails.FunctionState state = (AirConditioningDetails.FunctionState) this.state;
                Function0 callback = (Function0) this.callback;
                composer = (androidx.compose.runtime.Composer) composerObj;
                // Kinds 0 to 5 ignore changedObj and pass a fixed constant through
                // AppUtils2.interleaveBits.
                interleaved = AppUtils2.interleaveBits(1);
                AirConditioningDetailsScreenKt.FunctionRow(modifier, state, callback, composer, interleaved);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.state;
                ComposableLambdaImpl contentPadding = (ComposableLambdaImpl) this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                composer = (androidx.compose.runtime.Composer) composerObj;
                interleaved = AppUtils2.interleaveBits(439);
                TwoSlotLayoutKt.TwoSlotLayout(content, contentPadding, modifier, composer, interleaved);
                return Unit.INSTANCE;
            }
            case 2: {
                ComfortEnsuringModeList.ScreenState state = (ComfortEnsuringModeList.ScreenState) this.state;
                ComfortEnsuringModeList.ModeListActions actions = (ComfortEnsuringModeList.ModeListActions) this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                composer = (androidx.compose.runtime.Composer) composerObj;
                interleaved = AppUtils2.interleaveBits(1);
                ComfortEnsuringComposablesKt.ComfortEnsuringModeListBody(state, actions, modifier, composer, interleaved);
                return Unit.INSTANCE;
            }
            case 3: {
                DiscoveryChannel.SubscriptionItem item = (DiscoveryChannel.SubscriptionItem) this.state;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                Function1 onClick = (Function1) this.callback;
                composer = (androidx.compose.runtime.Composer) composerObj;
                interleaved = AppUtils2.interleaveBits(9);
                DiscoveryChannelScreenKt.SubscriptionRow(item, modifier, onClick, composer, interleaved);
                return Unit.INSTANCE;
            }
            case 4: {
                // In this branch the field named modifier carries the first String, not a
                // Modifier.
                String label = (String) this.modifier;
                String value = (String) this.state;
                String detail = (String) this.callback;
                composer = (androidx.compose.runtime.Composer) composerObj;
                interleaved = AppUtils2.interleaveBits(1);
                HeatPumpDiagnosticScreenKt.DiagnosticRow(label, value, detail, composer, interleaved);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                LeakageSensorList.ViewState state = (LeakageSensorList.ViewState) this.state;
                Function1 actions = (Function1) this.callback;
                composer = (androidx.compose.runtime.Composer) composerObj;
                interleaved = AppUtils2.interleaveBits(1);
                LeakageSensorListScreenKt.LeakageSensorListContent(modifier, state, actions, composer, interleaved);
                return Unit.INSTANCE;
            }
            default: {
                TariffsContractData.ViewState state = (TariffsContractData.ViewState) this.modifier;
                ViewCallbacks callbacks = (ViewCallbacks) this.state;
                TariffsContractData.Actions contractCallbacks = (TariffsContractData.Actions) this.callback;
                composer = (androidx.compose.runtime.Composer) composerObj;
                // Unlike the other branches, this one uses the caller's changed value, so
                // shouldExecute can skip straight to the group end.
                interleaved = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((interleaved & 3) != 2, interleaved & 1)) {
                    // The movable group is keyed by state.buttonKey, so the remembered click
                    // lambda inside is tied to that key. endMovableGroup below must be reached on
                    // every run to close the group.
                    composer.startMovableGroup(-1531237501, state.buttonKey);
                    String label = CommonUtils3.getStringResource(state.buttonTextRes, composer);
                    ButtonSize buttonSize = ButtonSize.BIG;
                    // The button is enabled only while the contract data validation reports valid.
                    boolean enabled = state.validation.isValid;
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), "TCD_PRIMARY_BUTTON");
                    // The non-short-circuit operator makes both changed calls run every time, so
                    // the composer records both comparisons on every composition.
                    boolean changed = composer.changed(callbacks) | composer.changed(contractCallbacks);
                    Object rememberedLambda = composer.rememberedValue();
                    // The click lambda is rebuilt only when either callback object changed or
                    // nothing was remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    if (changed || rememberedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedLambda = new ClickActionLambda(6, callbacks, contractCallbacks);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ButtonsKt.SizedTextButton(390, 40, null, composer, modifier, buttonSize, label, (Function0) rememberedLambda, false, enabled);
                    composer.endMovableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
