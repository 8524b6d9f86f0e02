/*
 * RxJava error consumer for command execution. It logs the failure, together with the string form
 * of the commands list, through the presenter's log, and then passes the same error to the
 * presenter's navigator.
 */
package unnamed;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class ExecutionErrorHandler implements Consumer {
    public final ChooseRemoteControlCircuitPresenter presenter;

    public final ArrayList commands;

    public ExecutionErrorHandler(ChooseRemoteControlCircuitPresenter chooseRemoteControlCircuitPresenter, ArrayList commands) {
        this.presenter = chooseRemoteControlCircuitPresenter;
        this.commands = commands;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error fails here, before anything is logged.
        error.getClass();
        ChooseRemoteControlCircuitPresenter chooseRemoteControlCircuitPresenter = this.presenter;
        StringBuilder builder = new StringBuilder("Something went wrong while executing given ");
        // ArrayList's toString lists its elements as "[a, b]", so every command appears in the
        // message.
        builder.append(this.commands);
        chooseRemoteControlCircuitPresenter.log.error(builder.toString(), error);
        chooseRemoteControlCircuitPresenter.navigator.handleError(error);
    }
}
