/*
 * Declares a controller that requests a command by string as an RxJava Completable and handles
 * command statuses.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface CommandController extends ValueSource5 {
    Completable requestCommand(String str);

    boolean handleStatus(CommandStatus commandStatus);
}
