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
) : Session, TaggedTask {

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
    private val subject: String
    private val key: String
    private var accessToken: String
    private var issuedAt: Long?
    private var idToken: String
    private var tokenType: String
    private var expiresIn: Long?
    private var refreshToken: String
    private var accessTokenHolder: ValueWrapper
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
        accessTokenHolder = ValueWrapper(Objects.requireNonNull(token.accessToken))
        accountName = IdTokenClaims.accountName(token.idToken!!)
        lock = Any()
    }

    override val isUnknownUser: Boolean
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

    override fun getAccountName(): String {
        val str = this.accountName
        // A null or empty account name falls back to the subject.
        return if (str == null || str.isEmpty()) this.subject else str
    }

    override fun getLifespan(): Session.Lifespan {
        return this.lifespanType
    }

    @Synchronized
    override fun currentToken(): String {
        return this.accessTokenHolder.value as String
    }

    override fun isActive(): Boolean {
        return this === sessionManager.currentSession()
    }

    override fun refreshIfExpired(tolerance: Long) {
        // The check uses the time read before the lock was taken. The stamp below is re-read so
        // that it records when this refresh actually starts.
        var now: Long = this.sessionManager.clock().now()
        val lock: Any = this.lock
        synchronized(lock) {
            if (needsRefresh(tolerance, now)) {
                now = sessionManager.clock().now()
                // Stamped before the refresh runs, so needsRefresh rejects another refresh within
                // the tolerance window even if this one fails.
                synchronized(this) { lastRefreshedAt = now }
                val refresh = sessionManager.refreshSession(this)
                val observer = BlockingCallObserver<Any?>(1)
                refresh.subscribe(observer)
                // The lock stays held through await(), so no second refresh of this session starts
                // until this one returns.
                observer.await()
            }
        }
    }

    /**
     * Refreshes unconditionally when the token is null or still current. A caller holding a token
     * that was already replaced gets false and causes no refresh.
     */
    override fun refreshIfCurrent(accessToken: String?): Boolean {
        val lock: Any = this.lock
        synchronized(lock) {
            if (accessToken == null || accessToken == currentToken()) {
                val now = sessionManager.clock().now()
                synchronized(this) {
                    lastRefreshedAt = now
                }
                val refresh = sessionManager.refreshSession(this)
                val observer = BlockingCallObserver<Any?>(1)
                refresh.subscribe(observer)
                observer.await()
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

    override fun toString(): String {
        return "IamSession(accountName: '${getAccountName()}', viAccount: '$subject', environment: '$environment', accessToken: '${getAccessToken()}')"
    }
}
