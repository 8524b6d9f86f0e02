/*
 * Listener that turns each boolean state change into message 1, carrying the boxed value, on the
 * holder's handler.
 */
package unnamed;

import android.os.Message;

public final class BooleanMessageSender implements StateChangeNotifier.Listener {

    public final MessageHandlerHolder target;

    public BooleanMessageSender(MessageHandlerHolder MessageHandlerHolder) {
        this.target = MessageHandlerHolder;
    }

    @Override
    public final void accept(boolean state) {
        Boolean bool = state;
        MessageHandlerHolder MessageHandlerHolder = this.target;

        // obtainMessage puts 1 in what and the Boolean in obj, so the receiving handler must read
        // obj as a Boolean.
        Message message = MessageHandlerHolder.handler.obtainMessage(1, bool);
        MessageHandlerHolder.handler.sendMessage(message);
    }
}
