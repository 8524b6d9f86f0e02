package com.zenbetor.viconnect.logic.outside;

import annotations.NonNull;

import io.reactivex.z_2;

public interface OutsideTemperatureManager {

    enum State {
        Pending,
        Ready,
        Error
    }

    @NonNull
    z_2<OutsideTemperature> observeTemperature();
    /**
     * Returns nothing; new readings come through the stream from observeTemperature.
     */
    void refresh();
}
