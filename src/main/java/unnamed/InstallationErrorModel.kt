package unnamed

/**
 * An error a screen shows for an installation operation; Error carries the failure that ended it.
 */
sealed class InstallationErrorModel {
    data class Error(val throwable: Throwable) : InstallationErrorModel()
}
