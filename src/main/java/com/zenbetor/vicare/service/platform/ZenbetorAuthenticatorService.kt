package com.zenbetor.vicare.service.platform

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.AccountAuthenticator

class ZenbetorAuthenticatorService : Service() {

    /**
     * Each bind creates a new AccountAuthenticator and returns its binder.
     */
    override fun onBind(intent: Intent): IBinder {
        val authenticator = AccountAuthenticator(this)
        return authenticator.iBinder
    }
}
