package unnamed

import android.accounts.Account
import android.accounts.OnAccountsUpdateListener
import android.os.Handler
import android.os.Looper

/**
 * When the stored account is gone from the account manager (for example removed in the system
 * settings), the session that was kept in it is destroyed.
 */
class AccountsListener(private val manager: IamAuthManager) : OnAccountsUpdateListener {

    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Checked after the work that is running on the main thread: an account that is being stored
     * is complete by then. (The platform calls this later anyway; a host that calls it from inside
     * addAccountExplicitly would otherwise see the new account before its data.)
     */
    override fun onAccountsUpdated(accounts: Array<out Account>?) {
        mainThread.post {
            if (manager.hasSession() && manager.sessionStore.getSessionParameters() == null) {
                manager.destroySession()
            }
        }
    }
}
