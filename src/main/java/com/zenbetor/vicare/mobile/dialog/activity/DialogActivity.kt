/*
 * Hosts a single fragment named by the launching intent and finishes itself on back press or on
 * request. onCreate reads the fragment class, its extras and a FragmentConfiguration from the
 * intent, records whether the activity should finish on dismiss, and shows one of two containers
 * according to the dialog mode. It then adds the fragment with one transaction. Back presses go to
 * the hosted fragments first, and the activity finishes only when none of them handles it.
 */
package com.zenbetor.vicare.mobile.dialog.activity

import unnamed.DialogPresenter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.zenbetor.vicare.mobile.main.DialogMode
import com.zenbetor.vicare.mobile.main.FragmentConfiguration
import unnamed.DialogActivityBinding

class DialogActivity : BaseActivity<DialogPresenter, DialogActivityBinding>(), DialogView {

    private lateinit var component: DialogComponent

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The Dagger component is kept in a field and gets its activity module and this activity
        // as the DialogView, so the presenter can call back into closeDialog, finishActivity and
        // finishIfRequested.
        component = DaggerDialogComponent.builder()
            .appSessionComponent(getComponent())
            .dialogActivityModule(activityModule)
            .dialogView(this)
            .build()
        component.inject(this)
    }

    override fun closeDialog() {
        // This goes through onBackPressed rather than finish, so a fragment that handles the back
        // press can keep the activity open.
        onBackPressed()
    }

    override fun finishActivity() {
        finish()
    }

    override fun onBackPressed() {
        // Finishes the activity when none of the fragments handled the back press
        val didGoBack = handleBackPressed(supportFragmentManager.fragments)
        if (didGoBack.not()) {
            finish()
        }
    }

    /**
     * This is set once in onCreate from the configuration, and only finishIfRequested reads it.
     */
    private var finishWhenDismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(DialogActivityBinding.inflate(layoutInflater))

        @Suppress("UNCHECKED_CAST")
        val fragmentClass = intent.getSerializableExtra("fragmentBundleKey") as Class<out Fragment>
        val fragmentExtras: Bundle? = intent.getBundleExtra("fragmentExtrasBundleKey")
        val fragmentConfiguration = intent.getSerializableExtra("fragmentConfigurationBundleKey") as FragmentConfiguration

        finishWhenDismissed = fragmentConfiguration.finishOnDismiss

        setContainerVisibility(fragmentConfiguration.mode)
        showFragment(fragmentClass, fragmentExtras, fragmentConfiguration)
    }

    private fun setContainerVisibility(mode: DialogMode) {
        withViewBinding {
            // Constant shows only the fixed container, and Wrap shows only the dynamic one. Any
            // other mode hides both.
            tabletsFixedContainer.visibility = if (mode == DialogMode.Constant) View.VISIBLE else View.GONE
            tabletsDynamicContainer.visibility = if (mode == DialogMode.Wrap) View.VISIBLE else View.GONE
        }
    }

    private fun showFragment(fragmentClass: Class<out Fragment>, extras: Bundle?, fragmentConfiguration: FragmentConfiguration) {
        val transaction = supportFragmentManager.beginTransaction()
        // The configuration's addToBackStack flag picks which transaction call is used. Both calls
        // take the container id from the mode and the same class, extras and tag.
        if (fragmentConfiguration.addToBackStack) {
            transaction.x(fragmentConfiguration.mode.destination, fragmentClass, extras, fragmentConfiguration.tag)
        } else {
            transaction.d(fragmentConfiguration.mode.destination, fragmentClass, extras, fragmentConfiguration.tag)
        }

        // The tag is passed to the extra call only when the configuration supplies one.
        if (fragmentConfiguration.tag != null) {
            transaction.i(fragmentConfiguration.tag)
        }

        transaction.k()
    }

    override fun finishIfRequested() {
        if (finishWhenDismissed) {
            finish()
        }
    }

    companion object
}
