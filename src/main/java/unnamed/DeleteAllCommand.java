/*
 * Editing command that empties the writer's buffer by replacing its full range, from 0 to its
 * length, with an empty string; any two instances are equal.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EventHandler {
    public DeleteAllCommand() {
    }

    @Override
    public final void handle(CommandWriter writer) {
        writer.replace(0, writer.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Kotlin class object, so every instance shares it, which matches
        // equals.
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
