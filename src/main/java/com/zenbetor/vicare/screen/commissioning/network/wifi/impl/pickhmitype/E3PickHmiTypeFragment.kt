/*
 * Lists the HMI types for one E3 level and passes the user's choice to the presenter, which
 * answers through the navigation methods. The level comes from the fragment arguments in
 * onContentBound. A fresh adapter is created there before loadLevel is called, because the
 * presenter replies through showLevels, which fills that adapter. Headers and selectable entries
 * share one list, taps are throttled and then passed on, and the presenter is started and stopped
 * together with the fragment. showHmiLevel navigates with the chosen level under the argument key
 * e3TypeLevel, the same key this screen reads on entry.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype

import android.content.Context
import unnamed.WifiManagerProvider
import unnamed.ManagerProvider7
import unnamed.ComponentConfigProvider
import unnamed.DerivedConfigProvider
import unnamed.getOrCreateArguments
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView

import dagger.internal.Preconditions
import unnamed.AutoClearedValue
import unnamed.ClickDebouncer
import unnamed.NetworkCommissioningContract
import unnamed.ConfigPresenterFactory
import unnamed.MultiTypeProvider
import unnamed.PresenterProvider7
import unnamed.ProviderFactory37
import unnamed.E3HmiTypeItem
import unnamed.E3PickHmiTypePresenter
import unnamed.SwitchingProvider13
import unnamed.ClientPresenterFactory
import unnamed.GatewayDependencyProvider
import com.xwray.groupie.GroupieAdapter
import unnamed.HmiTypeContract
import unnamed.HmiTypeHeaderItem
import unnamed.ProviderFactory7
import unnamed.InstanceFactory
import unnamed.PickHmiTypeFragmentArgs
import unnamed.PickHmiTypeLevelAction
import unnamed.PickHmiTypePresenterFactory
import unnamed.RecyclerLayoutBinding
import unnamed.ScopedProvider
import unnamed.ScreenBinding
import unnamed.ServiceProvider19
import unnamed.ProviderSwitch2
import unnamed.ServiceDependencyProvider
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.SessionDependencyProvider
import unnamed.SessionStateProvider
import unnamed.ScreenProviderFactory
import unnamed.SpacingDecoration
import unnamed.SwitchProvider
import unnamed.ContentFragment
import unnamed.ProviderFactory15
import androidx.viewbinding.ViewBindings
import unnamed.Errors.throwNullPointer
import dagger.internal.DoubleCheck

internal class E3PickHmiTypeFragment : ContentFragment<ScreenBinding, E3PickHmiTypePresenter>(), HmiTypeContract {

    override fun onBack() {
        navigateTo(R.id.action_goToMpkCommissioning)
    }

    override fun onCancel() {
        navigateTo(R.id.action_goToE3EifiModuleVitodens200)
    }

    override fun showLevels(levels: List<PickHmiType>) {
        // A new debouncer on every call, so throttling starts fresh each time the list is
        // replaced; the listener set below replaces the previous one.
        val clickDebouncer = ClickDebouncer()
        adapter.update(
            levels.map {
                // Header entries become header rows; every other entry becomes a type item.
                if (it is PickHmiType.Header) HmiTypeHeaderItem(it) else E3HmiTypeItem(it)
            }
        )
        // Every tapped item, header rows included, goes through clickDebouncer.throttle before it
        // reaches the presenter's onItemClicked.
        adapter.setOnItemClickListener { item, _ ->
            clickDebouncer.throttle {
                (requirePresenter() as E3PickHmiTypePresenter).onItemClicked(item)
            }
        }
    }

    override fun showHmiLevel(level: E3HmiTypeLevel) {
        val action = PickHmiTypeLevelAction()
        // Stored under e3TypeLevel, the key PickHmiTypeFragmentArgs.fromBundle reads back in
        // onContentBound.
        action.argumentMap.put("e3TypeLevel", level)
        navigateToDirection(action)
    }

    override fun onNext() {
        navigateTo(R.id.action_goToTouchScreen)
    }

    override val backEnabled: Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the commissioning providers; only the presenter provider is used here
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        val screen = InstanceFactory.of(this)
        val screenDependency = ServiceProvider19(component, 3)
        val repositoryDependency = WifiManagerProvider(component, 3)
        DoubleCheck.provider(PresenterProvider7(screen, screenDependency, repositoryDependency, 4))
        val serviceDependency = ServiceDependencyProvider(component, 5)
        val sessionDependency = SessionDependencyProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(screen, screenDependency, serviceDependency, sessionDependency, 1))
        val configDependency = ManagerProvider7(component, 4)
        DoubleCheck.provider(MultiTypeProvider(screen, screenDependency, repositoryDependency, configDependency, 5))
        DoubleCheck.provider(ScreenProviderFactory(screen, screenDependency, configDependency, 0))
        val sessionState = SessionStateProvider(sessionDependency, 3)
        // On this screen the presenter comes from PickHmiTypePresenterFactory, which is also given
        // the session dependency and the session state.
        val presenterProvider = DoubleCheck.provider(PickHmiTypePresenterFactory(screen, screenDependency, sessionDependency, sessionState, 0))
        DoubleCheck.provider(ServiceFactory13(screen, screenDependency, serviceDependency, 5))
        val gatewayDependency = GatewayDependencyProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(screen, screenDependency, gatewayDependency, 2))
        DoubleCheck.provider(ProviderSwitch2(screen, screenDependency, 1))
        DoubleCheck.provider(ProviderSwitch2(screen, screenDependency, 2))
        DoubleCheck.provider(SwitchProvider(screen, screenDependency, 1))
        DoubleCheck.provider(ProviderFactory37(screen, screenDependency, 0))
        DoubleCheck.provider(ProviderFactory15(screen, screenDependency, 12))
        DoubleCheck.provider(ProviderFactory7(screen, screenDependency, 1))
        val trackingDependency = ComponentConfigProvider(component, 2)
        val trackingState = DerivedConfigProvider(trackingDependency, 8)
        DoubleCheck.provider(ConfigPresenterFactory(screen, screenDependency, trackingState, 2))
        DoubleCheck.provider(SwitchingProvider13(screen, screenDependency, 1))
        // The cast throws ClassCastException if the factory yields anything other than the E3
        // presenter.
        presenter = presenterProvider.get() as E3PickHmiTypePresenter

        val sourceId = component.id
        // Dagger's check throws NullPointerException when the component returns a null id, so
        // title is never assigned null.
        Preconditions.checkNotNullFromComponent(sourceId)
        title = sourceId
    }

    /**
     * The presenter starts after the fragment's own onStart and, in onStop, stops before super, so
     * its active period stays inside the fragment's started state.
     */
    override fun onStart() {
        super.onStart()
        (requirePresenter() as E3PickHmiTypePresenter).onStart()
    }

    override fun onStop() {
        (requirePresenter() as E3PickHmiTypePresenter).onStop()
        super.onStop()
    }

    override fun inflateContent(inflater: LayoutInflater, container: LinearLayout): ScreenBinding? {
        // Inflated unattached and then added to the container by hand, so the content sits inside
        // the LinearLayout that ContentFragment supplies.
        val rootView: View = inflater.inflate(R.layout.include_wifi_commissioning_e3_pick_hmi_type, container, false)
        container.addView(rootView)
        // A missing view is reported through throwNullPointer and null is returned. The
        // description and the shadow are checked for presence only, and only the list goes into
        // the binding.
        val description: HtmlTextView? = ViewBindings.findChildViewById<HtmlTextView>(rootView, R.id.description)
        if (description == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.description))
            return null
        }
        val hmiTypes: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.hmiTypes)
        if (hmiTypes == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.hmiTypes))
            return null
        }
        val shadow: ImageView? = ViewBindings.findChildViewById<ImageView>(rootView, R.id.shadow)
        if (shadow == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.shadow))
            return null
        }
        // The root must be a ConstraintLayout for this cast to succeed.
        return RecyclerLayoutBinding(rootView as ConstraintLayout, hmiTypes)
    }

    override fun onContentBound(binding: ScreenBinding, savedInstanceState: Bundle?) {
        val contentBinding = binding as RecyclerLayoutBinding
        // A new adapter for each bound view; it has to exist before loadLevel below, because the
        // presenter's reply lands in showLevels.
        adapter = GroupieAdapter()

        val recyclerView = contentBinding.recyclerView
        recyclerView.adapter = adapter
        val margin = resources.getDimensionPixelOffset(R.dimen.margin_2x)
        // Adds margin_2x, converted to pixels, as vertical spacing between list rows.
        recyclerView.addItemDecoration(SpacingDecoration(margin, RecyclerView.VERTICAL))

        toolbar?.setTitle(R.string.screen_E3_PickHmiType_title)
        toolbar?.let {
            val context: Context = requireActivity()
            val value = TypedValue()
            // With resolveRefs true the attribute lookup follows references, so value.data holds
            // the color that the theme's colorSurface points at, and the toolbar is painted with
            // it.
            context.theme.resolveAttribute(R.attr.colorSurface, value, true)
            it.setBackgroundColor(value.data)
        }

        // The level passed in under e3TypeLevel decides which list the presenter loads.
        val level = PickHmiTypeFragmentArgs.fromBundle(getOrCreateArguments()).e3TypeLevel
        (requirePresenter() as E3PickHmiTypePresenter).loadLevel(level)
    }

    /**
     * Assigned in onContentBound and read in showLevels, so showLevels depends on the content
     * having been bound first.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)
}
