/*
 * Holds the current IAM session for the app. Construction restores a session from stored
 * parameters and listens for account changes. A new session comes either from the
 * authorization-code exchange or from the password grant, and each becomes current through
 * setSession. Sessions reach back through the private AuthSessionManager object for the clock, the
 * current session and token refresh. A refresh replaces the session on success. On failure it goes
 * to handleAuthorizationError, which destroys the session only for a SessionError.Destroy.
 */
package unnamed

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.log.Logger
import com.zenbetor.platform.Environment
import com.zenbetor.platform.api.iam.protocol.IamAccessToken
import com.zenbetor.platform.auth.model.AuthorizationException
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.platform.auth.storage.SessionParametersModel
import com.zenbetor.platform.iam.IamBackend
import com.zenbetor.platform.iam.IamClientCredentials
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import java.io.IOException
import java.time.LocalDateTime

/**
 * This class is responsible for managing the session token from IAM.
 */
class IamAuthManager(
    @JvmField val sessionStore: SessionProvider,
    val authService: AppAuthManager,
    private val settings: TimeProvider,
    val credentials: IamClientCredentials,
    accountManager: AccountManager,
    internal val backend: IamBackend
) : AbstractAuthManager() {

    companion object {
        internal val logger = TaggedLogger("IamAuthManager")
    }

    /**
     * Gives sessions access to this manager's state and refreshes their tokens.
     */
    private val sessionProvider = object : AuthSessionManager {
        override fun currentSession(): Session? = this@IamAuthManager.session

        override fun clock(): TimeProvider = this@IamAuthManager.settings

        // Fetches the issuer configuration for the session's environment first.
        // TokenRefreshCallback then performs the refresh and completes the subject that this chain
        // observes.
        override fun refreshSession(session: ManagedSession): Single<ManagedSession> {
            logger.debug("refreshSession: accountName: %s", session.getAccountName())
            val environment = session.getEnvironment()
            val manager = this@IamAuthManager
            val clientId = manager.credentials.getClientId(environment)
            // Counted across every error seen by the retry predicate, so the failure log reports
            // the total number of retries.
            var retryCount = 0
            val startTime = LocalDateTime.now()

            // The token refresh is started once the issuer configuration has been fetched.
            val result = SingleSubject.create<IamAccessToken>()
            val authApi = authService.authState
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse("https://" + authApi.getPlatformValue(environment) + "/"),
                TokenRefreshCallback(result, clientId, session, authService)
            )

            // Each error runs the predicate, which returns true for any error except this
            // platform's AuthorizationException. A success becomes a session with the old
            // environment and lifespan, stamped with the current clock in seconds.
            return result.hide()
                .retryWhen(RetryHandler(Schedulers.computation()) { error ->
                    retryCount++
                    logger.debug("refreshSession: retry %s since %s, session: %s", retryCount, startTime, manager.session)
                    error !is AuthorizationException
                })
                .map { token ->
                    ManagedSession(this, token, settings.currentTimeSeconds(), environment, session.getLifespan())
                }
                .doOnSubscribe { logger.debug("refreshSession: started") }
                .doOnSuccess { refreshed -> manager.setSession(refreshed) }
                .doOnError { error ->
                    logger.debug("refreshSession: failed after %s retries", retryCount)
                    // The error still reaches the subscriber after it has been handled here.
                    manager.handleAuthorizationError(error)
                }
                .hide()
        }
    }

    init {
        // When nothing is stored, no session is set and only the account listener is installed.
        val params: SessionParametersModel? = sessionStore.getSessionParameters()

        if (params != null) {
            val accessToken = params.accessToken
            val tokenType = params.tokenType
            // A session is built only if all four tokens are present; expiresIn and tokenIssuedAt
            // may stay null.
            val session = if (accessToken != null && tokenType != null && params.refreshToken != null
                && params.idToken != null
            ) {
                val token = IamAccessToken(
                    accessToken,
                    tokenType,
                    params.expiresIn?.toLong(),
                    params.refreshToken,
                    params.idToken
                )
                val tokenIssuedAt = params.tokenIssuedAt?.toLong()
                // An unknown or missing environment name falls back to Production.
                val environment = Environment.entries.firstOrNull { it.environmentName == params.environment } ?: Environment.Production
                ManagedSession(
                    sessionManager = sessionProvider,
                    token = token,
                    issuedAt = tokenIssuedAt,
                    environment = environment,
                    lifespanType = Session.Lifespan.PERSISTABLE
                )
            } else {
                // The exception is only logged, never thrown, so construction goes on.
                val exception = IOException(
                    "Stored session was missing one of required components: accessToken, tokenType, refreshToken, idToken"
                )
                Logger.error(
                    "IamAccessTokenMapper",
                    exception.message ?: "Exception doesn't have message",
                    exception
                )
                null
            }

            // An incomplete stored session therefore ends up as a null current session.
            setSession(session)
        }

        // Android's updateImmediately flag (true) makes AccountManager call the listener once
        // right away, on the main looper.
        accountManager.addOnAccountsUpdatedListener(
            AccountsListener(this),
            Handler(Looper.getMainLooper()), true
        )
    }

    /**
     * Exchanges the code of the authorization activity's result for IAM tokens and makes the new
     * session the current one. A result without a response fails with the authorization error it
     * carries.
     */
    fun exchangeAuthorization(data: Intent, environment: Environment): Single<ManagedSession> {
        // When there is no response, an AppAuth error in the intent is converted through
        // AuthErrors. An IllegalStateException is used only if the intent carries neither a
        // response nor an error.
        val response = AuthorizationResponse.fromIntent(data)
            ?: return Single.error(
                net.openid.appauth.AuthorizationException.fromIntent(data)?.let { AuthErrors.toThrowable(it) }
                    ?: IllegalStateException("Authorization response not available")
            )
        // The code exchange completes this subject, and the session is built only from the token
        // it emits.
        val result = SingleSubject.create<IamAccessToken>()
        authService.exchangeCode(result, response.createTokenExchangeRequest())
        return result.hide()
            .map { token ->
                ManagedSession(
                    sessionManager = sessionProvider,
                    token = token,
                    // Seconds (the session clock), the unit of the token's expires_in.
                    issuedAt = settings.currentTimeSeconds(),
                    environment = environment,
                    lifespanType = Session.Lifespan.PERSISTABLE
                )
            }
            .doOnSuccess { session -> setSession(session) }
    }

    /**
     * Signs in with user name and password (the IAM password grant) against the given environment
     * and makes the new session the current one.
     */
    fun createSession(username: String, password: String, environment: Environment, lifespan: Session.Lifespan): Single<Session> {
        // The environment is set on the backend before the grant request, so the token comes from
        // that environment.
        backend.setEnvironment(environment)
        return backend.getAccessTokenWithPasswordGrant(username, password)
            .map<Session> { token ->
                ManagedSession(
                    sessionManager = sessionProvider,
                    token = token,
                    issuedAt = settings.currentTimeSeconds(),
                    environment = environment,
                    lifespanType = lifespan
                )
            }
            .doOnSuccess { session -> setSession(session) }
    }

    /**
     * Anything that is not an AuthorizationException is logged as a LoggingException and has no
     * further effect. Errors other than SessionError.Destroy also leave the session untouched.
     */
    fun handleAuthorizationError(exception: Throwable) {
        val authException = exception as? AuthorizationException ?: run {
            logger.logException(
                LoggingException(
                    "Exception should be mapped to AuthorizationException!", cause = exception
                )
            )
            null
        }

        when (authException?.error) {
            is SessionError.Destroy -> {
                logger.warning("consumeErrorResponse: Will destroy session with reason: $exception")
                logger.debug("consumeErrorResponse: Additional session details: $session")
                destroySession()
            }
        }
    }
}
