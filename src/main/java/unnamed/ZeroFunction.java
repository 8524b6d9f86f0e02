/*
 * Script function object whose call ignores its context and arguments and always returns the
 * number 0.
 */
package unnamed;

import java.util.List;

public final class ZeroFunction extends AbstractJsObject {
    @Override // unnamed.AbstractJsObject
    public final ScriptValue call(ComparisonContext comparisonContext, List list) {
        return new ScriptNumber(0.0d);
    }

    /**
     * The name is handed to the base object unchanged.
     */
    public ZeroFunction(String str) {
        super(str);
    }
}
