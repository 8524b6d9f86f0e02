package com.zenbetor.viconnect.logic.installation.feature.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * Ways to start a program that takes a temperature. Use select to pick one for a target rather
 * than choosing a constant by hand.
 */
public enum TemperatureProgramActivationStrategy {
    /**
     * There exist programs, that can be activated with a specific temperature parameter. So,
     * to activate such program specific temperature should be provided.
     */
    ActivateWithTemperature {

        @NonNull
        @Override
        public Completable activate(@NonNull ActivationTarget target, @Nullable Float value) {
            // A missing temperature fails the returned Completable instead of throwing. Callers
            // therefore see the error when they subscribe, not when activate is called.
            return value != null
                    ? target.activateWithTemperature(value)
                    : Completable.error(new IllegalArgumentException("Temperature was missing"));
        }

        @Override
        public boolean supports(@NonNull ActivationTarget target, @NonNull CommandStatus status) {
            return target.canActivateWithTemperature(status);
        }
    },

    /**
     * There exist programs, that can be activated first. After such program
     * was activated specific temperature can be set. So to activate such program two actions should be performed: at first
     * activate the program and after that set the temperature.
     */
    ActivateThenSetTemperature {

        @NonNull
        @Override
        public Completable activate(@NonNull ActivationTarget target, @Nullable Float value) {
            // defer keeps target.setTemperature from being called until activate() has completed.
            // Without it, the temperature call would be made while the chain is built, before
            // activation. A null value only activates.
            return value != null ? target.activate().andThen(Completable.defer(() -> setTemperature(target, value))) : target.activate();
        }

        private CompletableSource setTemperature(ActivationTarget target, Float value) throws Exception {
            return target.setTemperature(value);
        }

        @Override
        public boolean supports(@NonNull ActivationTarget target, @NonNull CommandStatus status) {
            // Both commands are required because activation may be followed by setting the
            // temperature.
            return target.canActivate(status)
                    && target.canSetTemperature(status);
        }
    },

    /**
     * Used when no other strategy applies.
     */
    NotSupported {
        @NonNull
        @Override
        public Completable activate(@NonNull ActivationTarget target, @Nullable Float value) {
            return Completable.error(new IllegalStateException("Not supported strategy"));
        }

        @Override
        public boolean supports(@NonNull ActivationTarget target, @NonNull CommandStatus status) {
            // Never supports anything, so select returns this strategy only as the fallback.
            return false;
        }
    };

    /**
     * Selects suitable strategy for the given target.
     * @param target target to be checked
     * @return suitable strategy for the given target. If none available {@link #NotSupported} is returned.
     */
    @NonNull
    public static TemperatureProgramActivationStrategy select(@Nullable ActivationTarget target) {
        // A null target gets NotSupported. Strategies are tried in order, so the single-call
        // activation wins over the two-step one when both are supported at IsSupported.
        if (target == null) {
            return NotSupported;
        }

        TemperatureProgramActivationStrategy strategy;

        strategy = ActivateWithTemperature;
        if (strategy.supports(target, CommandStatus.IsSupported)) {
            return strategy;
        }

        strategy = ActivateThenSetTemperature;
        if (strategy.supports(target, CommandStatus.IsSupported)) {
            return strategy;
        }

        return NotSupported;
    }

    @NonNull
    public abstract Completable activate(@NonNull ActivationTarget target, @Nullable Float value);

    public abstract boolean supports(@NonNull ActivationTarget target, @NonNull CommandStatus status);
}
