/*
 * Drives the phone-settings and included-devices steps of the geofencing setup through their view
 * models, built over in-memory collaborators. The first is a GeofencingPhoneSettingsManager whose
 * four checks read the phone map. The others are interface proxies from standIn that log each call
 * into calls and answer from answers by method name. Each test fills phone and answers, builds a
 * view model, and drives it through its lifecycle and click methods. It then reads getViewState
 * for the navigation direction, the stored error or the sections. Screen states are pushed
 * straight into stateProcessor so a test can start from a chosen dialog or set of devices.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.Section;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.StatusCardLabel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager.SettingState;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager.SettingType;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The phone-settings and included-devices steps of the geofencing setup (their screens,
 * GeofencingSettingsPhoneAdvancedFragment and IncludedGatewayDevicesConfigurationFragment, are not in the build;
 * the view models they create are). GeofencingPhoneSettingsManager: the phone counts as ready only when every
 * setting is fulfilled or does not apply. GeofencingSettingsPhoneAdvancedViewModel: a ready phone on start, and
 * change-settings with a ready phone, go back; continue goes back whatever the phone says, only an error keeps the
 * screen; back closes an open dialog before leaving. GeofencingPhoneScreenStateMapper (the reducer the view model
 * applies to the loaded settings): one card per applicable setting, labelled by its state, with that setting's
 * icon and texts; change-settings when a card needs attention, continue otherwise; skip or cancel as offered.
 * IncludedGatewayDevicesConfigurationViewModel: confirm includes single circuits and pumps directly and sends the
 * user to pick among several (the direction is the same when the include fails); back closes the help first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GeofencingPhoneStepRulesTest {
    /**
     * Two circuits and two pumps on one gateway; lists holding one or two of them decide whether
     * confirm includes directly or asks for a selection.
     */
    private static final GeofencingHeatingCircuit HC1 = new GeofencingHeatingCircuit(new HeatingCircuitIdentifier(0, "0", "gw-1", "HC1"), true);
    private static final GeofencingHeatingCircuit HC2 = new GeofencingHeatingCircuit(new HeatingCircuitIdentifier(1, "0", "gw-1", "HC2"), true);
    private static final GeofencingDhwCirculationPump PUMP1 = new GeofencingDhwCirculationPump(new DhwCirculationPumpIdentifier("gw-1", "0", "P1"), true);
    private static final GeofencingDhwCirculationPump PUMP2 = new GeofencingDhwCirculationPump(new DhwCirculationPumpIdentifier("gw-1", "0", "P2"), true);

    /** Calls on the repository stand-in as "name[arguments]". */
    private final List<String> calls = new ArrayList<>();
    /** What a stand-in's method gives, by method name. */
    private final Map<String, Object> answers = new HashMap<>();
    /** What the phone's four checks find. */
    private final Map<SettingType, SettingState> phone = new EnumMap<>(SettingType.class);

    /**
     * Builds a JDK dynamic proxy for one interface. Methods declared on Object are answered
     * locally with identity equality, identity hash and the interface's simple name as its string.
     * That lets the proxy be compared and printed without touching the call log. Every other call
     * is logged, then answered by method name alone, so overloads with one name share one answer.
     */
    @SuppressWarnings("unchecked")
    private <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // Arguments are rendered with Arrays.toString. A call with one list argument is
            // therefore logged as name[[...]], which the include assertions rebuild.
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            Object answer = answers.get(method.getName());
            // With no answer a boolean method gets false, because a proxy that returns null for a
            // primitive return type throws a NullPointerException. Every other type gets null.
            return answer == null && method.getReturnType() == boolean.class ? false : answer;
        });
    }

    /**
     * Reads phone at the moment the observe method is called, so a later put into phone shows on
     * the next loadSettings or getPhoneSettings. A type missing from the map gives a pair with a
     * null state.
     */
    private Single<Pair<SettingType, SettingState>> check(SettingType type) {
        return Single.just(new Pair<>(type, phone.get(type)));
    }

    /** The phone-settings manager over {@link #phone}; loadSettings and getPhoneSettings are the interface's own. */
    private final GeofencingPhoneSettingsManager manager = new GeofencingPhoneSettingsManager() {
        // Each observe method reports one SettingType; the unused-app restriction is reported as
        // Hibernation.
        @Override
        public Single<Pair<SettingType, SettingState>> observeBatterySetting() {
            return check(SettingType.Battery);
        }

        @Override
        public Single<Pair<SettingType, SettingState>> observeBackgroundSetting() {
            return check(SettingType.Background);
        }

        @Override
        public Single<Pair<SettingType, SettingState>> observeLocationSetting() {
            return check(SettingType.Location);
        }

        @Override
        public Single<Pair<SettingType, SettingState>> observeUnusedAppRestriction() {
            return check(SettingType.Hibernation);
        }
    };

    /**
     * All four settings are set together, so later single puts change one setting against a known
     * baseline.
     */
    private void phoneIs(SettingState location, SettingState battery, SettingState background, SettingState hibernation) {
        phone.put(SettingType.Location, location);
        phone.put(SettingType.Battery, battery);
        phone.put(SettingType.Background, background);
        phone.put(SettingType.Hibernation, hibernation);
    }

    /**
     * observeSettings never emits and getCurrentUser never succeeds, so neither repository feeds
     * the view model during a test. Each call builds a new view model with a fresh
     * SavedStateHandle, so no state is carried over from an earlier one.
     */
    private GeofencingSettingsPhoneAdvancedViewModel phoneAdvanced() {
        answers.put("observeSettings", Observable.never());
        answers.put("getCurrentUser", Single.never());
        return new GeofencingSettingsPhoneAdvancedViewModel(new ViewIntent.ValueIntent(new SavedStateHandle()), manager,
                standIn(GeofencingRepository.class), standIn(InstallationRepository.class), new GeofencingSettingsPhoneAdvancedFragmentArgs());
    }

    /**
     * Only the three dialog flags come from the arguments. Every other field is false, null or
     * empty, including no navigation direction and no sections.
     */
    private static GeofencingSettingsPhoneAdvanced.ScreenState phoneState(boolean showHelp, boolean showCancel, boolean showSkip) {
        return new GeofencingSettingsPhoneAdvanced.ScreenState(false, null, showHelp, showCancel, showSkip, null, false, null,
                Collections.emptyList());
    }

    @Test
    public void thePhoneIsReadyOnlyWhenEverySettingIsFulfilledOrDoesNotApply() {
        // Two fulfilled and two not applicable: the phone counts as ready.
        phoneIs(SettingState.Fulfilled.INSTANCE, SettingState.NotApplicable.INSTANCE, SettingState.Fulfilled.INSTANCE, SettingState.NotApplicable.INSTANCE);
        // loadSettings gives one entry per setting type, four in all, so a not-applicable setting
        // is still listed.
        assertEquals(4, manager.loadSettings().blockingGet().size());
        assertSame(SettingState.NotApplicable.INSTANCE, manager.loadSettings().blockingGet().get(SettingType.Battery));
        assertTrue(manager.getPhoneSettings().blockingGet());
        // One unfulfilled setting is enough to make the phone not ready.
        phone.put(SettingType.Background, SettingState.Unfulfilled.INSTANCE);
        assertFalse(manager.getPhoneSettings().blockingGet());
        phone.put(SettingType.Background, SettingState.Fulfilled.INSTANCE);
        // Background is restored first, so only the failed Hibernation check decides the next
        // result: a failure does not count as fulfilled. The null passed to Failed means no cause.
        phone.put(SettingType.Hibernation, new SettingState.Failed(null));
        assertFalse(manager.getPhoneSettings().blockingGet());
    }

    @Test
    public void theAdvancedPhoneStepGoesBackOnlyAsTheReadPhoneSettingsDecide() {
        // On start: a ready phone leaves the step, a phone that is not ready keeps it, a failed read is shown.
        phoneIs(SettingState.Fulfilled.INSTANCE, SettingState.Fulfilled.INSTANCE, SettingState.Fulfilled.INSTANCE, SettingState.Fulfilled.INSTANCE);
        // All four fulfilled, so onStart alone should set Previous.
        GeofencingSettingsPhoneAdvancedViewModel ready = phoneAdvanced();
        ready.onStart();
        assertSame(GeofencingSettingsPhoneAdvanced.NavDirections.Previous.INSTANCE, ready.getViewState().navDirections);

        // A new view model is built after Battery changes, so its onStart reads the phone that is
        // not ready.
        phone.put(SettingType.Battery, SettingState.Unfulfilled.INSTANCE);
        GeofencingSettingsPhoneAdvancedViewModel notReady = phoneAdvanced();
        notReady.onStart();
        assertNull(notReady.getViewState().navDirections);
        // Change-settings with settings still missing stays; continue goes back whatever the phone says.
        notReady.onChangeSettingsClicked();
        assertNull(notReady.getViewState().navDirections);
        // Continue sets Previous although Battery is still unfulfilled.
        notReady.onContinueClicked(true);
        assertSame(GeofencingSettingsPhoneAdvanced.NavDirections.Previous.INSTANCE, notReady.getViewState().navDirections);

        // Change-settings once the phone is ready goes back.
        GeofencingSettingsPhoneAdvancedViewModel changed = phoneAdvanced();
        changed.onStart();
        // onStart ran while Battery was still unfulfilled, so the model stayed. The click must
        // therefore read the settings again rather than reuse what onStart loaded.
        phone.put(SettingType.Battery, SettingState.NotApplicable.INSTANCE);
        changed.onChangeSettingsClicked();
        assertSame(GeofencingSettingsPhoneAdvanced.NavDirections.Previous.INSTANCE, changed.getViewState().navDirections);

        // A failed read keeps the screen and stores the error.
        IOException offline = new IOException("offline");
        // This manager fails only the battery check, with one known IOException, so the stored
        // error can be compared by identity.
        GeofencingSettingsPhoneAdvancedViewModel failing = new GeofencingSettingsPhoneAdvancedViewModel(
                new ViewIntent.ValueIntent(new SavedStateHandle()), new GeofencingPhoneSettingsManager() {
                    @Override
                    public Single<Pair<SettingType, SettingState>> observeBatterySetting() {
                        return Single.error(offline);
                    }

                    @Override
                    public Single<Pair<SettingType, SettingState>> observeBackgroundSetting() {
                        return check(SettingType.Background);
                    }

                    @Override
                    public Single<Pair<SettingType, SettingState>> observeLocationSetting() {
                        return check(SettingType.Location);
                    }

                    @Override
                    public Single<Pair<SettingType, SettingState>> observeUnusedAppRestriction() {
                        return check(SettingType.Hibernation);
                    }
                }, standIn(GeofencingRepository.class), standIn(InstallationRepository.class), new GeofencingSettingsPhoneAdvancedFragmentArgs());
        failing.onStart();
        // Continue is clicked after the failed read; the step must stay on screen with the error
        // stored.
        failing.onContinueClicked(false);
        // assertSame checks that the very exception instance reached the state, not a wrapped one.
        assertSame(offline, failing.getViewState().error);
        assertNull(failing.getViewState().navDirections);
    }

    @Test
    public void backClosesAnOpenDialogBeforeLeavingTheAdvancedPhoneStep() {
        GeofencingSettingsPhoneAdvancedViewModel model = phoneAdvanced();
        // Only the cancel dialog is open. The first back must clear all three dialog flags without
        // navigating; the second, with nothing open, leads to Previous.
        model.stateProcessor.onNext(phoneState(false, true, false));
        model.onCustomBack();
        GeofencingSettingsPhoneAdvanced.ScreenState closed = model.getViewState();
        assertFalse(closed.showHelp || closed.showCancel || closed.showSkip);
        assertNull(closed.navDirections);
        model.onCustomBack();
        assertSame(GeofencingSettingsPhoneAdvanced.NavDirections.Previous.INSTANCE, model.getViewState().navDirections);
    }

    @Test
    public void eachApplicableSettingGetsItsOwnCardAndTheButtonsFollowTheCards() {
        // The model is needed only as the mapper's first argument; its own state is not read here.
        GeofencingSettingsPhoneAdvancedViewModel model = phoneAdvanced();
        // Every brand-any text takes the app name as its single argument.
        List<Integer> appName = Collections.singletonList(R.string.app_name);
        // LinkedHashMap keeps the entries in insertion order for this run. Location is not
        // applicable, so it gets no card, while the other three each get one.
        Map<SettingType, SettingState> states = new LinkedHashMap<>();
        states.put(SettingType.Battery, SettingState.Fulfilled.INSTANCE);
        states.put(SettingType.Background, SettingState.Unfulfilled.INSTANCE);
        states.put(SettingType.Hibernation, new SettingState.Failed(null));
        states.put(SettingType.Location, SettingState.NotApplicable.INSTANCE);
        // The mapper is given the view model, the loaded states and a flag. The input state has
        // showHelp set, and that flag must come through unchanged.
        GeofencingSettingsPhoneAdvanced.ScreenState shown = new GeofencingPhoneScreenStateMapper(model, states, false)
                .invoke(phoneState(true, false, false));
        // Fulfilled gives AllSet, while Unfulfilled and Failed both give NeedsAttention. Because
        // some cards need attention, the list ends with Cancel and ChangeSettings.
        assertEquals(Arrays.<Section>asList(
                Section.HeadlineText.INSTANCE,
                new Section.StatusCard(R.drawable.ic_vi_care_plus_battery, StatusCardLabel.AllSet,
                        new ParameterisedIntStringResourceLocator(R.string.geofencing_phone_settings_battery_title_brand_any, appName),
                        new ParameterisedIntStringResourceLocator(R.string.geofencing_phone_settings_battery_description_brand_any, appName)),
                new Section.StatusCard(R.drawable.ic_unlocked, StatusCardLabel.NeedsAttention,
                        new StringResourceLocator(R.string.geofencing_phone_settings_background_title),
                        new ParameterisedIntStringResourceLocator(R.string.geofencing_phone_settings_background_description_brand_any, appName)),
                new Section.StatusCard(R.drawable.ic_hibernation, StatusCardLabel.NeedsAttention,
                        new StringResourceLocator(R.string.geofencing_phone_settings_hibernation_title),
                        new ParameterisedIntStringResourceLocator(R.string.geofencing_phone_settings_hibernation_description_brand_any, appName)),
                Section.NoteText.INSTANCE,
                Section.CancelButton.INSTANCE,
                Section.ChangeSettingsButton.INSTANCE), shown.sections);
        assertTrue(shown.showHelp);

        // Second case: one fulfilled card and one setting not applicable, so no card needs
        // attention. Here the expected buttons are Skip and Continue.
        states.clear();
        states.put(SettingType.Location, SettingState.Fulfilled.INSTANCE);
        states.put(SettingType.Battery, SettingState.NotApplicable.INSTANCE);
        assertEquals(Arrays.<Section>asList(
                Section.HeadlineText.INSTANCE,
                new Section.StatusCard(R.drawable.ic_vi_care_plus_savings_assistant_features_geofencing, StatusCardLabel.AllSet,
                        new StringResourceLocator(R.string.geofencing_phone_settings_location_title),
                        new StringResourceLocator(R.string.geofencing_phone_settings_location_description)),
                Section.NoteText.INSTANCE,
                Section.SkipButton.INSTANCE,
                Section.ContinueButton.INSTANCE), new GeofencingPhoneScreenStateMapper(model, states, true).invoke(phoneState(false, false, false)).sections);
    }

    /**
     * Builds the view model with refresh completing and starts it, then overwrites its state with
     * the given flags and device lists. heating and pump are Boolean so null can stand for a
     * section that is not shown. calls is cleared last, so setup calls such as refresh are not in
     * the assertions.
     */
    private IncludedGatewayDevicesConfigurationViewModel includedDevices(Boolean heating, Boolean pump,
                                                                        List<GeofencingHeatingCircuit> circuits, List<GeofencingDhwCirculationPump> pumps) {
        answers.put("refresh", Completable.complete());
        IncludedGatewayDevicesConfigurationViewModel model = new IncludedGatewayDevicesConfigurationViewModel(
                standIn(GeofencingRepository.class), standIn(UrlOpener.class), standIn(Navigator.class));
        model.onStart();
        // The two lists here are what confirm decides on; every other field is false or null.
        model.stateProcessor.onNext(new IncludedGatewayDevicesConfiguration.ScreenState(false, false, heating, pump, null, circuits, pumps, false));
        calls.clear();
        return model;
    }

    /**
     * Makes one confirm click on a new model and returns the direction it set; null means no
     * selection step follows.
     */
    private IncludedGatewayDevicesConfiguration.NavDirections confirm(Boolean heating, Boolean pump,
                                                                      List<GeofencingHeatingCircuit> circuits, List<GeofencingDhwCirculationPump> pumps) {
        IncludedGatewayDevicesConfigurationViewModel model = includedDevices(heating, pump, circuits, pumps);
        model.onConfirmClicked();
        return model.getViewState().getNavDirections();
    }

    @Test
    public void confirmIncludesSingleDevicesAndSendsThePickOfSeveralToTheirSelection() {
        // Both include calls complete, so the plain cases run first; the last case swaps in a
        // failing pump include.
        answers.put("includeHeatingCircuits", Completable.complete());
        answers.put("includeDhwCirculationPumps", Completable.complete());
        List<GeofencingHeatingCircuit> oneHc = Collections.singletonList(HC1);
        List<GeofencingHeatingCircuit> twoHcs = Arrays.asList(HC1, HC2);
        List<GeofencingDhwCirculationPump> onePump = Collections.singletonList(PUMP1);
        List<GeofencingDhwCirculationPump> twoPumps = Arrays.asList(PUMP1, PUMP2);
        // The logged form of an include call with a one-element list: Arrays.toString wraps the
        // list's own brackets.
        String hc = "[[" + HC1.getCircuitIdentifier() + "]]";
        String pump = "[[" + PUMP1.getCirculationPumpIdentifier() + "]]";

        // Both included, one of each: both are included at once, no selection follows.
        assertNull(confirm(true, true, oneHc, onePump));
        // Circuits are included before pumps, each with its single device.
        assertEquals(Arrays.asList("includeHeatingCircuits" + hc, "includeDhwCirculationPumps" + pump), calls);
        // Several circuits, one pump: the pump is included, circuits are picked.
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndFinish.INSTANCE, confirm(true, true, twoHcs, onePump));
        // The single pump is included at once; the two circuits are left for the selection.
        assertEquals(Collections.singletonList("includeDhwCirculationPumps" + pump), calls);
        // One circuit, several pumps: the circuit is included, pumps are picked.
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.SelectPumpsAndFinish.INSTANCE, confirm(true, true, oneHc, twoPumps));
        assertEquals(Collections.singletonList("includeHeatingCircuits" + hc), calls);
        // Several of both: both are picked, nothing is included yet.
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndPumpsAndFinish.INSTANCE, confirm(true, true, twoHcs, twoPumps));
        // With several of both, nothing is included before the selection.
        assertEquals(Collections.emptyList(), calls);

        // Heating only: several circuits are picked, one is included with no pumps.
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndFinish.INSTANCE, confirm(true, false, twoHcs, twoPumps));
        // With one circuit and pumps off, the circuit is included and pumps are included with an
        // empty list.
        assertNull(confirm(true, false, oneHc, twoPumps));
        // Pumps that are switched off still lead to an include call, made with an empty list.
        assertEquals(Arrays.asList("includeHeatingCircuits" + hc, "includeDhwCirculationPumps[[]]"), calls);
        // Pump only (heating not shown counts as not included): several pumps are picked, one is included.
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.SelectPumpsAndFinish.INSTANCE, confirm(false, true, twoHcs, twoPumps));
        // heating is null here, which counts as off, so circuits get an empty list.
        assertNull(confirm(null, true, twoHcs, onePump));
        assertEquals(Arrays.asList("includeHeatingCircuits[[]]", "includeDhwCirculationPumps" + pump), calls);
        // Neither included: nothing happens.
        assertNull(confirm(false, null, oneHc, onePump));
        // false and null: nothing is included and, per the assertNull above, no selection follows.
        assertEquals(Collections.emptyList(), calls);

        // A failed include still leads on to the selection.
        answers.put("includeDhwCirculationPumps", Completable.error(new IOException("offline")));
        // Only the pump include fails; with two circuits the direction is still
        // SelectHcsAndFinish.
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndFinish.INSTANCE, confirm(true, true, twoHcs, onePump));
    }

    @Test
    public void backOnTheIncludedDevicesStepClosesTheHelpFirst() {
        // Empty lists are enough, since only the help and back handling is checked here.
        IncludedGatewayDevicesConfigurationViewModel model = includedDevices(true, true, Collections.emptyList(), Collections.emptyList());
        model.onHelpClicked();
        // The help opened on the line before must be closed by this first back, without
        // navigating.
        model.onBackClicked();
        assertFalse(model.getViewState().getShowHelp());
        assertNull(model.getViewState().getNavDirections());
        model.onBackClicked();
        assertSame(IncludedGatewayDevicesConfiguration.NavDirections.Previous.INSTANCE, model.getViewState().getNavDirections());
    }
}
