/*
 * Builds and shows a cancelable AlertDialog whose content is a themed UCSDKView backed by a view
 * model, which is handed dismissDialog as its close callback. The shown dialog is kept in a field
 * so that callback can later dismiss it and drop the reference.
 */
package com.usercentrics.sdk.ui.components.sdk

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.zenbetor.vicare.R
import unnamed.PredefinedButtonInfo
import unnamed.SdkOptions
import unnamed.ThemedContext2

internal class UCSDKDialog internal constructor(
    private val options: SdkOptions,
    private val settings: PredefinedButtonInfo
) {
    private var dialog: androidx.appcompat.app.AlertDialog? = null

    fun show(baseContext: Context) {
        val viewModel = UCSDKViewModelImpl(settings, ::dismissDialog)
        val themedContext = ThemedContext2(baseContext, R.style.BaseTheme)
        val view = UCSDKView(themedContext, options, viewModel)
        val builder = androidx.appcompat.app.AlertDialog.Builder(baseContext, R.style.DialogBaseTheme)
        // cancelable dialog with the cookie view as its content
        builder.setCancelable(true)
        builder.setView(view)
        builder.create()
        dialog = builder.create().also(androidx.appcompat.app.AlertDialog::show)
        // Runs after show, so the window stretches to full width while its height follows the
        // content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        // Clearing the field makes any further dismiss call do nothing until show runs again.
        dialog = null
    }
}
