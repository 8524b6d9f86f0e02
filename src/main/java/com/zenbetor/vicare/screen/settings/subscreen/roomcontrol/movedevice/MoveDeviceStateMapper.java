/*
 * Wraps a Function1 as a StreamTransformer: transform hands its source to the callback and returns
 * the result. Because it casts the callback to MoveDevicePresenter$awaitRoomUpdate$1, any other
 * Function1 throws ClassCastException there.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice;

import kotlin.jvm.functions.Function1;

import unnamed.StreamSource;
import unnamed.StreamTransformer;
import unnamed.Subscribable2;

public final class MoveDeviceStateMapper implements StreamTransformer {
    public final Function1 callback;

    public MoveDeviceStateMapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Subscribable2 transform(StreamSource input) {
        return (Subscribable2) ((MoveDevicePresenter$awaitRoomUpdate$1) this.callback).invoke(input);
    }
}
