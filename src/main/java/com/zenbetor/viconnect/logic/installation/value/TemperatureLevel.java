/*
 * Shared type for heating and room levels; enum constants supply name() themselves.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;

public interface TemperatureLevel {

    enum Variant { Cooling, Heating, EnergySaving }

    @NonNull String name();

}
