package unnamed

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * The navigation manager that screens built in an installation scope hand to their presenters.
 * The manager is only null-checked, as in CallbackHelper.provideNavigationManager; the navigation
 * manager comes from the app component and must be present.
 */
fun InstallationModelManager.requireModel(appComponent: AppComponent): NavigationManager {
    Preconditions5.requireNonNull(this)
    return Preconditions5.requireNonNull(appComponent.navigationManager)
}

/**
 * The same lookup for callers that pass the manager as the first argument.
 */
@JvmName("requireModelOf")
fun requireModel(manager: InstallationModelManager, appComponent: AppComponent): NavigationManager =
    manager.requireModel(appComponent)
