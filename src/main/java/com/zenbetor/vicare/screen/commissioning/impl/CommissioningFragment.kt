/*
 * Base fragment for commissioning steps. It labels a shared toolbar and a stage subtitle from two
 * injected strings and routes the toolbar's navigation icon to the presenter's back handling. It
 * also gives subclasses navigation through the Navigation component controller found from the
 * fragment's view.
 */
package com.zenbetor.vicare.screen.commissioning.impl

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import unnamed.BaseFragment2
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.mobile.AppResources
import javax.inject.Inject
import com.zenbetor.vicare.common.mvp.BasePresenter

abstract class CommissioningFragment<P : BasePresenter, V : ViewBinding> : BaseFragment2<P, V>() {
    @Inject
    lateinit var title: String

    @Inject
    lateinit var currentStage: String

    var toolbar: MaterialToolbar? = null
        private set

    var subtitleView: TextView? = null
        private set

    /**
     * Resolved on first use and then cached by lazy; if the view does not exist yet at that
     * moment, the cached value stays null and the navigate helpers do nothing.
     */
    private val navController: NavController? by lazy {
        view?.let { Navigation.findNavController(it) }
    }

    /**
     * Subclasses that override this must call super so that the toolbar and subtitle get set up.
     */
    @CallSuper
    override fun onBindingReady(binding: V, savedInstanceState: Bundle?) {
        // Both lookups go through the fragment's root view and stay null when the layout has no
        // such id, which is why later uses rely on safe calls.
        toolbar = view?.findViewById(AppResources.Id.toolbar)
        subtitleView = view?.findViewById<TextView>(AppResources.Id.current_stage)?.apply { text = currentStage }
        toolbar?.apply {
            // The title is written only when it differs from the injected one, which covers a null
            // or empty toolbar title.
            if (this.title.isNullOrEmpty() || this.title != this@CommissioningFragment.title) {
                this.title = this@CommissioningFragment.title
            }
            setNavigationOnClickListener(::onNavigationClicked)
        }
    }

    private fun onNavigationClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onBackPressed()
    }

    protected fun navigateToDestination(@IdRes destination: Int) {
        navController?.navigate(destination)
    }

    protected fun navigateWithDirections(directions: NavDirections) {
        navController?.navigate(directions)
    }
}
