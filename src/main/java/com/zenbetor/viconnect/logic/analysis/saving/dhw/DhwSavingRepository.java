/*
 * Stores dhw saving inputs and applies them to the current gateway. The baseline price and
 * simulation temperature are kept as strings in shared preferences under fixed keys, while the
 * pending schedule editor comes from PendingScheduleManager for the current gateway.
 * getInputConfiguration reads all three back, clear removes both keys and resets the pending
 * schedule, and applySettings pushes the stored temperature and pending schedule to the gateway's
 * dhw feature. Each lookup walks from the gateway model through thermalPrimary, energyMonitor and
 * scheduleModel, and a null at any step counts as missing.
 */
package com.zenbetor.viconnect.logic.analysis.saving.dhw;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalysisService;
import unnamed.CalculatorState;
import io.reactivex.Completable;
import unnamed.DhwFeatureModel;
import unnamed.DhwSavingInputConfiguration;
import unnamed.DhwSavingStorage;
import unnamed.FeatureScheduleModel;
import unnamed.FeatureSink;
import unnamed.InstallationGatewayModel;
import unnamed.InstallationNotice;
import unnamed.PendingScheduleManager;
import unnamed.PreferenceStore2;
import unnamed.ScheduleEditor2;
import io.reactivex.Single;
import unnamed.CompatUtils2;

public final class DhwSavingRepository implements CalculatorState {
    /**
     * Supplies both the shared preferences and the typed getSimulationTemperature reader used by
     * applySettings.
     */
    public final DhwSavingStorage prefsProvider;
    public final AnalysisService dataSource;
    public final PendingScheduleManager pendingSchedules;
    public final InstallationModelManager installationModels;

    public DhwSavingRepository(DhwSavingStorage prefsProvider, AnalysisService dataSource, PendingScheduleManager pendingSchedules, InstallationModelManager installationModels) {
        this.prefsProvider = prefsProvider;
        this.dataSource = dataSource;
        this.pendingSchedules = pendingSchedules;
        this.installationModels = installationModels;
    }

    @Override
    public final void setBaselinePrice(BigDecimal price) {
        PreferenceStore2 preferences = this.prefsProvider.getPreferences();
        String string = price.toString();
        ((SharedPrefsConfiguration)preferences).putString("baseline_price", string);
    }

    @Override
    public final void resetPendingSchedule() {
        GatewayModel model = this.installationModels.getCurrentGateway();
        ScheduleEditor2 editor = this.pendingSchedules.getPendingSchedule(model);
        if (editor != null) {
            FeatureSink heatingFeature;
            DhwFeatureModel dhwFeatureModel;
            FeatureScheduleModel scheduleModel;
            Single<InstallationNotice> applied;
            if (model != null && (heatingFeature = ((InstallationGatewayModel)model).thermalPrimary) != null
                    && (dhwFeatureModel = heatingFeature.energyMonitor) != null
                    && (scheduleModel = dhwFeatureModel.scheduleModel) != null) {
                applied = editor.applySchedule(scheduleModel.schedule);
            } else {
                applied = null;
            }
            // Any non-null result counts as success. A missing editor, a null link in the gateway
            // chain or a null result all fall through to failWith.
            if (applied != null) {
                return;
            }
        }
        CompatUtils2.failWith("Pending schedule was null", PendingScheduleManager.LOG);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final DhwSavingInputConfiguration getInputConfiguration() {
        DhwSavingStorage dhwSavingStorage = this.prefsProvider;
        // A missing key gives an empty Optional and so a null price. A stored string is converted
        // by DhwSavingStorage$getBaselinePrice$1, and a null from that conversion also yields
        // null.
        Optional optional = Optional.ofNullable(((SharedPrefsConfiguration)dhwSavingStorage.getPreferences()).getString("baseline_price"));
        Function1 function1 = DhwSavingStorage$getBaselinePrice$1.INSTANCE;
        BigDecimal bigDecimal2 = (BigDecimal)optional.map(value -> function1.invoke(value)).orElse(null);
        Float simulationTemperature = dhwSavingStorage.getSimulationTemperature();
        GatewayModel model = this.installationModels.getCurrentGateway();
        // The editor is null when no schedule is pending for the current gateway, and it is passed
        // on as is.
        ScheduleEditor2 scheduleEditor2 = this.pendingSchedules.getPendingSchedule(model);
        return new DhwSavingInputConfiguration(bigDecimal2, simulationTemperature, scheduleEditor2);
    }

    @Override
    public final Single<AnalysisDataSet> loadScheduleComparison(String gwId, String inId, Schedule schedule, int n, Schedule schedule2, int n2, BigDecimal price) {
        // Forwards every argument unchanged to the AnalysisService.
        Single<AnalysisDataSet> single = this.dataSource.loadScheduleComparison(gwId, inId, schedule, n, schedule2, n2, price);
        return single;
    }

    @Override
    public final void setSimulationTemperature(float f) {
        PreferenceStore2 preferences = this.prefsProvider.getPreferences();
        // String.valueOf keeps the float's shortest form, so 45.5f is stored as "45.5".
        String string = String.valueOf(f);
        ((SharedPrefsConfiguration)preferences).putString("simulation_temperature", string);
    }

    @Override
    public final void clear() {
        // Both keys are removed before resetPendingSchedule runs, and that call reaches failWith
        // when no schedule is pending.
        DhwSavingStorage dhwSavingStorage = this.prefsProvider;
        ((SharedPrefsConfiguration)dhwSavingStorage.getPreferences()).remove("baseline_price");
        ((SharedPrefsConfiguration)dhwSavingStorage.getPreferences()).remove("simulation_temperature");
        this.resetPendingSchedule();
    }

    @Override
    public final Completable applySettings() {
        InstallationModelManager installationModelManager = this.installationModels;
        GatewayModel model = installationModelManager.getCurrentGateway();
        FeatureSink heatingFeature;
        DhwFeatureModel dhwFeatureModel3;
        Completable completable3;
        if (model != null && (heatingFeature = ((InstallationGatewayModel)model).thermalPrimary) != null
                && (dhwFeatureModel3 = heatingFeature.energyMonitor) != null) {
            List<DhwTemperatureLevel> levels = dhwFeatureModel3.levels;
            // First temperature level whose command is supported
            DhwTemperatureLevel target2 = null;
            // List order decides the target. For levels [A, B] where only B's command is
            // supported, B is chosen.
            for (DhwTemperatureLevel it : levels) {
                if (dhwFeatureModel3.isLevelCommandAllowed(it, CommandStatus.IsSupported)) {
                    target2 = it;
                    break;
                }
            }
            if (target2 == null) {
                completable3 = Completable.error(new IllegalArgumentException("Unknown active temperature level"));
            } else {
                // The simulation temperature is read from storage here, not from
                // getInputConfiguration.
                Number number = this.prefsProvider.getSimulationTemperature();
                completable3 = number != null ? dhwFeatureModel3.setTemperature(target2, number.floatValue())
                        : Completable.error(new IllegalArgumentException("Target temperature is null"));
            }
        } else {
            completable3 = Completable.error(new IllegalArgumentException("Installation does not have dhw"));
        }
        // The current gateway is looked up again instead of reusing model from above.
        ScheduleEditor2 editor = this.pendingSchedules.getPendingSchedule(installationModelManager.getCurrentGateway());
        Schedule schedule;
        Completable completable2;
        if (editor != null && (schedule = editor.schedule) != null) {
            GatewayModel model1 = installationModelManager.getCurrentGateway();
            FeatureSink heatingFeature1;
            DhwFeatureModel dhwFeatureModel;
            FeatureScheduleModel scheduleModel;
            if (model1 != null && (heatingFeature1 = ((InstallationGatewayModel)model1).thermalPrimary) != null
                    && (dhwFeatureModel = heatingFeature1.energyMonitor) != null
                    && (scheduleModel = dhwFeatureModel.scheduleModel) != null) {
                Single single = scheduleModel.applySchedule(schedule);
                // Wrapping the Single this way ignores its value and only passes on completion or
                // error.
                completable2 = new CompletableFromSingle<>(single);
            } else {
                completable2 = Completable.error(new IllegalArgumentException("Installation does not have schedule"));
            }
        } else {
            completable2 = Completable.error(new RuntimeException("Pending schedule was null"));
        }
        // mergeArray subscribes to both sources, so the schedule is not ordered after the
        // temperature change. The merged Completable completes only when both complete and fails
        // on the first error.
        Completable completable = Completable.mergeArray(completable3, completable2);
        return completable;
    }
}
