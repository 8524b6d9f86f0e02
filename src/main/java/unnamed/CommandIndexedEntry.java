/*
 * An indexed entry: a Completable for a given position, its own index, and a check against a
 * command status.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface CommandIndexedEntry extends ValueSource5 {
    Completable getEntryAt(int i);

    Integer getIndex();

    boolean canApply(CommandStatus commandStatus);
}
