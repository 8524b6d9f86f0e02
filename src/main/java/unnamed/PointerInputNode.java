package unnamed;

/**
 * Declares no members of its own. All behaviour comes from BaseTask2 and the implemented
 * interfaces.
 */
public final class PointerInputNode extends BaseTask2 implements PointerInputHandler2, ViewModifierNode, TimeEventHandler {
}
