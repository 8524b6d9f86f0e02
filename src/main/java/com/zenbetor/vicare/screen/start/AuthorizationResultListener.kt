package com.zenbetor.vicare.screen.start

import android.content.Intent
import androidx.activity.result.ActivityResultCallback

/**
 * Passes the authorization activity's result to the start presenter.
 */
class AuthorizationResultListener(private val presenter: StartPresenter) : ActivityResultCallback<Intent?> {

    override fun onActivityResult(result: Intent?) {
        presenter.onAuthorizationResult(result)
    }
}
