/*
 * Applies a PowerLottieItem state to a Lottie animation by sorting its layers into shown and
 * hidden sets. Each section of PowerFlowLayers is resolved into a LayerVisibility, through
 * resolveConsumer, resolveProducerConsumer or inline code, and
 * LayerVisibilityCollector.addConsentIds adds its layers to the two sets. Only after all sections
 * are collected does the drawable receive a true VisibilityCallback for each shown entry and a
 * false one for each hidden entry.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerProducer;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SectionUpdater implements UpdateAction {

    public final LottieAnimationView animationView;
    public final PowerLottieItem state;

    public SectionUpdater(LottieAnimationView animationView, PowerLottieItem state) {
        this.animationView = animationView;
        this.state = state;
    }

    @Override
    public final void update() {

        // Read once and reused for every entry passed below.
        LottieDrawable drawable = animationView.u;

        // Insertion-ordered sets drop duplicates, so a layer shared by two sections is passed once
        // per set; one found in both sets is passed true first and false afterwards, because the
        // hidden loop runs second.
        LinkedHashSet<LayerEntry> visibleLayers = new LinkedHashSet<>();
        LinkedHashSet<LayerEntry> hiddenLayers = new LinkedHashSet<>();

        PowerFlowLayers.LayerVisibility layerVisibility = PowerFlowLayers.resolveConsumer(PowerFlowLayers.carChargerLayers,
                state.carChargerVisible, state.carChargerConsumer);
        LayerVisibilityCollector.addConsentIds(layerVisibility, visibleLayers, hiddenLayers);

        PowerFlowLayers.LayerVisibility pvLayer;
        // The inverter PV section is resolved inline because its producer decides between showing
        // every layer and the active/inactive split.
        if (state.inverterPvVisible) {
            PowerProducer producer = state.inverterPvProducer;
            // A null producer gives -1 and takes the split path, like mapping 2; a producer absent
            // from the mapping table reads 0 and reaches Checks.fail.
            int mapping = producer == null ? -1 : PowerFlowLayers.PowerStateMapping.$SwitchMap$com$zenbetor$vicare$screen$analysis$cockpit$power$PowerProducer[producer.ordinal()];
            if (mapping != -1) {
                if (mapping == 1) {
                    List<LayerEntry> combined = CollectionsKt.plus((Collection) PowerFlowLayers.inverterPvLayers.activeLayers,
                            (Iterable) PowerFlowLayers.inverterPvLayers.inactiveLayers);
                    pvLayer = new PowerFlowLayers.LayerVisibility(2, combined, null);
                } else if (mapping != 2) {
                    // Returning here skips all sections, including those already collected, so the
                    // drawable is left untouched.
                    Checks.fail();
                    return;
                } else {
                    pvLayer = new PowerFlowLayers.LayerVisibility(PowerFlowLayers.inverterPvLayers.activeLayers,
                            PowerFlowLayers.inverterPvLayers.inactiveLayers);
                }
            } else
                pvLayer = new PowerFlowLayers.LayerVisibility(PowerFlowLayers.inverterPvLayers.activeLayers,
                        PowerFlowLayers.inverterPvLayers.inactiveLayers);

        } else {
            // When hidden, active and inactive layers together go to the hidden side.
            List<LayerEntry> hiddenList = CollectionsKt.plus((Collection) PowerFlowLayers.inverterPvLayers.activeLayers,
                    (Iterable) PowerFlowLayers.inverterPvLayers.inactiveLayers);
            pvLayer = new PowerFlowLayers.LayerVisibility(1, null, hiddenList);
        }

        LayerVisibilityCollector.addConsentIds(pvLayer, visibleLayers, hiddenLayers);

        PowerFlowLayers.LayerVisibility vitochargeLayer = PowerFlowLayers.resolveProducerConsumer(PowerFlowLayers.vitochargeLayers,
                state.vitochargeVisible, state.vitochargeFlow);
        LayerVisibilityCollector.addConsentIds(vitochargeLayer, visibleLayers, hiddenLayers);

        PowerFlowLayers.LayerVisibility vitocalLayer = PowerFlowLayers.resolveConsumer(PowerFlowLayers.vitocalLayers,
                state.vitocalVisible, state.vitocalConsumer);
        LayerVisibilityCollector.addConsentIds(vitocalLayer, visibleLayers, hiddenLayers);

        // This section has no state value, only one layer list that goes wholly to one side.
        PowerFlowLayers.LayerVisibility vitocalDevice = state.vitocalDeviceVisible ?
                new PowerFlowLayers.LayerVisibility(2, PowerFlowLayers.vitocalDevice.layers, null) :
                new PowerFlowLayers.LayerVisibility(1, null, PowerFlowLayers.vitocalDevice.layers);
        LayerVisibilityCollector.addConsentIds(vitocalDevice, visibleLayers, hiddenLayers);

        PowerFlowLayers.LayerVisibility immersionLayer = PowerFlowLayers.resolveConsumer(PowerFlowLayers.pvImmersionHeaterLayers,
                state.pvImmersionHeaterVisible, state.pvImmersionHeaterConsumer);
        LayerVisibilityCollector.addConsentIds(immersionLayer, visibleLayers, hiddenLayers);

        PowerFlowLayers.LayerVisibility householdLayer = PowerFlowLayers.resolveConsumer(PowerFlowLayers.householdLayers,
                state.householdVisible, state.householdConsumer);
        LayerVisibilityCollector.addConsentIds(householdLayer, visibleLayers, hiddenLayers);

        PowerFlowLayers.LayerVisibility electricityLayer = PowerFlowLayers.resolveProducerConsumer(PowerFlowLayers.electricPoleLayers,
                state.electricPoleVisible, state.electricPoleFlow);
        LayerVisibilityCollector.addConsentIds(electricityLayer, visibleLayers, hiddenLayers);

        // Each entry gets its own VisibilityCallback and wrapper, passed to the drawable with 3.
        for (LayerEntry entry : visibleLayers) {
            PointF anchor = LayerAnchors.origin;
            VisibilityCallback toTrue = new VisibilityCallback(true);
            drawable.a(entry, 3, new ValueCallbackWrapper(toTrue));
        }

        for (LayerEntry entry : hiddenLayers) {
            PointF anchor = LayerAnchors.origin;
            VisibilityCallback toFalse = new VisibilityCallback(false);
            drawable.a(entry, 3, new ValueCallbackWrapper(toFalse));
        }
    }
}
