/*
 * Deprecated listener for an editing session. It receives open, close and connect calls plus
 * failure and error reports. Its prepare, message and reset hooks have empty default bodies, so
 * implementers may skip them.
 */
package unnamed;

@Deprecated
public interface ConnectionListener3
{
    void onClose();
    
    void onOpen();

    void onConnect(AnnotatedText text, TextImeOptions imeOptions, MultiActionLambda2 onEditCommand, ViewModelWrapper onImeActionPerformed);
    default void onPrepare(AnnotatedText text, IntTransform onEditCommand, ModifierState onImeActionPerformed, IndexedCallback onEditCommand1, Rect2 onImeActionPerformed1, Rect2 rect2) {
    }
    default void onMessage(Rect2 onEditCommand) {
    }
    default void onReset() {
    }
    
    void onFailed(AnnotatedText oldText, AnnotatedText newText);

    void onError();
}
