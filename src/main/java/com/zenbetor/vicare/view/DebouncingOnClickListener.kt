/*
 * Wraps a click callback so that a click runs it only while a companion flag is open; the flag
 * closes at once and reopens through the main-thread handler 300 ms later.
 */
package com.zenbetor.vicare.view

import android.os.Handler
import android.os.Looper
import android.view.View

class DebouncingOnClickListener(private val onClickDelegate: (view: View) -> Unit) : View.OnClickListener {
    /**
     * Adapts a callback that ignores the clicked view.
     */
    constructor(onClick: () -> Unit) : this({ _: View ->
        onClick()
    })

    companion object {
        private val resetRunnable = Runnable { resetDebounce() }
        private val handler = Handler(Looper.getMainLooper())
        // Shared by all instances, so only one click is handled per 300 ms across listeners
        private var canClick = true
        private fun resetDebounce() {
            canClick = true
        }
    }

    override fun onClick(v: View) {
        if (canClick) {
            canClick = false
            onClickDelegate(v)
            handler.postDelayed(resetRunnable, 300)
        }
    }
}
