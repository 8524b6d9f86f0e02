/*
 * Base for named script objects whose properties live in a string-keyed map, so that each one acts
 * both as a script value and as a variable scope. Reads fall back to UNDEFINED for absent keys,
 * and setting null deletes a key. Calling "toString" yields the name, while any other call goes to
 * JsObjectScope.callMethod. As a value it converts to its name, NaN and true, iterates its
 * property keys, and equals another such object by name alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractJsObject implements ScriptValue, JsObjectScope {
    public final HashMap<String, ScriptValue> properties = new HashMap<>();
    public final String name;

    public AbstractJsObject(String name) {
        this.name = name;
    }

    @Override // unnamed.JsObjectScope
    public final ScriptValue getVariable(String key) {
        // containsKey is checked first, so an absent key yields UNDEFINED rather than the map's
        // null.
        if (this.properties.containsKey(key)) {
            return this.properties.get(key);
        }
        return UNDEFINED;
    }

    @Override // unnamed.JsObjectScope
    public final void setVariable(String key, ScriptValue value) {
        // A null value deletes the key, so hasVariable then reports false and getVariable returns
        // UNDEFINED.
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    @Override // unnamed.JsObjectScope
    public final boolean hasVariable(String key) {
        return this.properties.containsKey(key);
    }

    @Override // unnamed.JsObjectScope
    public final ScriptValue callFunction(String functionName, ComparisonContext context, ArrayList args) {
        // Only "toString" is answered here, from the name; every other function name is routed to
        // callMethod with this object as the target.
        if ("toString".equals(functionName)) {
            return new CharSequenceWrapper(this.name);
        }
        return JsObjectScope.callMethod(this, new CharSequenceWrapper(functionName), context, args);
    }

    public abstract ScriptValue call(ComparisonContext context, List<ScriptValue> args);

    @Override // unnamed.ApiValue
    public ScriptValue copy() {
        // Returns the same instance, so a "copy" shares its property map with the original.
        return this;
    }

    @Override // unnamed.ApiValue
    public final String getString() {
        return this.name;
    }

    @Override // unnamed.ApiValue
    public final Double getNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override // unnamed.ApiValue
    public final Boolean getBoolean() {
        return Boolean.TRUE;
    }

    @Override // unnamed.ApiValue
    public final Iterator getIterator() {
        // Visits property keys only, not values, in HashMap order, which is unspecified.
        Iterator it = this.properties.keySet().iterator();
        return new WrappedStringIterator(it);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractJsObject)) {
            return false;
        }
        AbstractJsObject otherObject = (AbstractJsObject) other;
        String str = this.name;
        // A null name never matches, so two distinct objects that both have null names are
        // unequal, although hashCode gives 0 for each.
        if (str != null) {
            return str.equals(otherObject.name);
        }
        return false;
    }
}
