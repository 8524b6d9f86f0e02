package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

/**
 * The one-time DHW charge switch of a DHW model (DhwModel.getSwitchState). The app shortcut reads
 * whether it is active and toggles it.
 */
public interface DhwBoostFeature {

    boolean isActive();

    @NonNull
    Completable toggle();
}
