/*
 * Shows a bottom sheet listing installations and passes taps on installations and gateways to the
 * presenter. The presenter answers through the view methods, either with a whole list to display
 * or with positions to redraw. Dependencies come from a generated Dagger component, built from the
 * app session component with this fragment bound as the view. The adapter is created with this
 * fragment as its listener, so selection events arrive here and are forwarded as positions or
 * gateways. Data flows back in through showInstallations, onItemChanged and refreshItems.
 */
package com.zenbetor.vicare.screen.dashboard.installations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2 as BottomSheetFragment
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.FragmentInstallationChooserBinding
import installationlist.Gateway
import installationlist.Installation
import installationlist.InstallationAdapter
import installationlist.InstallationSelectionView
import unnamed.requireAppSessionComponent

class InstallationChooserBottomSheetFragment :
    BottomSheetFragment<InstallationChooserContract.InstallationChooserPresenter, FragmentInstallationChooserBinding>(),
    InstallationChooserContract.InstallationChooserView,
    InstallationSelectionView.Listener {

    /**
     * Created with the fragment itself, so the adapter reports item and gateway selections to the
     * Listener methods below.
     */
    private val adapter = InstallationAdapter(this)

    override fun injectDependencies() {
        super.injectDependencies()

        // Binding this fragment as the view lets the injected presenter call back through the
        // InstallationChooserView methods in this class.
        DaggerInstallationChooserComponent.builder()
            .appSessionComponent(requireAppSessionComponent())
            .view(this)
            .build()
            .inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentInstallationChooserBinding.inflate(inflater, container, false)
        return binding.applyWithBody()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(AppResources.StringIds.installationChooserTitle)
        headlineText = getString(AppResources.StringIds.installationChooserHeadline)

        withViewBinding {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.adapter = adapter
            // Not fixed size, so the list re-measures whenever adapter contents change its height.
            recyclerView.setHasFixedSize(false)
            recyclerView.addItemDecoration(
                ItemDecorations.spacing(
                    resources.getDimensionPixelOffset(AppResources.Dimen.installationListSpacing),
                    RecyclerView.VERTICAL
                )
            )
        }
    }

    override fun onItemChanged(position: Int) {
        // A non-null Unit payload asks the adapter for a partial bind of the existing holder
        // instead of a full rebind.
        adapter.notifyItemChanged(position, Unit)
    }

    override fun onInstallationSelected(installation: Installation, position: Int) {
        // Only the position goes on; the presenter resolves which installation it refers to.
        presenter.onItemSelected(position)
    }

    override fun showInstallations(items: List<Installation>) {
        adapter.submitList(items)
    }

    override fun onGatewaySelected(gateway: Gateway) {
        presenter.onGatewaySelected(gateway)
    }

    override fun refreshItems() {
        // Redraws every current row with the same payload, for example positions 0 to 4 for five
        // items; with an empty list the count is zero and nothing is redrawn.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, Unit)
    }

    companion object {
        @JvmStatic
        fun createInstance(): InstallationChooserBottomSheetFragment {
            return InstallationChooserBottomSheetFragment()
        }
    }
}
