package unnamed;

/**
 * View of the geofencing assistant's not-owner screen, driven by GeofencingAssistantPresenter (its view type;
 * the presenter casts the BaseScreenView it is given to it): the settings callbacks and closing the screen,
 * which the presenter does on update and on dismiss.
 */
public interface GeofencingAssistantView extends SettingsCallbacks {

    void closeScreen();
}
