/*
 * Variable store for a script object, plus a static helper that resolves a method call by name
 * against that store.
 */
package unnamed;

import java.util.ArrayList;

public interface JsObjectScope {
    ScriptValue getVariable(String name);
    void setVariable(String name, ScriptValue value);
    boolean hasVariable(String name);

    static ScriptValue callMethod(JsObjectScope scope, CharSequenceWrapper wrapper, ComparisonContext context, ArrayList args) {
            String string = wrapper.name;
            // A stored variable wins over the built-in, so a variable named hasOwnProperty hides
            // it; a stored value that is not an AbstractJsObject is reported as not a function.
            if (scope.hasVariable(string)) {
                ScriptValue simpleVariableExpression = scope.getVariable(string);
                if (simpleVariableExpression instanceof AbstractJsObject) {
                    return ((AbstractJsObject)simpleVariableExpression).call(context, args);
                }
                ErrorReporter.report(ExternalLibraryManager.join(string, " is not a function"));
                return null;
            }
            // The built-in checks the argument count against 1, evaluates the argument to a string
            // and answers whether the scope holds a variable of that name.
            if ("hasOwnProperty".equals(string)) {
                ScoreConverter.checkArgumentCount(1, args, "hasOwnProperty");
                ScriptValue argument = (ScriptValue)args.get(0);
                TempFileStreamer temps = (TempFileStreamer)context.evaluator;
                if (scope.hasVariable(temps.evaluate(context, argument).getString())) {
                    return ScriptValue.TRUE;
                }
                return ScriptValue.FALSE;
            }
            ErrorReporter.report(FunctionalHelper.concat("Object has no function ", string));
            return null;
        }
}
