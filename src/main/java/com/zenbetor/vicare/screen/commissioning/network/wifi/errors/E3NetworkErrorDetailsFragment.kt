/*
 * Shows the details of one Wi-Fi network error: an image, a description, an instruction list, and
 * buttons to retry or abort setup. onContentBound reads the error type from the fragment arguments
 * and hands it to the presenter. The screen can then be filled through the WifiE3ErrorView methods
 * showImage, showMessage and showInstructions, all of which write into the binding built by
 * inflateContent. The one GroupieAdapter field is both attached to the list and refreshed by
 * showInstructions. Abort, retry, back and hideLoading all leave by navigation actions, while
 * closeScreen finishes the activity.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.errors

import android.os.Bundle
import unnamed.ErrorReporter
import unnamed.getOrCreateArguments
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.view.HtmlTextView

import dagger.internal.Preconditions
import unnamed.ProviderFactory37
import unnamed.BaseDependencyProvider
import unnamed.ClientPresenterFactory
import unnamed.NetworkCommissioningContract
import unnamed.ScreenProviderFactory
import unnamed.ComponentClientProvider
import unnamed.ComponentConfigProvider
import unnamed.AppStateProvider
import unnamed.ComponentServiceProvider
import unnamed.ManagerProvider7
import unnamed.SessionDependencyProvider
import unnamed.ConfigPresenterFactory
import unnamed.ContentFragment
import unnamed.DerivedConfigProvider
import unnamed.ProviderFactory46
import unnamed.SwitchProvider
import unnamed.ErrorDetailsBinding
import unnamed.ErrorInstructionItem
import unnamed.InstanceFactory
import com.xwray.groupie.GroupieAdapter
import unnamed.lazyOf
import unnamed.ProviderFactory15
import unnamed.ProviderSwitch2
import unnamed.ProviderFactory7
import unnamed.SwitchingProvider13
import unnamed.NetworkErrorDetailsArgs
import unnamed.WifiE3ErrorView
import unnamed.NetworkErrorView
import unnamed.PresenterProvider7
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.MultiTypeProvider
import unnamed.SavingsPresenterFactory
import unnamed.createDivider
import dagger.internal.DoubleCheck

/**
 * Details for one network error type, read from NetworkErrorDetailsArgs. The presenter comes from
 * SwitchProvider case 1 and must implement NetworkErrorView.
 */
open class E3NetworkErrorDetailsFragment :
    ContentFragment<ErrorDetailsBinding, NetworkErrorView>(),
    WifiE3ErrorView {

    /**
     * Attached to the instructions RecyclerView in onContentBound and given new items in
     * showInstructions; GroupieAdapter.update diffs the new item list against the current one.
     */
    private val instructionsAdapter by lazyOf(::GroupieAdapter)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Every provider below draws on this component, which also supplies the toolbar title at
        // the end.
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        val module = InstanceFactory.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dependencyProvider = AppStateProvider(component, 0)
        DoubleCheck.provider(PresenterProvider7(module, baseProvider, dependencyProvider, 4))
        val serviceProvider = ComponentServiceProvider(component, 5)
        val storeProvider = SessionDependencyProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(module, baseProvider, serviceProvider, storeProvider, 1))
        val settingsProvider = ManagerProvider7(component, 4)
        DoubleCheck.provider(MultiTypeProvider(module, baseProvider, dependencyProvider, settingsProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(module, baseProvider, settingsProvider, 0))
        val derivedStoreProvider = ProviderFactory46(storeProvider, 3)
        DoubleCheck.provider(SavingsPresenterFactory(module, baseProvider, storeProvider, derivedStoreProvider, 0))
        DoubleCheck.provider(ServiceFactory13(module, baseProvider, serviceProvider, 5))
        val clientProvider = ComponentClientProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(module, baseProvider, clientProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(module, baseProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(module, baseProvider, 2))
        // This provider, not the ProviderFactory37 one, becomes the presenter. Swapping them
        // breaks the NetworkErrorView cast.
        val presenterProvider = DoubleCheck.provider(SwitchProvider(module, baseProvider, 1))
        DoubleCheck.provider(ProviderFactory37(module, baseProvider, 0))
        DoubleCheck.provider(ProviderFactory15(module, baseProvider, 12))
        DoubleCheck.provider(ProviderFactory7(module, baseProvider, 1))
        val configProvider = ComponentConfigProvider(component, 2)
        val derivedConfigProvider = DerivedConfigProvider(configProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(module, baseProvider, derivedConfigProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(module, baseProvider, 1))
        presenter = presenterProvider.get() as NetworkErrorView
        val graphId = component.id
        // Dagger's Preconditions.checkNotNull throws NullPointerException when the component has
        // no id, so title is never set to null.
        Preconditions.checkNotNull(graphId)
        title = graphId
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        rootView: LinearLayout
    ): ErrorDetailsBinding? {
        // Inflated with rootView's LayoutParams but not attached; addView attaches it before the
        // lookups, so it stays in rootView even if binding fails.
        val view = inflater
            .inflate(R.layout.include_wifi_commissioning_e3_network_error_details, rootView, false)
        rootView.addView(view)
        // id tracks the view being looked up, so the failure message names the first missing one;
        // e.g. both buttons and the description found but no image leaves id at R.id.image.
        var id = R.id.buttonAbortSetup
        val buttonAbortSetup = ViewBindings.findChildViewById<Button>(view, R.id.buttonAbortSetup)
        if (buttonAbortSetup != null) {
            id = R.id.buttonRetry
            val buttonRetry = ViewBindings.findChildViewById<Button>(view, R.id.buttonRetry)
            if (buttonRetry != null) {
                id = R.id.description
                val description = ViewBindings.findChildViewById<HtmlTextView>(view, R.id.description)
                if (description != null) {
                    id = R.id.image
                    val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
                    if (image != null) {
                        id = R.id.instructions
                        val instructions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.instructions)
                        if (instructions != null) {
                            // The layout's root must be a RelativeLayout for this cast to succeed,
                            // or it throws ClassCastException.
                            return ErrorDetailsBinding(
                                view as RelativeLayout,
                                buttonAbortSetup,
                                buttonRetry,
                                description,
                                image,
                                instructions
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        // Reached only when a required view is missing; null means no binding exists for this
        // content.
        return null
    }

    override fun onContentBound(contentBinding: ErrorDetailsBinding, savedInstanceState: Bundle?) {
        // The type is passed to the presenter first, before the list adapter and buttons are set
        // up.
        val type = NetworkErrorDetailsArgs.fromBundle(getOrCreateArguments()).type
        presenter.showNetworkError(type)

        with(contentBinding) {
            instructions.apply {
                // The adapter is attached before any items arrive, so showInstructions only has to
                // update it.
                adapter = instructionsAdapter
                // Each call of onContentBound adds one more divider decoration to this
                // RecyclerView.
                addItemDecoration(createDivider(requireContext()))
            }

            buttonAbortSetup.setOnClickListener {
                // Abort and retry each go to their own navigation action; neither finishes the
                // activity.
                navigateTo(R.id.action_abortSetup)
            }
            buttonRetry.setOnClickListener {
                navigateTo(R.id.action_retry)
            }
        }
    }

    override fun showImage(@DrawableRes imageRef: Int) {
        // imageRef must be a drawable resource id, as the annotation requires.
        contentBinding.image.setImageResource(imageRef)
    }

    override fun showMessage(string: StringLocator) {
        // The locator is resolved to text with this fragment's resources before it is set on the
        // description.
        contentBinding.description.setHtmlText(string.getString(resources))
    }

    override fun showInstructions(instructions: List<StringLocator>) {
        // An empty list still makes the RecyclerView visible, just with no rows.
        contentBinding.instructions.visibility = View.VISIBLE
        // Each locator becomes one ErrorInstructionItem with its resolved text, in the same order.
        instructionsAdapter.update(instructions.map { ErrorInstructionItem(it.getString(resources)) })
    }

    override fun adjustToolbarTitle() {
        // Without a toolbar there is nothing to adjust.
        val toolbar = toolbar ?: return
        // The title view is found by matching its text to toolbar.title, and TextUtils.equals
        // treats two nulls as equal. Example: children [ImageButton, TextView showing the title]
        // yield that TextView.
        val titleView = toolbar.children.find {
            it is TextView && TextUtils.equals(it.text, toolbar.title)
        }
        // The type check repeats the find test only so titleView can be used as a TextView; with
        // no match nothing changes.
        if (titleView != null && titleView is TextView) {
            // Lets a long title wrap onto two lines, centred vertically.
            titleView.setSingleLine(false)
            titleView.setLines(2)
            titleView.gravity = Gravity.CENTER_VERTICAL
        }
    }

    override fun hideLoading() {
        // Ends the same way as the abort button, since both navigate with action_abortSetup.
        navigateTo(R.id.action_abortSetup)
    }

    /**
     * Back goes to the retry destination, like the retry button, instead of popping the back
     * stack.
     */
    override fun onBackPressed() = navigateTo(R.id.action_retry)

    /**
     * Finishing the activity closes this fragment together with everything else the activity
     * shows.
     */
    override fun closeScreen() = requireActivity().finish()
}
