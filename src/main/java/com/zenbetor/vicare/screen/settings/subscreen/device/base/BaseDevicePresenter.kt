/*
 * Base presenter for a device settings screen that shows a material name and serial number as the
 * view's title and subtitle. On resume it reloads and observes the material list and observes
 * gateways, turning each gateway into a serial number through resolveDeviceName. Both streams
 * write shared state (materialNames, selectedSerialNumber) that updateView reads. Installation
 * node updates, connection status changes, attach and detach also call updateView. Subclasses
 * supply deviceRole, which fixes the material device type once and picks the icon and description
 * set when visibility changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.base

import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import unnamed.NavigationManager
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import unnamed.DeviceRoleMapper
import com.zenbetor.viconnect.logic.materials.MaterialsManager
import com.zenbetor.viconnect.logic.materials.model.MaterialDeviceType
import com.zenbetor.viconnect.logic.materials.model.TypedMaterialName
import com.zenbetor.viconnect.logic.materials.util.MaterialUtils
import devicelocator.DeviceLocator
import entity.InstallationEntity
import com.zenbetor.viconnect.logic.installation.model.HeatGeneratorSection
import installations.InstallationManager
import io.reactivex.disposables.Disposable
import com.zenbetor.common.rxobserver.ObserverBuilder

abstract class BaseDevicePresenter<V : BaseDeviceContract.DataProtectionView>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: V,
    private val navigationManager: NavigationManager,
    private val materialsManager: MaterialsManager,
    private val installationManager: InstallationManager,
    private val deviceLocator: DeviceLocator
) : BasePresenter<V>(installationModelManager, connectionManager, view), BaseDeviceContract.DataProtectionPresenter {

    /**
     * Serial number from the latest gateway emission. It becomes null after the gateway stream
     * completes or fails, which makes updateView fall back to the empty placeholder name.
     */
    private var selectedSerialNumber: String? = null
    private var materialNames: List<TypedMaterialName> = emptyList()

    /**
     * The base value null is passed unchanged to MaterialUtils.buildMaterialName unless a subclass
     * overrides it.
     */
    protected open val deviceKey: String? = null

    /**
     * Evaluated on first access rather than during construction, so the subclass's deviceRole is
     * read after it exists; the result, null included, is cached and later changes to deviceRole
     * are ignored.
     */
    private val materialDeviceTypeLazy: Lazy<MaterialDeviceType?> = lazy {
        deviceRole?.let(DeviceRoleMapper::toMaterialDeviceType)
    }

    abstract val deviceRole: DeviceRole?

    private fun setSelectedSerialNumber(selectedSerialNumber: String?) {
        this.selectedSerialNumber = selectedSerialNumber
        updateView()
    }

    override fun onAttachInstallation(installation: InstallationModel) {
        super.onAttachInstallation(installation)
        updateView()


        // Node observation is set up only when the installation has a device; otherwise null is
        // handed to setInstallationDisposable.
        val disposable = installation.device
            ?.observeNode(::onNodeUpdate)

        setInstallationDisposable(disposable)
    }


    private fun onNodeUpdate(viewNode: HeatGeneratorSection, node: InstallationEntity) {
        updateView()
    }

    override fun detachInstallation(): InstallationModel {
        updateView()
        return super.detachInstallation()
    }

    override fun onResume() {
        super.onResume()

        subscribeToMaterials()
        subscribeToGateways()
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        updateView()
    }

    protected open fun updateView() {
        // Does nothing when deviceRole maps to no material device type, leaving the title and
        // subtitle as they were.
        materialDeviceType?.let { materialDeviceType ->
            val names = materialNames.filter {
                it.type == materialDeviceType
            }

            // Picks the entry of this type whose serial matches the selection; if none matches,
            // for example while materials are not loaded yet and the list is empty, an empty name
            // of the same type is shown.
            val name = names.firstOrNull { it.deviceSerialNumber == selectedSerialNumber
            } ?: TypedMaterialName.buildEmpty(materialDeviceType)

            view.setTitle(name.materialDetail.name)
            view.setSubtitle(name.deviceSerialNumber)
        }
    }

    protected open fun subscribeToGateways() {
        // The subscription is registered through onLoadingStarted, and completion or an error both
        // clear the selection.
        installationManager.observeGateways()
                .map { gateway -> resolveDeviceName(gateway)
                }
                .subscribe(ObserverBuilder<String>()
                        .onSubscribe { d ->  onLoadingStarted(d) }
                        .onNext { serialNumber -> onSerialNumberLoaded(serialNumber)}
                        .onComplete { onLoadEmpty() }
                        .onError { throwable -> onLoadError(throwable) }
                )
    }

    private fun onLoadingStarted(d: Disposable) {
        addDisposable(d)
    }

    protected open fun resolveDeviceName(gateway: Gateway): String? {
        return materialDeviceType?.let { MaterialUtils.buildMaterialName(gateway, it, deviceKey) }
    }

    private fun onSerialNumberLoaded(serialNumber: String?) {
        setSelectedSerialNumber(serialNumber)
    }

    private fun onLoadEmpty() {
        setSelectedSerialNumber(null)
    }

    private fun onLoadError(throwable: Throwable?) {
        setSelectedSerialNumber(null)
    }

    private fun loadMaterials() {
        materialsManager.reload()
    }

    private fun subscribeToMaterials() {
        // Asks the manager to reload before observing; only the success result is handled,
        // replacing materialNames and refreshing the view.
        loadMaterials()
        val observable = materialsManager.observeMaterials()

        observable.subscribe(ObserverBuilder<List<TypedMaterialName>>()
                .onSubscribe { onMaterialsLoading(it) }
                .onSuccess { onMaterialsLoaded(it) })
    }

    private fun onMaterialsLoading(disposable: Disposable) {
        addDisposable(disposable)
    }

    private fun setMaterialNames(names: List<TypedMaterialName>) {
        materialNames = names
        updateView()
    }

    private fun onMaterialsLoaded(names: List<TypedMaterialName>) {
        setMaterialNames(names)
    }

    private val materialDeviceType: MaterialDeviceType?
        get() = materialDeviceTypeLazy.value

    override fun canNavigateBack(): Boolean {
        return navigationManager.hasPreviousScreen()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // With a null role the icon and description are left unchanged.
        deviceRole?.let {
            view.setIconRes(deviceLocator.getIconRes(it))
            view.setDescriptionRes(deviceLocator.getDescriptionRes(it))
        }
    }
}
