/*
 * Builder collects the help sheet's view and help type, build turns them into a component, and
 * inject hands the fragment a presenter made from those two values. The builder's setters reject
 * null at once, and build checks both values again before the component exists, so a component
 * always holds a view and a type. Each inject call makes a new presenter, so injecting twice gives
 * the fragment two distinct presenters over the same view and type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.help;

import unnamed.Preconditions5;

/**
 * Builds the geofencing help sheet's presenter: the sheet is its view, and the help type comes
 * from the sheet's arguments.
 */
public final class GeofencingAndOtherRoomHelpComponent {
    public final GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpView view;
    public final GeofencingAndOtherRoomHelpScreen.Type type;

    public GeofencingAndOtherRoomHelpComponent(GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpView view, GeofencingAndOtherRoomHelpScreen.Type type) {
        this.view = view;
        this.type = type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(GeofencingAndOtherRoomHelpFragment fragment) {
        // Nothing is cached between calls; each call constructs its presenter from the stored view
        // and type.
        fragment.setPresenter(new GeofencingAndOtherRoomHelpPresenterImpl(view, type));
    }

    public static final class Builder {
        public GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpView view;
        public GeofencingAndOtherRoomHelpScreen.Type type;

        public final Builder view(GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpView view) {
            // Calling getClass on a null argument throws NullPointerException, so a missing view
            // fails at this call rather than later at build.
            view.getClass();
            this.view = view;
            return this;
        }

        public final Builder type(GeofencingAndOtherRoomHelpScreen.Type type) {
            // Same null guard as the view setter: a null type throws here.
            type.getClass();
            this.type = type;
            return this;
        }

        /**
         * Both the view and the help type must have been given.
         */
        public final GeofencingAndOtherRoomHelpComponent build() {
            Preconditions5.checkNotNull(view);
            Preconditions5.checkNotNull(type);
            return new GeofencingAndOtherRoomHelpComponent(view, type);
        }
    }
}
