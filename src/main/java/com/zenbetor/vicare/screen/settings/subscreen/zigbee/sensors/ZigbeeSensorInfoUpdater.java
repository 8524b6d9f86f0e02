/*
 * Rebuilds the sensor-values section each time a Unit signal arrives. It starts from a descriptor
 * that holds only the localized title. It fills in CO2, temperature and humidity labels from
 * whichever readings the device currently has. It then shows or hides one view row per reading.
 * Each reading is applied through copy, so a missing reading leaves its slot null, and that null
 * later selects the hide method instead of the show method.
 */
package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.Objects;

import kotlin.Unit;

import unnamed.ComposedContract;
import unnamed.InstallationDevice2;
import unnamed.MessageView5;
import unnamed.NumberFormatter;
import unnamed.PpmFormatter;
import unnamed.ResourcesHolder4;
import unnamed.SensorDetailsPresenter;
import unnamed.ZigbeeSensorInfoDescriptor;
import io.reactivex.functions.Consumer;

public final class ZigbeeSensorInfoUpdater implements Consumer {
    public final SensorDetailsPresenter presenter;
    public final InstallationDevice2 device;

    public ZigbeeSensorInfoUpdater(SensorDetailsPresenter sensorDetailsPresenter, InstallationDevice2 installationDevice) {
        this.presenter = sensorDetailsPresenter;
        this.device = installationDevice;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object value) {
        // The emitted value carries no data: a null emission throws here, and a non-Unit value
        // fails the cast.
        Objects.requireNonNull((Unit) value);
        SensorDetailsPresenter sensorDetailsPresenter = this.presenter;
        ComposedContract view = sensorDetailsPresenter.view;
        ResourcesHolder4 resourcesHolder = sensorDetailsPresenter.config;
        // getClass() serves only as a null check on config before its resources are read; a null
        // config throws at this point.
        resourcesHolder.getClass();
        // All three value slots start null, so a device with no readings ends with every row
        // hidden.
        ZigbeeSensorInfoDescriptor descriptor = new ZigbeeSensorInfoDescriptor(Objects.requireNonNull(resourcesHolder.resources.getString(R.string.sensor_values_title)), null, null, null);
        InstallationDevice2 installationDevice = this.device;
        Sensor sensorData = installationDevice.getSensorData();
        if (sensorData != null) {
            // Only the CO2 slot is replaced and the other slots are carried forward from the
            // current descriptor, so the three blocks can run in any order.
            descriptor = descriptor.copy(descriptor.getTitle(), new ZigbeeSensorInfoDescriptor.SensorValueItem(PpmFormatter.formatPpm(sensorData.getValue())), descriptor.getTemperature(), descriptor.getHumidity());
        }
        CopyableSensor temperatureSensor = installationDevice.getTemperatureSensor();
        if (temperatureSensor != null) {
            descriptor = descriptor.copy(descriptor.getTitle(), descriptor.getCo2Concentration(), new ZigbeeSensorInfoDescriptor.SensorValueItem(TemperatureFormatter.formatSensorNamedDegrees(temperatureSensor)), descriptor.getHumidity());
        }
        Sensor humiditySensor = installationDevice.getHumiditySensor();
        if (humiditySensor != null) {
            // Humidity goes through the generic number formatter with the Integer rounder, while
            // CO2 and temperature use their own unit formatters.
            descriptor = descriptor.copy(descriptor.getTitle(), descriptor.getCo2Concentration(), descriptor.getTemperature(), new ZigbeeSensorInfoDescriptor.SensorValueItem(NumberFormatter.format(humiditySensor.getValue(), NumberRounder.Integer)));
        }
        ZigbeeSensorInfoDescriptor.SensorValueItem co2Item = descriptor.getCo2Concentration();
        // Both references point at the same view, and only the one that matches whether a CO2
        // label exists is invoked; the other is simply dropped.
        ZigbeeSensorInfoPresenter$onInstallationChanged$1 showCo2Row = new ZigbeeSensorInfoPresenter$onInstallationChanged$1(1, view, MessageView5.class, "showCo2ConcentrationRow", "showCo2ConcentrationRow(Ljava/lang/String;)V", 0);
        ZigbeeSensorInfoPresenter$onInstallationChanged$2 hideCo2Row = new ZigbeeSensorInfoPresenter$onInstallationChanged$2(0, view, MessageView5.class, "hideCo2ConcentrationRow", "hideCo2ConcentrationRow()V", 0);
        if (co2Item != null) {
            showCo2Row.invoke(co2Item.getLabel());
        } else {
            hideCo2Row.invoke();
        }
        ZigbeeSensorInfoDescriptor.SensorValueItem temperatureItem = descriptor.getTemperature();
        ZigbeeSensorInfoPresenter$onInstallationChanged$3 showTemperatureRow = new ZigbeeSensorInfoPresenter$onInstallationChanged$3(1, view, MessageView5.class, "showTemperatureRow", "showTemperatureRow(Ljava/lang/String;)V", 0);
        ZigbeeSensorInfoPresenter$onInstallationChanged$4 hideTemperatureRow = new ZigbeeSensorInfoPresenter$onInstallationChanged$4(0, view, MessageView5.class, "hideTemperatureRow", "hideTemperatureRow()V", 0);
        if (temperatureItem != null) {
            // Same rule as CO2: a label shows the row and a null slot hides it, so a row shown for
            // an earlier emission is hidden once its reading is gone.
            showTemperatureRow.invoke(temperatureItem.getLabel());
        } else {
            hideTemperatureRow.invoke();
        }
        ZigbeeSensorInfoDescriptor.SensorValueItem humidityItem = descriptor.getHumidity();
        ZigbeeSensorInfoPresenter$onInstallationChanged$5 showHumidityRow = new ZigbeeSensorInfoPresenter$onInstallationChanged$5(1, view, MessageView5.class, "showHumidityRow", "showHumidityRow(Ljava/lang/String;)V", 0);
        ZigbeeSensorInfoPresenter$onInstallationChanged$6 hideHumidityRow = new ZigbeeSensorInfoPresenter$onInstallationChanged$6(0, view, MessageView5.class, "hideHumidityRow", "hideHumidityRow()V", 0);
        if (humidityItem != null) {
            showHumidityRow.invoke(humidityItem.getLabel());
        } else {
            hideHumidityRow.invoke();
        }
    }
}
