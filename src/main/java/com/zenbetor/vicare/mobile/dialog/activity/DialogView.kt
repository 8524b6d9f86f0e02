package com.zenbetor.vicare.mobile.dialog.activity

/**
 * The host side of DialogActivity, as DialogActivity implements it and hands it to its component
 * (.dialogView(this)): the dialog can be closed (through the
 * back handling, so a fragment may go back first), the activity finished, or finished only when
 * its configuration asks to finish on dismiss.
 */
interface DialogView {

    fun closeDialog()

    fun finishActivity()

    fun finishIfRequested()
}
