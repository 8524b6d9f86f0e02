package unnamed

import com.zenbetor.platform.auth.model.AuthorizationException
import java.io.IOException

/**
 * Maps AppAuth failures to the app's errors: a network failure stays an IOException (retried by
 * the token refresh), a rejected grant destroys the session, anything else keeps it.
 */
object AuthErrors {

    @JvmStatic
    fun toThrowable(exception: net.openid.appauth.AuthorizationException): Throwable {
        if (exception == net.openid.appauth.AuthorizationException.GeneralErrors.NETWORK_ERROR) {
            return IOException(exception.errorDescription, exception)
        }
        val error =
            if (exception == net.openid.appauth.AuthorizationException.TokenRequestErrors.INVALID_GRANT) {
                SessionError.Destroy
            } else {
                SessionError.Keep
            }
        return AuthorizationException(error, exception.errorDescription, exception)
    }
}
