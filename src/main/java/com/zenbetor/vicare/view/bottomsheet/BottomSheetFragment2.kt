package com.zenbetor.vicare.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import unnamed.BaseBottomSheetFragment

/**
 * A content bottom sheet with a presenter. The screen sets the presenter in injectDependencies,
 * which runs before the sheet is created, and builds its content in createView, handing the
 * binding to bindRoot.
 */
abstract class BottomSheetFragment2<P : Any, B : ViewBinding> : BaseBottomSheetFragment<B>() {

    lateinit var presenter: P

    /**
     * Called from onCreate before super.onCreate, so the presenter exists before anything else.
     */
    open fun injectDependencies() {
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    final override fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View? =
        createView(layoutInflater, container)

    /**
     * Runs the block on the content binding; does nothing while there is no view.
     */
    fun withViewBinding(block: B.() -> Unit) {
        _binding?.block()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }
}
