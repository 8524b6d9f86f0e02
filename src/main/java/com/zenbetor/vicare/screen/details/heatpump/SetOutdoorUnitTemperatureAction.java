/*
 * Returns a new ViewState whose outdoor unit at index shows a temperature text taken from the
 * source's sensor. The text is the formatted reading only when a sensor exists, its status is
 * Connected and it holds a value; in every other case a fixed placeholder string is used instead.
 * The state's outdoor unit list is copied before the unit is replaced.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import unnamed.InstallationSensor;

public final class SetOutdoorUnitTemperatureAction implements Function1 {
    public final InstallationSensor source;

    public final int index;

    /** Create new SetOutdoorUnitTemperatureAction with index, source. */
    public SetOutdoorUnitTemperatureAction(int index, InstallationSensor installationSensor) {
        this.index = index;
        this.source = installationSensor;
    }

    @Override
    public Object invoke(Object o) {
        HeatPumpDiagnostic.ViewState viewState = (HeatPumpDiagnostic.ViewState) o;

        viewState.getClass();

        java.util.List copy = kotlin.collections.CollectionsKt.toMutableList((Collection) viewState.outdoorUnits);

        int i = index;
        HeatPumpDiagnostic.OutdoorUnitState outdoorUnitState = (HeatPumpDiagnostic.OutdoorUnitState) copy.get(i);

        CopyableSensor copyableSensor = this.source.getSensorKind();
        String formatSensorTemperature;
        // A missing sensor gives a null status, which fails the Connected check, so getValue is
        // never called on a null sensor.
        Sensor.Status status = copyableSensor != null ? copyableSensor.getStatus() : null;

        if (status == Sensor.Status.Connected && copyableSensor.getValue() != null) {
            formatSensorTemperature = TemperatureFormatter.formatSensorTemperature(copyableSensor);
        } else {
            formatSensorTemperature = "\u2010\u2010";
        }

        // The text goes in as the copy's second argument, the slot that SetOutdoorUnitTextAction
        // leaves null.
        copy.set(i, HeatPumpDiagnostic.OutdoorUnitState.copy(outdoorUnitState, null, formatSensorTemperature, false, 0, null, null, null, 503));

        return HeatPumpDiagnostic.ViewState.copy(viewState, null, false, false, copy, 0, null, 55);
    }
}
