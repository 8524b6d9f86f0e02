package com.zenbetor.viconnect.logic.installation.model;

import unnamed.ScheduleParams;

/**
 * The secondary heat generator of an installation: the figures SecondaryHeatGeneratorFeature
 * reports, and the status values the status feature reports one of.
 */
public interface SecondaryHeatGeneratorModel {

    Float getOutputLimit();

    Float getMaxOutput();

    /**
     * The time program of the generator's pump connection.
     */
    ScheduleParams getPumpConnection();

    Float getTargetTemperature();

    /**
     * The generator's reported state. Unknown stands for a wire value this app does not know.
     */
    enum Status {
        Nothing,
        On,
        Off,
        Standby,
        Heating,
        False,
        Unknown
    }
}
