package unnamed

/**
 * What a failed token request means for the current session: Destroy when the grant was rejected,
 * Keep otherwise.
 */
sealed class SessionError : AuthorizationError() {

    data object Destroy : SessionError()

    data object Keep : SessionError()
}
