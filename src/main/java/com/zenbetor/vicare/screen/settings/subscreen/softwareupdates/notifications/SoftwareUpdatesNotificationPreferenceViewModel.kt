package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications

/**
 * The view model CallbackDispatcher2 and SoftwareUpdatesNotificationPreferenceHost name the
 * notification approvals' view model by.
 */
typealias SoftwareUpdatesNotificationPreferenceViewModel = SoftwareUpdatesNotificationViewModel
