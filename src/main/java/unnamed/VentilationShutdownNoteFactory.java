/*
 * Builds a temporary ventilation shutdown note from a backend smart note. It attaches the gateway
 * ventilation device's tertiary sensor, or null when the gateway has no ventilation device.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class VentilationShutdownNoteFactory implements SmartNoteFlows.NoteFactory.SimpleNoteFactory {

  public final GatewayModel gatewayModel;

  public VentilationShutdownNoteFactory(final GatewayModel gatewayModel) {
    this.gatewayModel = gatewayModel;
  }

  @Override
  public SmartNote createSimple(BackendSmartNote smartNote) {
    GatewayVentilationDevice ventilation = gatewayModel.getVentilationDevice();

    return new VentilationTemporaryShutdownNote(smartNote, (ventilation != null) ? ventilation.tertiarySensor : null);
  }
}
