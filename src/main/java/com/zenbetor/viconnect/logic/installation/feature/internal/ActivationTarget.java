package com.zenbetor.viconnect.logic.installation.feature.internal;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.Completable;

/**
 * A program that TemperatureProgramActivationStrategy can start: either in one call with a
 * temperature, or by activating it and then setting the temperature.
 */
public interface ActivationTarget {

    @NonNull
    Completable activateWithTemperature(float temperature);

    boolean canActivateWithTemperature(@NonNull CommandStatus status);

    @NonNull
    Completable activate();

    @NonNull
    Completable setTemperature(float temperature);

    boolean canActivate(@NonNull CommandStatus status);

    boolean canSetTemperature(@NonNull CommandStatus status);
}
