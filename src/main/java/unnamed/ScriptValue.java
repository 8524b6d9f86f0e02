/*
 * A contract for script values: conversion to string, number and boolean, copying, iteration and
 * named function calls. It also provides shared singletons for undefined, null, the three
 * control-flow markers, true, false and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    /**
     * Interface fields are implicitly public static final, so UNDEFINED is public even without the
     * modifier.
     */
    static final PinnedItem UNDEFINED = new PinnedItem();
    public static final NullValue NULL = new NullValue();
    public static final ControlFlowValue CONTINUE = new ControlFlowValue("continue");
    public static final ControlFlowValue BREAK = new ControlFlowValue("break");
    public static final ControlFlowValue RETURN = new ControlFlowValue("return");
    public static final BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    public static final CharSequenceWrapper EMPTY_STRING = new CharSequenceWrapper("");

    ScriptValue callFunction(String name, ComparisonContext context, ArrayList arguments);

    ScriptValue copy();

    String getString();

    Double getNumber();

    Boolean getBoolean();

    Iterator getIterator();
}
