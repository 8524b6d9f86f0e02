package com.zenbetor.vicare.screen.settings.filters.app

/**
 * The app settings tab's view model under the name CaseDispatchLambda imports it by.
 */
typealias AppSettingsPresenter = AppSettingsViewModel
