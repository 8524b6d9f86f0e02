/*
 * Shows pairing progress for a commissioning step: an image, a status line, an indeterminate
 * progress bar and HTML text. Each is updated by a ZoneEventListener callback (progress
 * visibility, status name, image resource, text resource). The presenter is assembled from many
 * suppliers taken from the CommissioningSource component. Cancelling navigates with
 * ActionContinueArgs. While the fragment is started, the activity's screen orientation is locked.
 * The previous orientation is saved in onStart and restored in onStop, and this shared field must
 * go from null to set and back to null in that order.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairing

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar
import unnamed.ActionContinueArgs
import unnamed.BaseZigbeeCommissioningErrorFragment
import unnamed.CommissioningSource
import unnamed.DelegatingSupplier
import unnamed.DependencyProvider15
import unnamed.ErrorReporter
import unnamed.InstanceFactory
import unnamed.PairingBinding
import unnamed.PairingPresenter
import unnamed.PairingPresenterFactory
import unnamed.ProviderFactory32
import unnamed.ProviderFactory45
import unnamed.ProviderSwitch3
import unnamed.ScopedProvider2
import unnamed.ServiceDependencyProvider
import unnamed.SourceProvider
import unnamed.ValueSupplier7
import unnamed.ValueSupplier8
import unnamed.ViewBinding
import unnamed.ZoneEventListener

class PairingFragment : BaseZigbeeCommissioningErrorFragment(), ZoneEventListener {

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findComponent(CommissioningSource::class.java)
        val serviceDependencyProvider = ServiceDependencyProvider(component, 0)
        val valueSupplier7 = ValueSupplier7(component, 3)
        val dependencyProvider = DependencyProvider15(component, 1)
        val fragmentInstance = InstanceFactory.create(this)
        val sourceProvider = SourceProvider(component, 6)
        val valueSupplier8 = ValueSupplier8(component, 4)
        val providerFactory32 = ProviderFactory32(component, 0)
        val providerFactory45 = ProviderFactory45(component, 0)
        val delegatingSupplier = DelegatingSupplier(providerFactory45, 9)
        // valueSupplier8 reaches the presenter factory twice: once directly and once wrapped in
        // this switch together with the delegating supplier.
        val providerSwitch = ProviderSwitch3(valueSupplier8, delegatingSupplier, 0)
        presenter = ScopedProvider2.provider(
            PairingPresenterFactory(
                serviceDependencyProvider,
                valueSupplier7,
                dependencyProvider,
                fragmentInstance,
                sourceProvider,
                valueSupplier8,
                providerFactory32,
                providerSwitch
            )
        ).get() as PairingPresenter
    }

    // Binds the inflated layout; the first required view that is missing is reported by its resource name.
    override fun inflateBinding(inflator: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding? {
        val root = inflator.inflate(R.layout.fragment_src_commissioning_pairing, container, false)
        var missingId = R.id.appBar
        // Each lookup sets missingId first, so if the status view is absent, for example, the
        // failure names R.id.status.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById(root, R.id.image) as ImageView?
            if (image != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById(root, R.id.progressBar) as IndeterminateProgressBar?
                if (progressBar != null) {
                    missingId = R.id.status
                    val status = ViewBindings.findChildViewById(root, R.id.status) as TextView?
                    if (status != null) {
                        missingId = R.id.text
                        val text = ViewBindings.findChildViewById(root, R.id.text) as HtmlTextView?
                        if (text != null) {
                            missingId = R.id.toolbar
                            // The toolbar is only checked for presence. PairingBinding keeps the
                            // root, image, progressBar, status and text.
                            if ((ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?) != null) {
                                return PairingBinding(root as LinearLayout, image, progressBar, status, text)
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Reached only if ErrorReporter.fail returns, leaving no binding.
        return null
    }

    /**
     * binding is cast at each use. The cast holds because inflateBinding returns a PairingBinding.
     */
    override fun setEnabled3(enabled: Boolean) {
        (binding as PairingBinding).progressBar.isVisible = enabled
    }

    override fun onNameChanged(name: String) {
        (binding as PairingBinding).status.text = name
    }

    /**
     * index is used as a drawable resource id, not as a position.
     */
    override fun onIndexSet(index: Int) {
        (binding as PairingBinding).image.setImageResource(index)
    }

    /**
     * index is resolved as a string resource id, and the result is rendered as HTML.
     */
    override fun onSelect(index: Int) {
        (binding as PairingBinding).text.htmlText = getString(index)
    }

    override fun onCancel() {
        // Cancel leads to the continue action rather than to a separate cancel destination.
        navController.navigate(ActionContinueArgs())
    }

    /**
     * Non-null only while this fragment holds the orientation lock. It stores the value to
     * restore.
     */
    private var originalOrientation: Int? = null

    override fun onStart() {
        super.onStart()
        // The guard keeps a second onStart without an intervening onStop from saving LOCKED as the
        // original. For example, if the activity had SCREEN_ORIENTATION_UNSPECIFIED, onStart saves
        // UNSPECIFIED and sets LOCKED, and onStop puts UNSPECIFIED back.
        if (originalOrientation == null) {
            requireActivity().apply {
                originalOrientation = requestedOrientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        }
    }

    override fun onStop() {
        // The original is restored only when one was saved. The field is then cleared, so the next
        // onStart locks the orientation again.
        originalOrientation?.let {
            requireActivity().requestedOrientation = originalOrientation!!
            originalOrientation = null
        }
        super.onStop()
    }
}
