/*
 * Keeps the app component, fragment and room id collected by a Builder, and on inject builds a
 * RoomDetailsPresenter from them and sets it on the fragment. The Builder's setters reject a null
 * at once and build checks all three fields. inject looks its four dependencies up on the app
 * component only when it runs.
 */
package com.zenbetor.vicare.screen.details.room;

import android.content.res.Resources;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import unnamed.AppComponent;
import unnamed.NavigationManager;
import unnamed.Preconditions5;

/**
 * Builds the room details screen's presenter (RoomDetailsFragment.inject): the fragment is its view, the room
 * comes from the fragment's "roomId" argument, the current installation's model manager and the app's connection
 * manager, navigator and resources from the app component.
 */
public final class RoomDetailsComponent {
    public final AppComponent parent;
    public final RoomDetailsFragment fragment;
    public final RoomId roomId;

    /**
     * Stores the values as given; only Builder.build checks them.
     */
    public RoomDetailsComponent(AppComponent parent, RoomDetailsFragment fragment, RoomId roomId) {
        this.parent = parent;
        this.fragment = fragment;
        this.roomId = roomId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model manager comes from the installation component current at the time of the call, not
     * at build. The presenter gets the builder's fragment as its view, while setPresenter goes to
     * the argument.
     */
    public final void inject(RoomDetailsFragment fragment) {
        InstallationModelManager modelManager = parent.getSessionGatewayLifecycle().requireInstallationComponent().getInstallationModelManager();
        Preconditions5.checkNotNull(modelManager);
        ConnectionManager connectionManager = parent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        NavigationManager navigationManager = parent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        Resources resources = parent.getResources();
        Preconditions5.checkNotNull(resources);
        fragment.setPresenter(new RoomDetailsPresenter(modelManager, connectionManager, this.fragment, navigationManager, resources, roomId));
    }

    public static final class Builder {
        public AppComponent parent;
        public RoomDetailsFragment fragment;
        public RoomId roomId;

        public final Builder parent(AppComponent parent) {
            // getClass() dereferences the argument, so a null throws NullPointerException here
            // rather than at build; fragment and roomId do the same.
            parent.getClass();
            this.parent = parent;
            return this;
        }

        public final Builder fragment(RoomDetailsFragment fragment) {
            fragment.getClass();
            this.fragment = fragment;
            return this;
        }

        public final Builder roomId(RoomId roomId) {
            roomId.getClass();
            this.roomId = roomId;
            return this;
        }

        /**
         * The app component, the fragment and the room id must all have been given.
         */
        public final RoomDetailsComponent build() {
            // These checks matter because the fields are public and can be set without the
            // setters.
            Preconditions5.checkNotNull(parent);
            Preconditions5.checkNotNull(fragment);
            Preconditions5.checkNotNull(roomId);
            return new RoomDetailsComponent(parent, fragment, roomId);
        }
    }
}
