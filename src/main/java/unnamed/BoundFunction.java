/*
 * Script function value that captures its parameter names, a list of body statements and the scope
 * it was defined in. Each call forks that scope and binds the parameters in the fork. Argument
 * expressions are evaluated in the caller's context, but the body runs in the fork. Statements run
 * in order until one yields a ReturnValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoundFunction extends AbstractJsObject {
    public final ArrayList argNames;
    public final ArrayList body;
    public final ComparisonContext scope;

    /**
     * Each parameter name arrives as a ScriptValue and is stored as its string. The body list is
     * copied, so later changes to the caller's list do not reach this function.
     */
    public BoundFunction(String name, ArrayList argNames2, List body2, ComparisonContext scope2) {
        super(name);
        this.argNames = new ArrayList<>();
        this.scope = scope2;
        if (!argNames2.isEmpty()) {
            for (int i = 0; i < argNames2.size(); i++) {
                this.argNames.add(((ScriptValue) argNames2.get(i)).getString());
            }
        }
        this.body = new ArrayList<>(body2);
    }

    @Override
    public final ScriptValue call(ComparisonContext context, List args) {
        // Forking gives each call its own locals, so parameters bound here do not leak into the
        // defining scope or into other calls.
        ComparisonContext childContext = this.scope.fork();
        TempFileStreamer dataService = (TempFileStreamer) childContext.evaluator;
        // Bind arguments
        for (int i = 0; i < this.argNames.size(); i++) {
            // Missing arguments become UNDEFINED and extra arguments are ignored. For example,
            // names (a, b) with one argument bind a to its value and b to UNDEFINED.
            if (i < args.size()) {
                childContext.setLocal((String) this.argNames.get(i), ((TempFileStreamer) context.evaluator).evaluate(context, (ScriptValue) args.get(i)));
            } else {
                childContext.setLocal((String) this.argNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        // Execute body
        Iterator<ScriptValue> it = this.body.iterator();
        while (it.hasNext()) {
            ScriptValue statement = it.next();
            ScriptValue result = dataService.evaluate(childContext, statement);
            if (result instanceof ReferenceValue) {
                 result = dataService.evaluate(childContext, statement);
            }
            // The first ReturnValue ends the call and is unwrapped to its value. Later statements
            // are not evaluated.
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value;
            }
        }
        // The body ran out without a return, so the call yields UNDEFINED.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        return new BoundFunction(this);
    }

    /**
     * The copy gets its own name and statement lists but shares the same scope object as the
     * original.
     */
    public BoundFunction(BoundFunction original) {
        super(original.name);
        this.argNames = new ArrayList<>(original.argNames.size());
        this.argNames.addAll(original.argNames);
        this.body = new ArrayList<>(original.body.size());
        this.body.addAll(original.body);
        this.scope = original.scope;
    }
}
