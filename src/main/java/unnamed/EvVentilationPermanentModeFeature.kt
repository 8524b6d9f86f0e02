/*
 * Models a ventilation feature read from JSON: whether permanent mode is active, the flow levels
 * it accepts, and the optional command that sets a level. create builds it from the properties,
 * the unwrapped metadata and the command map, taking the allowed levels from the command's "level"
 * enum constraint. requestFlowLevel runs that command with a SetLevelCommand body and exposes the
 * result as a Completable, while isStatusFinal passes a status to EvCommand.isAvailable along with
 * the same command.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

class EvVentilationPermanentModeFeature(
    val isActive: Boolean, 
    private val flowLevels: List<VentilationFlowLevel>, 
    val setLevelCommand: EvCommand?, 
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), VentilationFlowControl {
    override fun getFlowLevels() = flowLevels

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    else if (other !is EvVentilationPermanentModeFeature) return false
    else {
      if (this.isActive != other.isActive) return false
      else if (this.flowLevels != other.flowLevels) return false
      else if (this.setLevelCommand != other.setLevelCommand) return false
      else return if (this.metadata != other.metadata) false else true
    }
  }

  override fun requestFlowLevel(level: VentilationFlowLevel): Completable {
    // The level is sent by its name() in a body serialized as a single "level" property;
    // setLevelCommand is passed as-is, even when null.
    val evCommandExec = EvCommand.execute(this.setLevelCommand, SetLevelCommand(level.name()))
    return CompletableFromSingle(evCommandExec)
  }

  override fun hashCode(): Int {
    val list = this.flowLevels
    // Folds the fields in declaration order with factor 31, and a null command adds 0, matching
    // equals, which compares all four fields.
    var i = (this.isActive.hashCode() * 31 + list.hashCode()) * 31
    val evCmd = this.setLevelCommand
    i = (i + (evCmd?.hashCode() ?: 0)) * 31
    return i + this.metadata.hashCode()
  }

  override fun isStatusFinal(status: CommandStatus): Boolean = EvCommand.isAvailable(this.setLevelCommand, status)

  override fun toString(): String {
    // The text labels flowLevels as supportedLevels and the command as setLevelAction.
    val builder = StringBuilder("EvVentilationPermanentModeFeature(isActive=").apply {
        append(this@EvVentilationPermanentModeFeature.isActive)
        append(", supportedLevels=")
        append(this@EvVentilationPermanentModeFeature.flowLevels)
        append(", setLevelAction=")
      }
    return builder.append(this.setLevelCommand).append(", metadata=").append(this.metadata).append(")").toString()
  }

  class SetLevelCommand @JsonCreator constructor(@JsonProperty(required=true, value="level") level: String) {
    @JsonProperty("level") private val level: String = level
  }

  class Properties2 @JsonCreator constructor(@JsonProperty("active") active: EvBooleanType?) {
    /**
     * A missing "active" object or a null wrapper reads as false.
     */
    val active: Boolean = active?.value ?: false
  }

  companion object {
    @JsonCreator
    @JvmStatic
    @Throws(IOException::class)
    fun create(
        @JsonProperty("properties") properties: Properties2?, 
        @JsonUnwrapped metadata: Metadata, 
        @JsonProperty("commands") commands: EvCommandsMap?
    ): EvVentilationPermanentModeFeature {
      val cmd = EvCommand.getCommand(commands, "setLevel", SetLevelCommand::class.java)
      // Absent properties count as inactive.
      val active = properties?.active ?: false
      // With no setLevel command the feature lists no levels; otherwise each enum string maps
      // through findByName and standby is dropped, so a constraint of three names that includes
      // "standby" yields the other two.
      val list = cmd?.let { 
        (it.getConstraint("level", "enum") as List<String>)
          .map(VentilationFlowLevel::findByName)
          .filter { it != VentilationFlowLevel.standby } 
      } ?: emptyList<VentilationFlowLevel>()
      return EvVentilationPermanentModeFeature(active, list, cmd, metadata)
    }
  }
}
