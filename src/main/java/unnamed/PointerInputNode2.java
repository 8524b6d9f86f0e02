package unnamed;

/**
 * Declares nothing itself; all behaviour comes from BaseTask2 and both interfaces.
 */
public final class PointerInputNode2 extends BaseTask2 implements PointerInputHandler2, ViewModifierNode {
}
