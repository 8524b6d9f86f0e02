package unnamed

/**
 * The presenter of GeofencingSettingsFriendFragment under the fragment's name: the friend
 * geofencing settings presenter ("geofencing_settings_friend"), whose clickMoreInformation drives
 * the fragment's GeofencingSettingsFriendView.
 */
typealias GeofencingSettingsFriendPresenter = GeofencingFriendSettingsViewModel
