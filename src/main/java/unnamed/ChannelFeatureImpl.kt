/*
 * Exposes one indexed channel of a room-control feature as a Channel, backed by a value feature
 * and a control feature that are looked up with the same index. The constructor resolves both,
 * wraps the primary and secondary controls in toggles only when the model supports them, and
 * subscribes this object to both features with handlers dispatched on OnNext. Getters return
 * cached fields, which start at placeholder defaults. Command and request methods delegate to
 * whichever feature is currently present and wrap the result through
 * FunctionAdapter12.observeFeature, or fail or answer false when that feature is absent.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelOptimization
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

class ChannelFeatureImpl @Throws(FeatureException::class) constructor(
    parent: RoomControlFeature,
    @JvmField val index: Int
) : InstallationFeatureTask<Channel>(parent), Channel {
    /**
     * Returned by isEnabled; it starts false and setEnabled in this class does not change it.
     */
    @JvmField
    var initialized = false
    @JvmField
    val valueFeature: ObservableFeature<ChannelValueFeature>
    @JvmField
    val controlFeature: ObservableFeature<ChannelControlFeature>
    @JvmField
    var channelId: String
    @JvmField
    var channelOptimization: ChannelOptimization
    @JvmField
    var channelType: ChannelType
    @JvmField
    var allowedValues: List<String>
    @JvmField
    var supportedIndices: Set<Int>
    @JvmField
    val primaryControl: FeatureToggle2?
    @JvmField
    val secondaryControl: FeatureToggle2?

    init {
        valueFeature = model.getFeatureByIndexJ(index, FeatureRegistry.Channel.value)
        controlFeature = model.getFeatureByIndexJ(index, FeatureRegistry.Channel.control)
        channelId = ""
        channelOptimization = ChannelOptimization.Inactive
        channelType = ChannelType.Unknown
        allowedValues = emptyList()
        supportedIndices = emptySet()
        val primaryFeature = model.getFeatureByIndexJ(index, FeatureRegistry.Channel.primaryControl)
        // Null when the model does not support the primary control, so getValueFlow then returns
        // null; the secondary control follows the same rule for getSupportedValues.
        primaryControl = if (primaryFeature.isSupported()) FeatureToggle2(this, primaryFeature) else null
        val secondaryFeature = model.getFeatureByIndexJ(index, FeatureRegistry.Channel.secondaryControl)
        secondaryControl = if (secondaryFeature.isSupported()) FeatureToggle2(this, secondaryFeature) else null
        // Subscribing comes last, after every field is assigned, so handlers given this never see
        // an unassigned field.
        valueFeature.subscribe(this).dispatch(SensorFieldUpdater(this, 10), FeatureChangeAdapter.Event.OnNext)
        controlFeature.subscribe(this).dispatch(StateUpdater2(this, 10), FeatureChangeAdapter.Event.OnNext)
    }

    override fun createRequest(methodName: String, req: String?): Completable {
        val observable = controlFeature
        val current = observable.feature
        return if (current != null) {
            FunctionAdapter12.observeFeature(
                observable,
                current,
                current.createRequest(methodName, req)
            )
        } else {
            // With no current control feature the request fails as a Completable error naming the
            // feature address, rather than throwing at the call site.
            Completable.error(FeatureException("Feature was null, name: " + observable.address.name))
        }
    }

    override fun getId(): String = channelId

    override fun getType(): ChannelType = channelType

    override fun getAllowedValues(): List<String> = allowedValues

    override fun getSupportedIndices(): Set<Int> = supportedIndices

    override fun getOptimization(): ChannelOptimization = channelOptimization

    /**
     * A missing control feature reads as not pending; isCommandFailed answers the same way.
     */
    override fun isCommandPending(status: CommandStatus): Boolean {
        val observable = controlFeature
        return if (observable.feature != null) {
            observable.feature!!.isCommandPending(status)
        } else {
            false
        }
    }

    override fun isCommandFailed(status: CommandStatus): Boolean {
        val observable = controlFeature
        return if (observable.feature != null) {
            observable.feature!!.isCommandFailed(status)
        } else {
            false
        }
    }

    /**
     * Unlike the pending and failed checks, completion is asked of the value feature, not the
     * control feature.
     */
    override fun isCommandDone(status: CommandStatus): Boolean {
        val observable = valueFeature
        return if (observable.feature != null) {
            observable.feature!!.isCommandDone(status)
        } else {
            false
        }
    }

    /**
     * Enabling goes through the value feature; the returned Completable reflects the request,
     * while isEnabled keeps reporting the initialized flag.
     */
    override fun setEnabled(enabled: Boolean): Completable {
        val observable = valueFeature
        val current = observable.feature
        return if (current != null) {
            FunctionAdapter12.observeFeature(
                observable,
                current,
                current.setEnabled(enabled)
            )
        } else {
            Completable.error(FeatureException("Feature was null, name: " + observable.address.name))
        }
    }

    override fun isEnabled(): Boolean = initialized

    override fun getIndex(): Int = index

    /**
     * Returns this object itself as the Channel value.
     */
    override fun getValue4(): Channel = this

    override fun getValueFor(param: String): Completable {
        val observable = controlFeature
        val current = observable.feature
        return if (current != null) {
            FunctionAdapter12.observeFeature(
                observable,
                current,
                current.getValueFor(param)
            )
        } else {
            Completable.error(FeatureException("Feature was null, name: " + observable.address.name))
        }
    }

    override fun getValueFlow(): FeatureToggle2? {
        return primaryControl
    }

    override fun getSupportedValues(): FeatureToggle2? {
        return secondaryControl
    }

    /**
     * Like createRequest and getValueFor, settings are fetched from the control feature and error
     * out with a FeatureException when it is absent.
     */
    override fun getSettingFlow(id: String): Completable {
        val observable = controlFeature
        val current = observable.feature
        return if (current != null) {
            FunctionAdapter12.observeFeature(
                observable,
                current,
                current.getSettingFlow(id)
            )
        } else {
            Completable.error(FeatureException("Feature was null, name: " + observable.address.name))
        }
    }
}
