/*
 * Defines the secondary heat generator configurations nothing, monovalentOperation,
 * bivalentParallel and bivalentAlternative as shared instances in the immutable allModes set.
 * Unlike its sibling mode classes, this class is not declared final, so it can be subclassed.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

/**
 * Secondary heat generator configuration modes.
 *
 */
@SuppressWarnings({ "unused" })
public class SecondaryHeatGeneratorConfigurationMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final SecondaryHeatGeneratorConfigurationMode nothing =
            new SecondaryHeatGeneratorConfigurationMode("nothing");
    public static final SecondaryHeatGeneratorConfigurationMode monovalentOperation =
            new SecondaryHeatGeneratorConfigurationMode("monovalentOperation");
    public static final SecondaryHeatGeneratorConfigurationMode bivalentParallel =
            new SecondaryHeatGeneratorConfigurationMode("bivalentParallel");
    public static final SecondaryHeatGeneratorConfigurationMode bivalentAlternative =
            new SecondaryHeatGeneratorConfigurationMode("bivalentAlternative");

    // The set is built from the four constants declared above it; moving this line higher would
    // pass null to Set.of and make class initialization fail.
    public static final Set<SecondaryHeatGeneratorConfigurationMode> allModes =
            Set.of(nothing, monovalentOperation, bivalentParallel, bivalentAlternative);

    // *** Constructor *********************************************************

    public SecondaryHeatGeneratorConfigurationMode(String mode) {
        super(mode);
    }
}
