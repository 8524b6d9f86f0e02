package com.zenbetor.viconnect.logic.installation.model;

/**
 * The Zigbee part of an installation model (InstallationModel.getZigbeeModel). Its callers also list and find its devices and add node listeners; those members wait for the Zigbee device type.
 */
public interface ZigbeeModel {
}
