package com.zenbetor.viconnect.logic.installation.model;

/**
 * The related Zigbee sensors of a model (LeakageSensorModel.getRelatedSensors). No caller reads a
 * member of it yet.
 *
 * @param <T> the model type of the related sensors
 */
public interface ZigbeeDeviceInfoContract<T> {
}
