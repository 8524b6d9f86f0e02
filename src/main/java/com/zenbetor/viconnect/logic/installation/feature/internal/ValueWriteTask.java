package com.zenbetor.viconnect.logic.installation.feature.internal;

import java.util.concurrent.Callable;

import unnamed.ValueControl;

/**
 * When called, writes the held value through source and returns whatever setTargetValue returns.
 */
public final class ValueWriteTask implements Callable {

    public final ValueControl source;
    public final Float value;

    public ValueWriteTask(ValueControl source, Float value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Object call() {
        return source.setTargetValue(value);
    }
}
