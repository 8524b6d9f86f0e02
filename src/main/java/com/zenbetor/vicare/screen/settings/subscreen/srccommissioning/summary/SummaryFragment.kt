/*
 * Shows the last screen of the commissioning flow and passes its button presses to the presenter.
 * inflateBinding builds the binding by hand, checking each required child view. onBindBinding
 * wires the toolbar and both buttons, and injectDependencies builds the presenter from the
 * CommissioningSource component. The presenter calls back through setHtmlLocator, refresh,
 * onConfirm and onCancel. Next goes through presenter.refresh to onConfirm, which pops back to the
 * device selection destination and then closes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.BindingFragment4
import unnamed.CommissioningSource
import unnamed.CommonHelpers2
import unnamed.ConnectionManagerProvider
import unnamed.DialogLauncher
import unnamed.FragmentCallback
import unnamed.InstallationModelManagerProvider
import unnamed.NavigationManagerProvider
import unnamed.PresenterFactory
import unnamed.ScopedProvider
import unnamed.SrcCommissioningManagerProvider
import unnamed.SummaryContract
import unnamed.SummaryFragmentBinding
import unnamed.bindNavigationClick
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SummaryFragment :
    BindingFragment4<SummaryContract.Presenter, SummaryFragmentBinding>(),
    SummaryContract.View {

    override fun isSelectable(): Boolean =
            true

    private val navController by lazy { findNavController() }

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun onBindBinding(binding: SummaryFragmentBinding, savedInstanceState: Bundle?) = with(this.binding) {
        toolbar.bindNavigationClick(this@SummaryFragment)
        // Next does no work here: the presenter answers by calling this fragment's onConfirm.
        buttonNext.setOnClickListener { presenter.refresh() }
        // Repeat starts the presenter's reload, which on success moves on to room selection.
        buttonRepeat.setOnClickListener { presenter.onRepeatClicked() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SummaryFragmentBinding? {
        val root = inflater.inflate(R.layout.fragment_src_commissioning_summary, container, false)
        // id always holds the view currently being looked up, so if a lookup fails the error names
        // that view. For example, if appBar and buttonNext are found but buttonRepeat is missing,
        // id is R.id.buttonRepeat when the throw is reached.
        var id = R.id.appBar
        // appBar and image are only checked for presence and are not passed into the binding.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById(root, R.id.buttonNext) as Button?
            if (buttonNext != null) {
                id = R.id.buttonRepeat
                val buttonRepeat = ViewBindings.findChildViewById(root, R.id.buttonRepeat) as Button?
                if (buttonRepeat != null) {
                    id = R.id.image
                    if ((ViewBindings.findChildViewById(root, R.id.image) as ImageView?) != null) {
                        id = R.id.text
                        val text = ViewBindings.findChildViewById(root, R.id.text) as HtmlTextView?
                        if (text != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The root is cast to LinearLayout, so the layout's top-level view
                                // must be one.
                                return SummaryFragmentBinding(
                                    root as LinearLayout,
                                    buttonNext,
                                    buttonRepeat,
                                    text,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the tracked id into
        // a readable resource name for the message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    override fun refresh() {
        DialogLauncher.show(this, "max_src_dialog", false, FragmentCallback(this, 22), 6)
    }

    override fun onCancel() {
        // With inclusive false, selectDevice stays on the back stack and every screen above it is
        // removed.
        navController.popBackStack(R.id.selectDevice, false)
    }

    override fun onConfirm() {
        // Popping back to selectDevice happens first, and close runs only after that.
        onCancel()
        close()
    }

    override fun setHtmlLocator(text: ParameterisedHtmlTextResourceLocator) {
        binding.text.setHtmlText(text)
    }

    /**
     * The base class's injection runs before the presenter is built from the found component.
     */
    override fun injectDependencies(args: Bundle?) {
        super.injectDependencies(args)

        with(findComponent(CommissioningSource::class.java)) {
            // get() is called straight away, so the presenter is created here rather than on first
            // use.
            presenter = DoubleCheck.provider(
                PresenterFactory(
                    ConnectionManagerProvider(this, 2),
                    InstanceFactory.create(this@SummaryFragment),
                    InstallationModelManagerProvider(this, 2),
                    SrcCommissioningManagerProvider(this, 2),
                    NavigationManagerProvider(this, 1),
                    3
                )
            ).get() as SummaryContract.Presenter
        }
    }
}
