package unnamed

import android.accounts.Account
import android.accounts.OnAccountsUpdateListener

/**
 * When the stored account is gone from the account manager (for example removed in the system
 * settings), the session that was kept in it is destroyed.
 */
class AccountsListener(private val manager: IamAuthManager) : OnAccountsUpdateListener {

    override fun onAccountsUpdated(accounts: Array<out Account>?) {
        if (manager.hasSession() && manager.sessionStore.getSessionParameters() == null) {
            manager.destroySession()
        }
    }
}
