package com.zenbetor.vicare.service.platform

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.ZenbetorAuthenticator

class ZenbetorAuthenticatorService : Service() {

    /**
     * Each bind creates a new ZenbetorAuthenticator and returns its binder.
     */
    override fun onBind(intent: Intent): IBinder {
        val authenticator = ZenbetorAuthenticator(this)
        return authenticator.iBinder
    }
}
