package unnamed

/**
 * The home page of the geofencing onboarding as its presenter (GeoWizardHomePresenter) sees it:
 * a settings screen that can go back.
 */
interface GeoWizardHomeView : SettingsCallbacks
