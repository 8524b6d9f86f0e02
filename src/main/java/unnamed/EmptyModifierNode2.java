/*
 * A BaseTask whose execute does nothing; building it only passes the handler and the int on to
 * BaseTask.
 */
package unnamed;

public final class EmptyModifierNode2 extends BaseTask {
    public EmptyModifierNode2(MultiFunctionHandler multiFunctionHandler, int i2) {
        super(multiFunctionHandler, i2);
    }

    @Override // unnamed.BaseTask
    public final void execute() {
    }
}
