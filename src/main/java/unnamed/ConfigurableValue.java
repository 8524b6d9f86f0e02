package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * A named value with integer constraints. Renaming it returns a CommandResult.
 */
public interface ConfigurableValue<T extends ValueTreeNode<?>> extends ValueTreeNode<ConfigurableValue<T>> {
    IntConstraints getConstraints();

    String getName();

    CommandResult setName(String name);

    boolean acceptsStatus(CommandStatus status);
}
