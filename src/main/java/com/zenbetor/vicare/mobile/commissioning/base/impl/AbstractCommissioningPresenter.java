package com.zenbetor.vicare.mobile.commissioning.base.impl;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.ComposedContract;
import unnamed.NavigationManager;

/**
 * Base of the commissioning wizards' presenters (AddressCommissioningPresenterImpl, and through it
 * the user and location wizards). It holds the wizard's current step as an index into the
 * subclass's steps and keeps it across recreation together with the subclass's own saved state,
 * and it holds the services the steps use. Which step an index means, and what showing it does, is
 * the subclass's.
 */
public abstract class AbstractCommissioningPresenter<V extends ComposedContract> extends ConnectionAwarePresenter<V> {

    private static final String KEY_STEP_INDEX = "key_step_index";

    /**
     * May be null: the address wizards are built without one.
     */
    @Nullable
    protected final InstallationModelManager installationModelManager;

    @NonNull
    protected final NavigationManager navigationManager;

    @NonNull
    protected final Resources resources;

    /**
     * Index of the step currently shown; 0 is the wizard's first step.
     */
    protected int stepIndex;

    protected AbstractCommissioningPresenter(@Nullable InstallationModelManager installationModelManager,
                                             @NonNull ConnectionManager connectionManager,
                                             @NonNull V view,
                                             @NonNull NavigationManager navigationManager,
                                             @NonNull Resources resources) {
        super(view, connectionManager);
        this.installationModelManager = installationModelManager;
        this.navigationManager = navigationManager;
        this.resources = resources;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(KEY_STEP_INDEX, stepIndex);
    }

    /**
     * A bundle without the key (nothing was saved) keeps the current step.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        stepIndex = bundle.getInt(KEY_STEP_INDEX, stepIndex);
    }
}
