/*
 * Operating-mode feature: its available modes come from the "value"/"enum" constraint of its
 * command template, and its current mode is parsed from the command name. Both are computed lazily
 * on first request and then cached, so later changes to the template or name are not seen. Setting
 * a mode runs the template with the mode value and exposes the result as a Completable. Subclasses
 * supply the template, the name and the string-to-mode parsing.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Completable;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Single;

/**
 * Operating-mode feature that reads and sets its value through an EvCommand.
 */
public abstract class EnumCommandProvider extends GatewayDeviceFeature implements OperatingModeSource2 {

  /**
   * Built on the first getOperatingModes call; LazyKt.lazy synchronizes by default, so concurrent
   * first calls parse only once.
   */
  public final Lazy operatingModes = LazyKt.lazy(() -> readOperatingModes());

  /**
   * Cached the same way, and a null result is cached too, so a missing command name keeps getValue
   * returning null.
   */
  public final Lazy currentMode = LazyKt.lazy(() -> readCurrentMode());

  public EnumCommandProvider(Feature2.Metadata metadata) throws java.io.IOException {
    super(metadata);
  }

  @Override public List<OperatingMode> getOperatingModes() {
    return (List<OperatingMode>) operatingModes.getValue();
  }

  /**
   * Sends mode.getMode() as the single value; the Completable completes when the command's Single
   * succeeds and errors when it fails, dropping the success value.
   */
  @Override public Completable createSetModeCommand(OperatingMode mode) {
    EvCommand command = getCommandTemplate();
    SingleValueHolder value = new SingleValueHolder(mode.getMode());
    Single request = EvCommand.Companion.execute(command, value);
    return new CompletableFromSingle<>(request);
  }

  @Override public OperatingMode getValue() {
    return (OperatingMode) currentMode.getValue();
  }

  /**
   * Availability is decided by EvCommand for the current template and the given status.
   */
  @Override public boolean isCommandStatusOk(CommandStatus commandStatus) {
    return EvCommand.Companion.isAvailable(getCommandTemplate(), commandStatus);
  }

  public abstract String getCommandName();

  public abstract EvCommand getCommandTemplate();

  public abstract OperatingMode parseOperatingMode(String input);

  // Without the command template the list is empty; otherwise each "value"/"enum" constraint
  // entry is parsed in its original order.
  private List<OperatingMode> readOperatingModes() {
    EvCommand command = getCommandTemplate();
    if (command == null) {
      return java.util.Collections.emptyList();
    }
    try {
      // getConstraint can throw IOException; it is rethrown unchecked because the lazy initializer
      // cannot throw checked exceptions, and a failed initializer is not cached, so the next call
      // tries again.
      List<String> values = command.getConstraint("value", "enum");
      // Sized to the constraint list; for example, three enum strings give three modes in the same
      // order.
      List<OperatingMode> modes = new java.util.ArrayList<>(values.size());
      for (String value : values) {
        modes.add(parseOperatingMode(value));
      }
      return modes;
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  // The current value is the parsed command name; none gives no mode.
  private OperatingMode readCurrentMode() {
    String name = getCommandName();
    return name == null ? null : parseOperatingMode(name);
  }

}
