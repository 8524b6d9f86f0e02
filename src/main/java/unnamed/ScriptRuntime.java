/*
 * Script runtime holding a value store, a root scope and a child scope over it, plus a function
 * registry reachable through require. The constructor seeds the root scope and registry before any
 * evaluation. evaluateStatements converts statements in order and returns the last result.
 */
package unnamed;

public final class ScriptRuntime {
    public final TempFileStreamer valueStore = new TempFileStreamer();
    /**
     * Declared after valueStore and before childScope because field initializers run in textual
     * order.
     */
    public final ComparisonContext rootScope = new ComparisonContext(null, valueStore);
    public final ComparisonContext childScope = rootScope.createChild();
    public final ApiImplementations registry = new ApiImplementations();

    public ScriptRuntime() {
        rootScope.define("require", new ApiFunctionRegistry(this.registry));
        registry.functions.put("internal.platform", PlatformVersionCallable.INSTANCE);
        rootScope.define("runtime.counter", new NumericValue(0d));
    }

    public final ScriptValue evaluateStatements(ComparisonContext scope, com.google.android.gms.internal.measurement.d1... statements) {
        ScriptValue last = ScriptValue.UNDEFINED;
        // Each statement is converted, then rootScope (not the scope argument) is checked. Pending
        // or bound results are evaluated in the given scope, and the last result is returned, or
        // UNDEFINED when no statements are given.
        for (com.google.android.gms.internal.measurement.d1 statement : statements) {
            last = StatementConverter.convert(statement);
            ScoreConverter.checkScope(rootScope);
            if (last instanceof PendingValue || last instanceof BoundFunction) {
                last = valueStore.evaluate(scope, last);
            }
        }
        return last;
    }
}
