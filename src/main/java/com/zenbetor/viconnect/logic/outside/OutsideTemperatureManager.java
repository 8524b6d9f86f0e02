/*
 * Declares a source of outside temperature readings, streamed as an RxJava Observable of Float,
 * with refresh to request a new reading.
 */
package com.zenbetor.viconnect.logic.outside;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

public interface OutsideTemperatureManager {

    enum State {
        Pending,
        Ready,
        Error
    }

    @NonNull
    Observable<Float> observeTemperature();
    void refresh();
}
