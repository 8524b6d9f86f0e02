/*
 * A gateway device feature that exposes operating modes from an EV command. Subclasses supply the
 * command, the current mode key and how a string becomes an OperatingMode. The available modes and
 * the current mode are each computed lazily on first read and then cached, so later changes to the
 * command or key are not seen. Setting a mode sends a request carrying the mode's key through the
 * command and completes when the resulting Single does.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Completable;
import io.reactivex.Single;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class EvOperatingModeFeature extends GatewayDeviceFeature implements OperatingModeSource2 {
    public final Lazy operatingModes;

    public final Lazy currentMode;

    public abstract OperatingMode parseMode(String value);

    public EvOperatingModeFeature(Feature2.Metadata featureMetadata) throws java.io.IOException {
        super(featureMetadata);
        // Both lazies call abstract methods, so deferring them keeps parsing out of the
        // constructor; the values are produced on first read, after subclass fields are set.
        this.operatingModes = LazyKt.lazy(() -> readOperatingModes());
        this.currentMode = LazyKt.lazy(() -> readCurrentMode());
    }

    // Without the command the list is empty; otherwise each value of the "mode" enum
    // constraint is parsed, in order.
    private List<OperatingMode> readOperatingModes() {
        EvCommand command = getCommand();
        if (command == null) {
            return java.util.Collections.emptyList();
        }
        try {
            // An IOException is rethrown unchecked because the lazy initializer cannot throw
            // checked exceptions; it then surfaces from getOperatingModes.
            List<String> values = command.getConstraint("mode", "enum");
            List<OperatingMode> modes = new java.util.ArrayList<>(values.size());
            for (String value : values) {
                modes.add(parseMode(value));
            }
            return modes;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // The current mode is the parsed mode key; no key gives no mode.
    private OperatingMode readCurrentMode() {
        String key = getModeKey();
        return key == null ? null : parseMode(key);
    }

    @Override
    public List<OperatingMode> getOperatingModes() {
        return (List) this.operatingModes.getValue();
    }

    public abstract EvCommand getCommand();

    public abstract String getModeKey();

    @Override
    public final Completable createSetModeRequest(OperatingMode operatingMode) {
        // getClass() makes a null mode fail with NullPointerException before any request is built.
        operatingMode.getClass();
        EvCommand command = getCommand();
        String str = operatingMode.getKey();
        SetModeRequest request = new SetModeRequest(str);
        Single pendingCommand = EvCommand.Companion.execute(command, request);
        // The Single's success value is dropped; only completion or an error reaches the caller.
        return new CompletableFromSingle<>(pendingCommand);
    }

    @Override
    public final OperatingMode getValue() {
        return (OperatingMode) this.currentMode.getValue();
    }

    @Override
    public final boolean canExecute(CommandStatus status) {
        // A null status fails here; availability itself is decided by EvCommand.Companion for this
        // command and status.
        status.getClass();
        EvCommand command = getCommand();
        return EvCommand.Companion.isAvailable(command, status);
    }
}
