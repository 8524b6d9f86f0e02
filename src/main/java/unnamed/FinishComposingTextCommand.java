/*
 * Acts as an edit command that ends text composition by resetting the writer's composing range to
 * -1 at both ends. All instances compare equal and share the hash of the Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements EventHandler {
    @Override // unnamed.EventHandler
    public final void handle(CommandWriter commandWriter) {
        // -1 at both ends marks that no composing region exists.
        commandWriter.compositionStart = -1;
        commandWriter.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
