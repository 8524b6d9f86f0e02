/*
 * Builds an HmiTypePresenter against a reflective screen proxy and a reflective wizard, then
 * drives its level loading and pick handlers while recording what reaches them. Option lists shown
 * on screen go to shown. Every other screen call and every wizard choice go to calls, so the order
 * in calls mirrors the order in which the presenter talks to screen and wizard. Flags and brand
 * are plain fields read at call time, so a test can change them between loadLevel calls on the
 * same presenter.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static unnamed.StandIns.flags;
import static unnamed.StandIns.standIn;

import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter.E3HmiChoice;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3HmiTypeLevel;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiType;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiTypeState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The wizard's network step for E3 devices: the HMI type step (HmiTypePresenter, as
 * PickHmiTypePresenterFactory builds it for E3PickHmiTypeFragment). On the main level a Zenbetor device offers S1, S2,
 * SE, Ventilation, S3, then air conditioning, Vitopure and Vitoset aqua each only while its commissioning flag is on,
 * then MPK; Carrier and Toshiba devices offer only the neutral S3. The ventilation level offers ViAir FS, ViAir CT
 * (only with its flag) and Vitovent. Each level has its own description key. A pick records its E3HmiChoice and closes
 * the step; the neutral S3 records S3 and goes on to the next step, MPK records MPK and goes back, and Ventilation
 * records nothing but opens the ventilation level.
 */
public class E3HmiTypeStepTest {
    /**
     * Flag values keyed by flag key. The tests rely on flags(flags) reading this same map on each
     * access, so puts and clears made after step() affect the next loadLevel.
     */
    private final Map<String, Object> flags = new HashMap<>();
    /**
     * Screen calls other than showLevels, logged as method name plus first argument, and wizard
     * choices logged as "choice X", in the order they happen.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Every list passed to showLevels, oldest first; lastShown reads the newest.
     */
    private final List<List<PickHmiType>> shown = new ArrayList<>();
    /**
     * The wizard's getDeviceBrand reads this on each call, so reassigning it changes what the next
     * loadLevel sees.
     */
    private DeviceBrand brand = DeviceBrand.Zenbetor;

    @Test
    public void theMainLevelOffersTheBrandsTypesAndThoseWhoseFlagIsOn() {
        HmiTypePresenter step = step();
        // The five main-level options expected with every flag off, in display order. Each case
        // appends its flagged extra and then MPK.
        List<PickHmiType> always = asList(PickHmiType.S1.INSTANCE, PickHmiType.S2.INSTANCE, PickHmiType.SE.INSTANCE,
                PickHmiType.Ventilation.INSTANCE, PickHmiType.S3.INSTANCE);

        step.loadLevel(E3HmiTypeLevel.MAIN);
        assertEquals(with(always, PickHmiType.Mpk.INSTANCE), lastShown());
        assertEquals("onb_wifi_e3_choose", step.getDescription());

        // With the air-conditioning flag on, its option sits between S3 and MPK.
        flags.put(FeatureFlag.AirConditioningWifiCommissioningFlag.INSTANCE.key, true);
        step.loadLevel(E3HmiTypeLevel.MAIN);
        assertEquals(with(always, PickHmiType.AirConditioning.INSTANCE, PickHmiType.Mpk.INSTANCE), lastShown());
        // Flags are cleared between cases so that each list shows exactly one flagged option.
        flags.clear();
        flags.put(FeatureFlag.VitopureWifiCommissioningFlag.INSTANCE.key, true);
        step.loadLevel(E3HmiTypeLevel.MAIN);
        assertEquals(with(always, PickHmiType.Vitopure.INSTANCE, PickHmiType.Mpk.INSTANCE), lastShown());
        flags.clear();
        flags.put(FeatureFlag.VitosetaquaWifiCommissioningFlag.INSTANCE.key, true);
        step.loadLevel(E3HmiTypeLevel.MAIN);
        assertEquals(with(always, PickHmiType.VitosetAqua.INSTANCE, PickHmiType.Mpk.INSTANCE), lastShown());

        // The brand changes on the same presenter while the Vitoset aqua flag is still on, yet the
        // other two brands still get only the neutral S3.
        brand = DeviceBrand.Carrier;
        step.loadLevel(E3HmiTypeLevel.MAIN);
        assertEquals(Collections.singletonList(PickHmiType.S3Neutral.INSTANCE), lastShown());
        brand = DeviceBrand.Toshiba;
        step.loadLevel(E3HmiTypeLevel.MAIN);
        assertEquals(Collections.singletonList(PickHmiType.S3Neutral.INSTANCE), lastShown());
    }

    @Test
    public void theVentilationLevelOffersViAirCtOnlyWithItsFlag() {
        HmiTypePresenter step = step();

        step.loadLevel(E3HmiTypeLevel.VENTILATION);
        // Without its flag ViAir CT is absent, and Vitovent directly follows ViAir FS.
        assertEquals(asList(PickHmiType.VentilationHmiType.ViAirFS.INSTANCE, PickHmiType.VentilationHmiType.Vitovent.INSTANCE), lastShown());
        assertEquals("onb_e3_wifi_hmi_ventilation_selection", step.getDescription());

        flags.put(FeatureFlag.VitoairCtWifiCommissioningFlag.INSTANCE.key, true);
        step.loadLevel(E3HmiTypeLevel.VENTILATION);
        assertEquals(asList(PickHmiType.VentilationHmiType.ViAirFS.INSTANCE, PickHmiType.VentilationHmiType.ViAirCT.INSTANCE,
                PickHmiType.VentilationHmiType.Vitovent.INSTANCE), lastShown());
    }

    @Test
    public void eachPickIsRecordedAndLeadsWhereItsKindGoes() {
        HmiTypePresenter step = step();

        step.onS1Selected();
        step.onS2Selected();
        step.onSESelected();
        step.onAirConditioningSelected();
        step.onVitopureSelected();
        step.onSetSelected();
        step.onViAirFSSelected();
        step.onViAirCTSelected();
        step.onVitoventSelected();
        // Each of these picks records its choice with the wizard before the screen's onCancel. The
        // recorded name is the E3HmiChoice, which is not always the handler's name: onSetSelected
        // records VitosetAqua.
        assertEquals(asList("choice S1", "onCancel", "choice S2", "onCancel", "choice SE", "onCancel",
                "choice AirConditioning", "onCancel", "choice Vitopure", "onCancel", "choice VitosetAqua", "onCancel",
                "choice ViAirFS", "onCancel", "choice ViAirCT", "onCancel", "choice Vitovent", "onCancel"), calls);

        // Cleared so the next list holds only the three picks that do not cancel.
        calls.clear();
        step.onS3NeutralSelected();
        step.onMpkSelected();
        step.onVentilationSelected();
        // Neutral S3 records plain S3 and moves on. Ventilation records no choice and only asks
        // the screen to show its level.
        assertEquals(asList("choice S3", "onNext", "choice MPK", "onBack", "showHmiLevel VENTILATION"), calls);
    }

    // ---- stand-ins

    private HmiTypePresenter step() {
        // The proxy implements both interfaces and is passed where the presenter takes a
        // ScreenView3. Every call returns null.
        Object screen = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ScreenView3.class, HmiTypeContract.class},
                (proxy, method, args) -> {
                    // showLevels is kept apart in shown, so calls holds only navigation and
                    // choices.
                    if (method.getName().equals("showLevels")) {
                        @SuppressWarnings("unchecked")
                        List<PickHmiType> levels = (List<PickHmiType>) args[0];
                        shown.add(levels);
                    } else {
                        // A call without arguments arrives with args null and is logged by name
                        // only, for example onCancel. Otherwise only the first argument is kept,
                        // for example showHmiLevel VENTILATION.
                        calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    }
                    return null;
                });
        // The wizard answers only getDeviceBrand and selectE3HmiChoice. Any other call fails the
        // test with the method's name, so the step cannot quietly depend on more wizard state.
        NetworkCommissioningPresenter wizard = standIn(NetworkCommissioningPresenter.class, (name, args) -> {
            if (name.equals("getDeviceBrand")) {
                return brand;
            }
            if (name.equals("selectE3HmiChoice")) {
                calls.add("choice " + args[0]);
                return null;
            }
            throw new AssertionError("the step asked the wizard for " + name);
        });
        // Presenter and PickHmiTypeState each get a flag reader over the same map.
        return new HmiTypePresenter((ScreenView3) screen, wizard, flags(flags), new PickHmiTypeState(flags(flags)));
    }

    private List<PickHmiType> lastShown() {
        // Throws if nothing has been shown yet, so each test loads a level before reading this.
        return shown.get(shown.size() - 1);
    }

    /**
     * The base list is copied first, so appending never changes the shared always list.
     */
    private static List<PickHmiType> with(List<PickHmiType> first, PickHmiType... more) {
        List<PickHmiType> all = new ArrayList<>(first);
        all.addAll(asList(more));
        return all;
    }
}
