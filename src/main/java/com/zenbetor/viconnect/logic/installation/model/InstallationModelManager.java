package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

import io.reactivex.Single;

import java.util.Set;

/**
 * Holds the current installation model and its lifecycle. getModel and map may return null, while
 * observeModel and getStatus are declared non-null.
 */
public interface InstallationModelManager {

    void addListener(@NonNull InstallationModelListener listener);

    void removeListener(@NonNull InstallationModelListener listener);

    /**
     * Registers a listener of the gateway model's lifecycle (FeatureInstallationModelManager's
     * notifications). A listener added late gets the current state replayed.
     */
    void addListener(@NonNull Listener listener);

    void removeListener(@NonNull Listener listener);

    /**
     * The gateway ids of the installations the repository knows.
     */
    @NonNull
    Set<String> getGatewayIds();

    /**
     * Makes the given installation the selected one in the repository.
     */
    void selectInstallation(@NonNull String installationId);

    /**
     * Starts loading the model when the manager is paused. Returns whether loading was started.
     */
    boolean requestInstallation();

    @Nullable
    InstallationModel getModel();

    /**
     * The loaded installation's gateway model (the feature model tree the screens read), or null
     * while none is loaded. Typed by the caller's target (GatewayModel), because the gateway model
     * type is not part of this interface's build yet.
     */
    @Nullable
    <T> T getGatewayModel();

    /**
     * Applies the mapper to the current model. The result may be null, so callers cannot tell a
     * null from the mapper apart from other nulls.
     */
    @Nullable
    <R> R map(@NonNull ModelMapper<R> mapper);

    @NonNull
    Single<InstallationModel> observeModel();

    /**
     * The gateway model once it is loaded. FeatureInstallationModelManager emits a GatewayModel here.
     */
    @NonNull
    Single<?> observeInstallation();

    boolean isPaused();

    @NonNull
    Status getStatus();

    enum Status {
        Paused,                 // the provider is paused
        DelayedResume,
        ShortDelayedResume,     // paused, a resume is scheduled in less than ten minutes
        LongDelayedResume,      // paused after repeated failures, a resume is scheduled in ten to fifteen minutes
        Resuming,               // the provider is resuming
        ResumingAfterFwUpdate,  // the provider is resuming after a firmware update
        Resumed
    }

    interface ModelMapper<R> {

        @Nullable
        R apply(@NonNull InstallationModel model);
    }

    interface InstallationModelListener {

        void onChanged(@NonNull InstallationModel model);

        /**
         * Both arguments may be null, so a failure can arrive without a model, without an
         * exception, or without either.
         */
        void onFailed(@Nullable InstallationModel model, @Nullable InstallationModelException e);

        void onActivated(@NonNull InstallationModel model);

        void onReset();

        void onDeactivated(@NonNull InstallationModel model);
    }

    /**
     * Empty implementations, so a listener overrides only the callbacks it needs.
     */
    abstract class InstallationModelListenerAdapter implements InstallationModelListener {

        @Override
        public void onChanged(@NonNull InstallationModel model) {

        }

        @Override
        public void onFailed(@Nullable InstallationModel model, @Nullable InstallationModelException e) {

        }

        @Override
        public void onActivated(@NonNull InstallationModel model) {

        }

        @Override
        public void onReset() {

        }

        @Override
        public void onDeactivated(@NonNull InstallationModel model) {

        }
    }

    /**
     * Lifecycle of the gateway model, in the order FeatureInstallationModelManager reports it:
     * initializing, created, attached, then detached and destroyed on a pause. Empty
     * implementations, so a listener overrides only the callbacks it needs. M is the gateway model
     * (GatewayModel), a type parameter because the gateway model type is not part of this
     * interface's build yet.
     */
    abstract class Listener<M> {

        public void onInstallationInitializing() {

        }

        public void onInstallationCreated(@NonNull M model) {

        }

        public void onInstallationAttached(@NonNull M model) {

        }

        public void onInstallationDetached(@NonNull M model) {

        }

        /**
         * Both arguments may be null: no model was loaded, or the pause had no cause.
         */
        public void onInstallationDestroyed(@Nullable M model, @Nullable InstallationModelException cause) {

        }
    }
}
