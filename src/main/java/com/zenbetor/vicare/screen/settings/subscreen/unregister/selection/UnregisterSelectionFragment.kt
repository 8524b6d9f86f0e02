/*
 * Shows the installations and gateways that can be unregistered, in two headed groups, and opens
 * the matching confirmation dialog. A presenter is built in injectDependencies from restored or
 * empty view state and drives the fragment through the UnregisterSelectionView methods.
 * onBindBinding wires the list adapter, the toolbar and the continue button, then asks the
 * presenter for progress. Dialogs opened by onConfirm and onCancel report their dismissal back
 * through onAlertDismiss, which hands control to the presenter again.
 */
package com.zenbetor.vicare.screen.settings.subscreen.unregister.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.xwray.groupie.GroupieAdapter
import unnamed.AutoClearedValue
import unnamed.BindingFragment
import unnamed.DaggerUnregisterSelectionComponent
import unnamed.DialogAction
import unnamed.FragmentUtils
import unnamed.HeadlineItem
import unnamed.InjectionHelper
import unnamed.MapperDependenciesComponent
import unnamed.ModelBacking
import unnamed.ParcelableArgFragmentFactory
import unnamed.UnregisterSelectionBinding
import unnamed.UnregisterSelectionItem
import unnamed.UnregisterSelectionView
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable

class UnregisterSelectionFragment : BindingFragment<UnregisterSelectionBinding>(), UnregisterSelectionView, AlertResultCallbacks {

    /**
     * Recreated in every onBindBinding, so showSelectableItems relies on the binding having been
     * set up first.
     */
    private var adapter : GroupieAdapter by AutoClearedValue(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two ids registered here are the same constants used when showing the dialogs and
        // matched in onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf(DIALOG_ID_REMOVE_INSTALLATION, DIALOG_ID_REMOVE_GATEWAY))
    }

    override fun onAlertDismiss(alertId: String) {
        // Ids other than the two constants fall through the when and are ignored.
        when (alertId) {
            DIALOG_ID_REMOVE_INSTALLATION -> presenter.showConfirmation()
            DIALOG_ID_REMOVE_GATEWAY -> presenter.onCancel()
        }
    }

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        presenter = DaggerUnregisterSelectionComponent.builder()
            .unregisterSelectionService(InjectionHelper.serviceProvider(host))
            .rxService(InjectionHelper.rxService(host))
            .mapperFactory(MapperDependenciesComponent.builder().mapperResourceProvider(InjectionHelper.mapperResourceProvider(host)).build())
            .savedState(getSavedState<UnregisterSelectionScreen.ViewState>(savedInstanceState) ?: UnregisterSelectionScreen.ViewState())
            .fragment(this)
            .build().presenter
    }

    override fun inflateBinding(inflater: LayoutInflater, rootView: View?, container: ViewGroup?, savedInstanceState: Bundle?) = UnregisterSelectionBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: UnregisterSelectionBinding, savedInstanceState: Bundle?) {
        adapter = GroupieAdapter()
        binding.toolbar.bindNavigationClick(this)
        binding.selectableList.let { recycler->
            recycler.adapter = adapter
            // Dividers come from the item_divider_color_background drawable, separating
            // installation, gateway and headline rows.
            recycler.addItemDecoration(requireContext().createDividerWithDrawable(R.drawable.item_divider_color_background))
        }

        // The button only forwards to the presenter; any dialog is opened by the view callbacks
        // below.
        binding.buttonContinue.setOnClickListener { presenter.onConfirm() }
        presenter.showProgress()
    }

    override fun showSelectableItems(items: List<UnregisterSelectionModel>) {
        // The whole list is rebuilt and handed to the adapter on each call, so the caller passes
        // every item, not just changes.
        adapter.update(ArrayList<ModelBacking<*>>().apply {
            // Both headlines are added even when their group is empty. For input [gateway A,
            // installation B, gateway C] the rows are: General, B, Gateways, A, C, with input
            // order kept inside each group.
            add(HeadlineItem(getString(R.string.common_general)))
            items
                .filter { it.isInstallation }
                .forEach { model -> add(UnregisterSelectionItem(model.copy(), presenter::onItemSelected)) }
            add(HeadlineItem(getString(R.string.common_gateways)))
            items
                .filterNot { it.isInstallation }
                .forEach { model -> add(UnregisterSelectionItem(model.copy(), presenter::onItemSelected)) }
        })
    }

    override fun showLoading() {
        binding.buttonContinue.isEnabled = true
    }

    override fun onConfirm() {
        // Installation dialog: the description resource takes app_name as its format argument and
        // the positive button reads screen_components_unregister.
        FragmentUtils.showDialogIfAbsentWithDefaults(this,
            DIALOG_ID_REMOVE_INSTALLATION,
            showTitleInCompact = false,
            dialogAction = DialogAction(StringResourceLocator(R.string.screen_unregister_dialog_installation_title),
                this,
                ParameterisedIntStringResourceLocator(
                    R.string.screen_unregister_dialog_installation_description_brand_any,
                    listOf(R.string.app_name)),
                StringResourceLocator(R.string.screen_components_unregister)))
    }

    override fun onCancel() {
        // Gateway dialog, built the same way as in onConfirm, with the gateway title, description
        // and screen_components_remove button text.
        FragmentUtils.showDialogIfAbsentWithDefaults(this,
            DIALOG_ID_REMOVE_GATEWAY,
            showTitleInCompact = false,
            dialogAction = DialogAction(StringResourceLocator(R.string.screen_components_remove_gateway_dialog_title),
                this,
                ParameterisedIntStringResourceLocator(
                    R.string.screen_unregister_dialog_gateway_description_brand_any,
                    listOf(R.string.app_name)),
                StringResourceLocator(R.string.screen_components_remove)))
    }

    /**
     * The factory creates instances through the no-argument constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(::UnregisterSelectionFragment) {
        const val DIALOG_ID_REMOVE_INSTALLATION = "RemoveInstallationDialog"
        const val DIALOG_ID_REMOVE_GATEWAY = "RemoveGatewayDialog"
    }
}
