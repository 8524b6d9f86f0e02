package com.zenbetor.viconnect.logic.installation.model;

/**
 * The heat pump part of an installation model (InstallationModel.getHeatPumpModel). No caller reads a member of it yet.
 */
public interface HeatPumpModel {
}
