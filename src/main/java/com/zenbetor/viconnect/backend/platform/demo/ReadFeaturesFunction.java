/*
 * Adapts a Kotlin function to an RxJava Function: apply rejects a null input with
 * NullPointerException, then invokes the wrapped function as a FeatureRecordReader and casts its
 * result to List.
 */
package com.zenbetor.viconnect.backend.platform.demo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Delegates to the wrapped function, which must be a FeatureRecordReader.
 */
public final class ReadFeaturesFunction implements Function {
    public final Function1 function;

    public ReadFeaturesFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        obj.getClass();
        return (List) ((FeatureRecordReader) function).invoke(obj);
    }
}
