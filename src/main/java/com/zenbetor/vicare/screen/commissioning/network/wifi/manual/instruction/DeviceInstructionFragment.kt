/*
 * Lists instruction steps that arrive through navigation arguments, under a fixed localized title,
 * and reports itself as a maintenance screen. Its dependencies come from the activity's
 * NetworkCommissioningContract component, and its presenter is built by the instruction factory.
 * inflateContent inflates the layout and wraps its RecyclerView in a ListLayoutBinding.
 * onBindContent then fills that list with a linear layout manager, a themed divider and an adapter
 * over the argument's steps.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import dagger.internal.Preconditions
import unnamed.ClientBackedFactory
import unnamed.ConnectPresenterFactory
import unnamed.ContentFragment
import unnamed.ContractClientProvider
import unnamed.ContractManagerProvider
import unnamed.ContractRepositoryProvider
import unnamed.ContractResourceProvider
import unnamed.ContractServiceProvider
import unnamed.ContractSettingsProvider
import unnamed.ContractStoreProvider
import unnamed.DerivedClientProvider
import unnamed.DerivedResourceProvider
import unnamed.DeviceInstructionFragmentArgs
import unnamed.DeviceInstructionPresenter
import unnamed.DialogFactory
import unnamed.InstanceFactory
import unnamed.InstructionPresenterFactory
import unnamed.InstructionStepAdapter
import unnamed.ItemDividers
import unnamed.ListLayoutBinding
import unnamed.ManagerBackedFactory
import unnamed.ManagerClientFactory
import unnamed.NavigationFactory
import unnamed.NetworkCommissioningContract
import unnamed.RepositoryBackedFactory
import unnamed.ResourceBackedFactory
import unnamed.ScreenMarker
import unnamed.SettingsBackedFactory
import unnamed.StoreBackedFactory
import unnamed.ToolbarFactory
import unnamed.ToolbarLayoutBinding
import unnamed.TrackingFactory
import unnamed.ViewBinding
import unnamed.context
import dagger.internal.DoubleCheck
import unnamed.ServiceProvider19 as ContractServiceProvider
import unnamed.ComponentValueProvider as ContractRepositoryProvider
import unnamed.ManagerProvider7 as ContractStoreProvider
import unnamed.ComponentServiceProvider as ContractManagerProvider
import unnamed.SessionDependencyProvider as ContractClientProvider
import unnamed.ProviderFactory46 as DerivedClientProvider
import unnamed.PresenterProvider7 as RepositoryBackedFactory
import unnamed.ServiceFactory21 as ManagerClientFactory
import unnamed.MultiTypeProvider as ConnectPresenterFactory
import unnamed.ScreenProviderFactory as StoreBackedFactory
import unnamed.ServiceFactory13 as ManagerBackedFactory
import unnamed.ClientPresenterFactory as SettingsBackedFactory
import unnamed.ProviderSwitch2 as NavigationFactory
import unnamed.ProviderFactory37 as TrackingFactory
import unnamed.ProviderFactory15 as ToolbarFactory
import unnamed.ConfigPresenterFactory as ResourceBackedFactory
import unnamed.SwitchingProvider13 as InstructionPresenterFactory
import unnamed.DeviceInstructionView2 as DeviceInstructionPresenter
import unnamed.ProviderFactory7 as MessageFactory

class DeviceInstructionFragment :
    ContentFragment(),
    ScreenMarker {
    /**
     * Returns true for every instance, with no dependence on state.
     */
    override fun isMaintenanceScreen(): Boolean {
        return true
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Looks up the activity-scoped component that every provider below and the initial title
        // are read from.
        val parent = findActivityComponent(NetworkCommissioningContract::class.java)
        // Wires the screen's dependency graph; only the presenter provider is read afterwards.
        val fragmentInstance = InstanceFactory.create(this)
        val serviceProvider = ContractServiceProvider(parent, 3)
        val repositoryProvider = ContractRepositoryProvider(parent, 3)
        // DoubleCheck.provider memoizes: the wrapped factory runs at most once, on the first
        // get(), and later calls return that same instance.
        DoubleCheck.provider(RepositoryBackedFactory(fragmentInstance, serviceProvider, repositoryProvider, 4))
        val managerProvider = ContractManagerProvider(parent, 5)
        val clientProvider = ContractClientProvider(parent, 6)
        DoubleCheck.provider(ManagerClientFactory(fragmentInstance, serviceProvider, managerProvider, clientProvider, 1))
        val storeProvider = ContractStoreProvider(parent, 4)
        DoubleCheck.provider(ConnectPresenterFactory(fragmentInstance, serviceProvider, repositoryProvider, storeProvider, 5))
        DoubleCheck.provider(StoreBackedFactory(fragmentInstance, serviceProvider, storeProvider, 0))
        val derivedClientProvider = DerivedClientProvider(clientProvider, 3)
        DoubleCheck.provider(ClientBackedFactory(fragmentInstance, serviceProvider, clientProvider, derivedClientProvider, 0))
        DoubleCheck.provider(ManagerBackedFactory(fragmentInstance, serviceProvider, managerProvider, 5))
        val settingsProvider = ContractSettingsProvider(parent, 1)
        DoubleCheck.provider(SettingsBackedFactory(fragmentInstance, serviceProvider, settingsProvider, 2))
        DoubleCheck.provider(NavigationFactory(fragmentInstance, serviceProvider, 1))
        DoubleCheck.provider(NavigationFactory(fragmentInstance, serviceProvider, 2))
        DoubleCheck.provider(DialogFactory(fragmentInstance, serviceProvider, 1))
        DoubleCheck.provider(TrackingFactory(fragmentInstance, serviceProvider, 0))
        DoubleCheck.provider(ToolbarFactory(fragmentInstance, serviceProvider, 12))
        DoubleCheck.provider(MessageFactory(fragmentInstance, serviceProvider, 1))
        val resourceProvider = ContractResourceProvider(parent, 2)
        val derivedResourceProvider = DerivedResourceProvider(resourceProvider, 8)
        DoubleCheck.provider(ResourceBackedFactory(fragmentInstance, serviceProvider, derivedResourceProvider, 2))
        // Unlike the other factories, this one is resolved at once with get(). The cast throws
        // ClassCastException if the factory yields any other type.
        presenter =
            DoubleCheck.provider(InstructionPresenterFactory(fragmentInstance, serviceProvider, 1)).get() as DeviceInstructionPresenter
        val id = parent.id
        // Dagger's checkNotNull throws NullPointerException when the component's id is null.
        Preconditions.checkNotNull(id)
        // onViewBound assigns title again, this time from a string resource.
        title = id
    }

    override fun onViewBound(
        toolbarLayoutBinding: ToolbarLayoutBinding,
        savedStateBundle: Bundle?,
    ) {
        // Assigned before super.onViewBound, so when the base call runs, title holds the localized
        // string rather than the component id.
        title = getString(R.string.screen_commissioning_instruction_title)
        super.onViewBound(toolbarLayoutBinding, savedStateBundle)
    }

    override fun onBindContent(
        contentView: ViewBinding,
        savedStateBundle: Bundle?,
    ) {
        // Smart cast: after this line contentView is a ListLayoutBinding. Any other type throws
        // ClassCastException.
        contentView as ListLayoutBinding
        val recyclerView = contentView.recyclerView
        // LinearLayoutManager defaults to a vertical, top-to-bottom list.
        recyclerView.layoutManager = LinearLayoutManager(contentView.context)
        // The drawable is resolved against the current theme so its theme attributes apply.
        // requireContext throws IllegalStateException if the fragment is not attached.
        val divider =
            resources.getDrawable(
                com.zenbetor.vicare.R.drawable.item_divider_color_user_guide,
                requireContext().theme,
            )
        // The decoration is added only when a drawable came back.
        if (divider != null) {
            recyclerView.addItemDecoration(ItemDividers.DrawableDivider(divider))
        }
        // The adapter receives the steps list of args.instruction in the order it was parcelled.
        val args = DeviceInstructionFragmentArgs.fromBundle(getOrCreateArguments())
        recyclerView.adapter =
            InstructionStepAdapter(args.instruction.steps)
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        parent: LinearLayout,
    ): ViewBinding {
        // Inflated with attachToRoot false and then added explicitly, so root is the layout's own
        // top view rather than parent.
        val root = layoutInflater.inflate(R.layout.fragment_commissioning_device_instruction, parent, false)
        parent.addView(root)

        // Searches root's descendants for instructionSteps and yields null if the layout has no
        // such view.
        val recyclerView = ViewBindings.findChildViewById(root, R.id.instructionSteps) as RecyclerView?
        if (recyclerView != null) {
            // The cast throws if the layout's top view is not a LinearLayout.
            return ListLayoutBinding(root as LinearLayout, recyclerView)
        } else {
            // Fails at once, putting the resource name of the missing id in the exception message.
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.instructionSteps)}")
        }
    }
}
