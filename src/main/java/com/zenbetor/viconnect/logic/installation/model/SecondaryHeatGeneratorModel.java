package com.zenbetor.viconnect.logic.installation.model;

/**
 * The secondary heat generator of an installation. Only its status values are declared here; the
 * status feature reports one of them.
 */
public interface SecondaryHeatGeneratorModel {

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
