/*
 * Script function object that ignores its context and arguments and always returns
 * ScriptValue.UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class NoOpFunction extends AbstractJsObject {

    public NoOpFunction(String name) {
        super(name);
    }

    @Override
    public final ScriptValue call(ComparisonContext context, List arguments) {
        return ScriptValue.UNDEFINED;
    }
}
