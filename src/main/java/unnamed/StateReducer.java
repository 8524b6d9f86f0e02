/*
 * Function1 that runs one of three updates chosen by kind, with model, extra and flag filled in by
 * whichever constructor was used. Kinds 0 and 1 take a view state and return a copy holding a
 * warning or a paired device. Kind 2 configures Compose semantics for a sheet and returns Unit.
 * The boolean constructor always sets kind 2.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class StateReducer implements Function1 {
    public final int kind;
    public final Object model;
    public final Object extra;
    public final boolean flag;

    /**
     * Used for kinds 0 and 1: model must be the object the matching case casts it to, and extra
     * the warning or the device.
     */
    public StateReducer(StateViewModel stateViewModel, Object obj, boolean z, int i) {
        this.kind = i;
        this.model = stateViewModel;
        this.extra = obj;
        this.flag = z;
    }

    /**
     * Kind 2 stores the pane title text in model and the sheet controller in extra.
     */
    public StateReducer(boolean flag, String text, SheetController sheetController) {
        this.kind = 2;
        this.flag = flag;
        this.model = text;
        this.extra = sheetController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.model;
        switch (i) {
            case 0:
                StateViewModel viewModel = (DynamicAssistantInsightsViewModel) obj3;
                DynamicAssistantInsights.Warning warning = (DynamicAssistantInsights.Warning) obj2;
                ((DynamicAssistantInsights.ScreenState) obj).getClass();
                // Only the warning and the flag carry new values into the copy.
                return DynamicAssistantInsights.ScreenState.copyWith((DynamicAssistantInsights.ScreenState) viewModel.getViewState(), null, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, warning, this.flag, null, false, false, null, 32767999);
            case 1:
                PowerLimitationPairingPresenter presenter = (PowerLimitationPairingPresenter) obj3;
                EebusDevice device = (EebusDevice) obj2;
                PowerLimitationPairing.ViewState viewState = (PowerLimitationPairing.ViewState) obj;
                viewState.getClass();
                PowerLimitationStrings strings = presenter.powerLimitationStrings;
                String ski = device.getSki();
                // The SKI is turned into its display label by the presenter's strings helper.
                String skiLabel = strings.joinWithSkiLabel(ski);
                String id = device.getId();
                String rawType = device.getType();
                // Null type, brand and model become empty strings, so the view state never
                // receives null for them.
                String type = rawType == null ? "" : rawType;
                String rawLabel = device.getBrand();
                String label = rawLabel == null ? "" : rawLabel;
                String rawName = device.getModel();
                String name = rawName == null ? "" : rawName;
                // Complete only when both SKI and id are non-empty; an empty SKI with id "42"
                // gives false.
                boolean complete = ski.length() > 0 && id.length() > 0;
                return PowerLimitationPairing.ViewState.copyWithDefaults(viewState, false, skiLabel, ski, id, type, label, name, this.flag, null, null, complete, 768);
            default:
                String text = (String) obj3;
                SheetController sheetController = (SheetController) obj2;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // When flag is set, the semantics node is given live region mode 0.
                if (this.flag) {
                    ComposeJavaInterop.setLiveRegion(semantics, 0);
                }
                // A SheetCallback over the controller is installed, with no label, as the action
                // for SemanticsActions.v.
                SheetCallback sheetCallback = new SheetCallback(sheetController, 21);
                semantics.set(SemanticsActions.v, new SemanticsAction<>(null, sheetCallback));
                androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getPaneTitle();
                key.getClass();
                // The pane title is the text given at construction.
                semantics.set(key, text);
                return Unit.INSTANCE;
        }
    }
}
