package unnamed

import android.content.ClipboardManager
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail

/**
 * Base of the device settings presenters (battery, ventilation, heating device, car charger): a
 * device screen that follows the model nodes its subclass names in [materialFactories] and shows
 * the device's material name (article, type and serial number) once the gateway's material list
 * is loaded.
 *
 * Every time a model is attached, and every time one of the followed nodes changes, the subclass
 * gets [onModelChanged]. On start the material list is loaded from [deviceRepository]; the entry
 * of [repositoryKey] (a "-" placeholder when there is none) goes to [showMaterialName].
 */
abstract class DeviceMaterialPresenter<V>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    screenView: V,
    @JvmField val navigationManager: NavigationManager,
    @JvmField val deviceRepository: SingleRepository,
    @JvmField val deviceGroupUi: DeviceNameFormatter,
    @JvmField val clipboardManager: ClipboardManager,
) : BasePresenter<V>(installationModelManager, connectionManager, screenView) {

    /**
     * Tag of the concrete presenter, for assertions and log lines.
     */
    val logTag: String = javaClass.simpleName

    abstract val deviceGroup: DeviceGroup

    /**
     * Id of the device whose material name is shown; null shows the placeholder.
     */
    abstract val repositoryKey: String?

    open val deviceKey: String? = null

    open val deviceRole: DeviceRole? = null

    open val brandRole: DeviceBrandRole? = null

    /**
     * Picks, from a gateway model, the nodes whose changes refresh the screen.
     */
    abstract val materialFactories: Set<(GatewayModel) -> TreeNode3<*>?>

    /**
     * Called with the attached model and again whenever a followed node changes.
     */
    open fun onModelChanged(model: GatewayModel) {
    }

    /**
     * Called with the material name of [repositoryKey] once the material list is loaded.
     */
    open fun showMaterialName(name: DeviceMaterialName) {
    }

    /**
     * Called on start, before the material list is requested.
     */
    open fun showPlaceholder() {
    }

    /**
     * Called when the screen's shortcut state is known; subclasses show or hide their shortcut
     * buttons.
     */
    open fun updateShortcutButtons(hasShortcut: Boolean) {
    }

    /**
     * The attached gateway model, or null while none is attached.
     */
    fun selectedGatewayModel(): GatewayModel? = getGatewayModel()

    /**
     * Hands a loaded material name to [showMaterialName].
     */
    fun refreshBaseData(name: DeviceMaterialName) {
        showMaterialName(name)
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        super.setGatewayModel(gatewayModel)
        onModelChanged(gatewayModel)
        for (factory in materialFactories) {
            factory(gatewayModel)?.let { node ->
                disposeOnDetach(node.createNode { onModelChanged(gatewayModel) })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        showPlaceholder()
        deviceRepository.flatMapSingle.subscribe(SafeSingleObserver<List<DeviceMaterialName>>().also { observer ->
            observer.addDisposableConsumer { disposeOnStop(it) }
            observer.addSuccessConsumer { names ->
                refreshBaseData(
                    names.firstOrNull { it.deviceId == repositoryKey }
                        ?: DeviceMaterialName(MaterialDetail("-", "-", null), "-", "-", "-")
                )
            }
            observer.addErrorConsumer { error -> logger.error("Material names could not be loaded", error) }
        })
    }

    /**
     * Hides the screen's progress when the view shows one.
     */
    fun hideLoading() {
        setLoading(false)
    }

    /**
     * Reports a failed command; the connection state itself is shown by the screen's status
     * handling.
     */
    fun showConnectionError(error: Throwable) {
        hideLoading()
        logger.error("Command failed", error)
    }
}
