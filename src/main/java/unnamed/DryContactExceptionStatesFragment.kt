/*
 * A bottom sheet fragment that builds its own presenter, lays out its status view and shows what
 * the presenter reports. injectDependencies needs a "device_id" argument: it hands that id and the
 * app component to a set of providers, passes them all to a CompositeCallbacksFactory, and stores
 * the result as the presenter. setupViews hides the header and footer, then centres the content
 * view and the empty view in the root with ConstraintSet. showTooltip and onFunctionalState update
 * views in the binding. The action label and title are fixed screen-name strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import dagger.internal.DoubleCheck

class DryContactExceptionStatesFragment : ActionBottomSheetBase<CompositeCallbacks>(), TileView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // The device id is required. If arguments or the "device_id" entry is null, this block is
        // skipped and the error below runs.
        arguments?.getString("device_id")?.let { deviceId ->
            val component = appComponent
            val featureSource = appComponent.dataComponent().featureSource()
            val featureProvider = FeatureModuleProvider(featureSource, 2)
            val dependencyProvider = ComponentDependencyProvider(component, 3)
            val viewFactory = ValueFactory.create(this)
            val serviceProvider = ComponentServiceProvider(component, 5)
            val repositoryProvider = ComponentRepositoryProvider(component, 6)
            val deviceIdFactory = ValueFactory.create(deviceId)
            val clientProvider = ComponentClientProvider(component, 2)
            val clientDerivedProvider = ClientDerivedProvider(clientProvider, 3)
            val clientMappedProvider = ClientMappedProvider(clientProvider, 7)
            val mappedChainProvider = MappedChainProvider(clientMappedProvider, 6)
            val repositoryDerivedProvider = RepositoryDerivedProvider(repositoryProvider, 3)
            // DoubleCheck wraps the factory so it creates a single instance. Calling get() creates
            // that instance at once, and it is cast to CompositeCallbacks before being stored as
            // the presenter.
            presenter = DoubleCheck.provider(
                CompositeCallbacksFactory(
                    featureProvider,
                    dependencyProvider,
                    viewFactory,
                    serviceProvider,
                    repositoryProvider,
                    deviceIdFactory,
                    clientDerivedProvider,
                    mappedChainProvider,
                    repositoryDerivedProvider
                )
            ).get() as CompositeCallbacks
            // Returning here keeps a successful injection from reaching the error call.
            return
        }
        // error throws IllegalStateException, so the fragment cannot go on without a device id.
        error("Device ID is required")
    }

    override fun setupViews(itemStatusBinding: BindingHolder, savedInstanceState: Bundle?) {
        super.setupViews(itemStatusBinding, savedInstanceState)
        // Hiding the header and footer leaves only the content and empty views in the sheet.
        itemStatusBinding.headerView.visibility = View.GONE
        itemStatusBinding.footerView.visibility = View.GONE
        val guideline = itemStatusBinding.guideline
        val root = itemStatusBinding.root
        val contentBinding = itemStatusBinding.contentBinding
        // Center the content in the parent when the layout has a guideline
        if (guideline != null) {
            // Cloning copies the root's current constraints, so only the content view's
            // constraints change when the set is applied.
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            val contentView = contentBinding.root
            constraintSet.connect(contentView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(contentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(contentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(contentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.getConstraint(contentView.id).e.z = null
            constraintSet.getConstraint(contentView.id).e.d = 0
            constraintSet.getConstraint(contentView.id).e.x = 0.5f
            // applyTo writes the changed constraints back to the root layout.
            constraintSet.applyTo(root)
        }
        // Layouts with no empty view stop here, and the content-view change above still applies.
        val emptyView = itemStatusBinding.emptyView ?: return
        // A fresh set is cloned after the first applyTo, so it already holds the content-view
        // changes.
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.connect(emptyView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(emptyView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(emptyView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(emptyView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.getConstraint(emptyView.id).e.z = null
        constraintSet.getConstraint(emptyView.id).e.d = 0
        constraintSet.getConstraint(emptyView.id).e.x = 0.5f
        constraintSet.applyTo(root)
    }

    /**
     * A null value hides the tooltip, and any non-null text shows it.
     */
    override fun showTooltip(currentValue: String?) {
        with(itemStatusBinding.tooltip) {
            setText(currentValue)
            visibility = if (currentValue != null) View.VISIBLE else View.GONE
        }
    }

    override fun onFunctionalState(fj: FunctionalState) {
        with(itemStatusBinding) {
            functionalView.setupFractal(fj.fractal, fj.gravity)

            // Width and height are reset to 0 before the square flags are set.
            functionalView.setFractalWidth(0)
            functionalView.setFractalHeight(0)

            // The two flags are always opposite, so exactly one is true. For example, non-square
            // gravity in landscape turns off the square flag and turns on square-land. Square
            // gravity turns on the square flag in either orientation.
            functionalView.setFractalSquare(
                fj.gravity is FunctionalView.Gravity.Square || !requireContext().isLandscape
            )
            functionalView.setFractalSquareLand(
                fj.gravity !is FunctionalView.Gravity.Square && requireContext().isLandscape
            )
        }
    }

    /**
     * No title resource id is given; getTitle below returns a string instead.
     */
    override fun getTitleResId(): Int? = null

    override fun getActionLabel() = screenName
    override fun getTitle() = cancelScreenName

    val screenName = "dry_contact_exception_states"
    val cancelScreenName = "dry_contact_exception_states_cancel"
}
