/*
 * Home screen fragment with two selectable tiles, comfort and control and energy management.
 * inflateBinding inflates the layout and checks that every required child view exists before
 * building the binding. bindViews wires the tiles' clicks to the presenter and the toolbar's
 * navigation to this fragment. showError and dismiss switch which tile is selected, so after
 * either call exactly one tile is selected.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.CenteringToolbar
import com.zenbetor.vicare.view.HeadlineView

class HemsHomeFragment : BindingFragment<HemsHomeBinding>(), BottomSheetCallbacks {

    override val allowsBack = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HemsHomeBinding? {
        val root = inflater.inflate(R.layout.fragment_hems_home_view, container, false)
        // id of the first required child that is missing from the layout
        var missingId = R.id.appBar
        // The checks run in layout order, and missingId is advanced before each lookup. The first
        // null therefore leaves it naming the view that failed; e.g. if every view but the toolbar
        // is found, R.id.toolbar is reported.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.comfortAndControl
            val comfortAndControl = ViewBindings.findChildViewById(root, R.id.comfortAndControl) as LinearLayout?
            if (comfortAndControl != null) {
                missingId = R.id.comfortAndControlCaption
                if ((ViewBindings.findChildViewById(root, R.id.comfortAndControlCaption) as TextView?) != null) {
                    missingId = R.id.comfortAndControlImage
                    if ((ViewBindings.findChildViewById(root, R.id.comfortAndControlImage) as ImageView?) != null) {
                        missingId = R.id.energyManagement
                        val energyManagement = ViewBindings.findChildViewById(root, R.id.energyManagement) as LinearLayout?
                        if (energyManagement != null) {
                            missingId = R.id.energyManagementCaption
                            if ((ViewBindings.findChildViewById(root, R.id.energyManagementCaption) as TextView?) != null) {
                                missingId = R.id.energyManagementImage
                                if ((ViewBindings.findChildViewById(root, R.id.energyManagementImage) as ImageView?) != null) {
                                    missingId = R.id.selectViewHeader
                                    if ((ViewBindings.findChildViewById(root, R.id.selectViewHeader) as HeadlineView?) != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as CenteringToolbar?
                                        if (toolbar != null) {
                                            // Only the root and three of the nine looked-up views
                                            // are passed on; the others are only checked for
                                            // presence.
                                            return HemsHomeBinding(root as ConstraintLayout, comfortAndControl, energyManagement, toolbar)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required view is missing; if ErrorReporter.fail returns, the caller
        // gets null.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // After the base class has done its own injection, builds a component from the user
        // component's hems dependencies and injects into this fragment.
        DaggerHemsHomeFragmentComponent
            .builder()
            .hemsHomeFragmentComponentDependencies(appComponent.userComponent().hemsDependencies())
            .create()
            .inject(this)
    }

    override fun bindViews(viewBinding: HemsHomeBinding, savedInstanceState: Bundle?) {
        viewBinding!!.apply {
            comfortAndControl.setOnClickListener { presenter.comfortAndControlTapped() }
            energyManagement.setOnClickListener { presenter.energyManagementTapped() }
            // clipToOutline makes each tile's drawing follow its view outline, e.g. a rounded
            // background.
            comfortAndControl.clipToOutline = true
            energyManagement.clipToOutline = true

            // Toolbar navigation clicks are routed to this fragment, which implements
            // BottomSheetCallbacks.
            toolbar.bindNavigationClick(this@HemsHomeFragment)
        }
    }

    override fun showError() {
        // binding!! throws if this is called while no binding exists, e.g. before inflation or
        // after the view is destroyed.
        binding!!.apply {
            comfortAndControl.isSelected = true
            energyManagement.isSelected = false
        }
    }

    override fun dismiss() {
        binding!!.apply {
            comfortAndControl.isSelected = false
            energyManagement.isSelected = true
        }
    }

    companion object {
        const val defaultTab = 0
    }
}
