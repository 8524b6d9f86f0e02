package unnamed

import android.net.Uri
import com.auth0.android.jwt.JWT
import com.zenbetor.platform.Environment
import com.zenbetor.platform.api.iam.protocol.IamAccessToken
import com.zenbetor.platform.auth.session.Session
import java.util.Objects

/**
 * Session backed by IAM tokens. Construction throws if the ID, access or refresh token or the
 * token type is null, or if the ID token has no subject.
 */
class ManagedSession(
    private val sessionManager: AuthSessionManager,
    token: IamAccessToken,
    issuedAt: Long?,
    private val environment: Environment,
    private val lifespanType: Session.Lifespan
) : Session {

    companion object {
        // Outside production the subject is prefixed with the environment prefix.
        private fun sessionKey(environment: Environment, subject: String): String {
            return if (environment == Environment.Production) {
                Uri.encode(subject)
            } else {
                // A null prefix adds no separator, so the key equals the Production key for the
                // same subject.
                Uri.encode((environment.prefix?.plus(".") ?: "") + subject)
            }
        }
    }

    private var lastRefreshedAt: Long? = null
    val subject: String
    private val key: String
    private var accessToken: String
    var issuedAt: Long?
    var idToken: String
    var tokenType: String
    var expiresIn: Long?
    private var refreshToken: String
    private var accessTokenHolder: OauthHttpAuthentication
    private var accountName: String?
    private val lock: Any

    init {
        val subjectToken = token.idToken!!
        // The subject is read from the ID token, not from the access token.
        subject = JWT(subjectToken).subject ?: error("Access token didn't contain a subject.")
        key = sessionKey(environment, subject)
        accessToken = token.accessToken!!
        this.issuedAt = issuedAt
        idToken = token.idToken!!
        tokenType = token.tokenType!!
        expiresIn = token.expiresIn
        refreshToken = token.refreshToken!!
        accessTokenHolder = OauthHttpAuthentication(Objects.requireNonNull(token.accessToken))
        // The account name is the ID token's email claim (requested as essential).
        accountName = JWT(token.idToken!!).getClaim("email").asString()
        lock = Any()
    }

    val isUnknownUser: Boolean
        get() = false

    override fun getEnvironment(): Environment {
        return this.environment
    }

    override fun getViAccount(): String {
        return this.subject
    }

    @Synchronized
    override fun getAccessToken(): String {
        return this.accessToken
    }

    fun getAccountName(): String {
        val str = this.accountName
        // A null or empty account name falls back to the subject.
        return if (str == null || str.isEmpty()) this.subject else str
    }

    override fun getLifespan(): Session.Lifespan {
        return this.lifespanType
    }

    @Synchronized
    fun currentToken(): String {
        return this.accessTokenHolder.value as String
    }

    fun isActive(): Boolean {
        return this === sessionManager.currentSession()
    }

    fun refreshIfExpired(tolerance: Long) {
        // The check uses the time read before the lock was taken. The stamp below is re-read so
        // that it records when this refresh actually starts.
        var now: Long = this.sessionManager.clock().currentTimeSeconds()
        val lock: Any = this.lock
        synchronized(lock) {
            if (needsRefresh(tolerance, now)) {
                now = sessionManager.clock().currentTimeSeconds()
                // Stamped before the refresh runs, so needsRefresh rejects another refresh within
                // the tolerance window even if this one fails.
                synchronized(this) { lastRefreshedAt = now }
                val refresh = sessionManager.refreshSession(this)
                // Waits for the refresh; its failure is handled by the manager (refreshSession).
                refresh.ignoreElement().onErrorComplete().blockingAwait()
                // The lock stays held through the wait, so no second refresh of this session starts
                // until this one returns.
            }
        }
    }

    /**
     * Refreshes unconditionally when the token is null or still current. A caller holding a token
     * that was already replaced gets false and causes no refresh.
     */
    fun refreshIfCurrent(accessToken: String?): Boolean {
        val lock: Any = this.lock
        synchronized(lock) {
            if (accessToken == null || accessToken == currentToken()) {
                val now = sessionManager.clock().currentTimeSeconds()
                synchronized(this) {
                    lastRefreshedAt = now
                }
                val refresh = sessionManager.refreshSession(this)
                // Waits for the refresh; its failure is handled by the manager (refreshSession).
                refresh.ignoreElement().onErrorComplete().blockingAwait()
                return true
            }

            return false
        }
    }

    /**
     * Example: issuedAt 1000, expiresIn 300, tolerance 60, now 1250 gives 1300 < 1310, so the
     * token is expired. With lastRefreshedAt 1200 (> 1190) it is still skipped. A null issuedAt or
     * expiresIn never triggers a refresh.
     */
    public fun needsRefresh(tolerance: Long, now: Long): Boolean {
        synchronized(this) {
            var z = true
            val isExpired = synchronized(this) {
                issuedAt != null && expiresIn != null && issuedAt!! + expiresIn!! < now + tolerance
            }

            // A session refreshed within the tolerance window is not refreshed again.
            if (!isExpired || synchronized(this) { lastRefreshedAt != null && lastRefreshedAt!! > now - tolerance }) {
                z = false
            }
            return z
        }
    }

    override fun getKey(): String {
        return this.key
    }

    override fun getAccount(): String = getAccountName()

    override fun isEnabled(): Boolean = true

    /**
     * The HTTP authentication side (TaggedTask): the Authorization value is the current token,
     * ProactiveAuthInterceptor's tick refreshes a token that expires within the given seconds, and
     * HttpAuthInterceptor's check refreshes only when the failed request carried the current token.
     */
    override fun getTag(): String = currentToken()

    override fun onTick(elapsedTimeMs: Long) = refreshIfExpired(elapsedTimeMs)

    override fun canHandle(tag: String?): Boolean = refreshIfCurrent(tag)

    @Synchronized
    override fun getRefreshToken(): String {
        return this.refreshToken
    }

    /**
     * Expired once the token's lifetime has passed on the session clock.
     */
    override fun isExpired(): Boolean = needsRefresh(0L, sessionManager.clock().currentTimeSeconds())

    override fun toString(): String {
        return "IamSession(accountName: '${getAccountName()}', viAccount: '$subject', environment: '$environment')"
    }
}
