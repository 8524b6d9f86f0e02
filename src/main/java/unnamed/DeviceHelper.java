/*
 * Bundles static helpers with several unrelated callback implementations. The callbacks serialize
 * a Firebase performance message to a byte array, format a float Celsius value as a rounded degree
 * string, and classify the device form factor from package-manager system features. The static
 * helpers throw IllegalStateException or UnsupportedOperationException, and one forwards a string
 * to zzicVar through zzaW().zze().zza.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.io.IOException;
import java.util.logging.Logger;

public final class DeviceHelper implements com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>, ValueMapper2, ResultCallbacks2.ResultCallback, KeyMapper, TextInputLayout.f {
    /**
     * Appends value to whatever prefix the caller already put in sb and throws the whole text as
     * an IllegalStateException, so it never returns normally.
     */
    public static void throwIllegalState(StringBuilder sb, Object value) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * capacity only sizes the builder, and the message reports size; for example -4 gives
     * "serialized size must be non-negative, was -4".
     */
    public static void throwNegativeSize(int capacity, int size) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append((Object) "serialized size must be non-negative, was ");
        sb.append(size);
        throw new IllegalStateException(sb.toString());
    }

    public static void logError(zzic zzicVar, String str) {
        zzicVar.zzaW().zze().zza(str);
    }

    /**
     * Casts the value to com.google.firebase.perf.v1.g, allocates a byte array of length m(null),
     * wraps it in CodedOutputStream.a and lets g(encoder) write into it. The array is returned
     * only if D1() on the encoder is then 0; any other result throws IllegalStateException.
     */
    @Override
    public Object apply(Object value) {
        GeneratedMessageLite message = (com.google.firebase.perf.v1.g) value;
        // getClass() makes a null value fail with NullPointerException before any buffer is
        // allocated.
        message.getClass();
        try {
            byte[] bytes = new byte[message.m(null)];
            Logger logger = CodedOutputStream.f;
            CodedOutputStream.a encoder = new CodedOutputStream.a(bytes.length, bytes);
            message.g(encoder);
            if (encoder.D1() == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // An IOException is handed to ExceptionHelper.throwRuntime with a message naming the
            // message's class.
            ExceptionHelper.throwRuntime("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
            return null;
        }
    }

    /**
     * Treats value as a Celsius float. DispatcherAdapter.convertTemperature converts it through
     * ServiceHolder.provider, NumberRounder.Integer rounds the result, and
     * DispatchAdapter.formatTemperature decorates it with degrees.
     */
    @Override
    public String keyOf(Object value) {
        float floatValue = (Float) value;
        int defaultFlags = TemperatureItemWidget.DEFAULT_FLAGS;
        TemperatureUnit temperatureUnit = TemperatureUnit.Celsius;
        FloatFormatter formatter = FloatFormatter.instance;
        return DispatchAdapter.formatTemperature(ServiceHolder.provider, TemperatureDecorator.Degrees, FloatFormatter.formatWithRounder(DispatcherAdapter.convertTemperature(ServiceHolder.provider, floatValue, temperatureUnit), NumberRounder.Integer));
    }

    /**
     * Checks features in a fixed order (television, watch, automotive, embedded) and the first one
     * present wins. A device reporting both television and watch gives "tv", and one reporting
     * none gives an empty string.
     */
    @Override
    public String extract(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    /**
     * Throws on every call.
     */
    public static void throwNoInstances() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing with the provider it receives.
     */
    @Override
    public void onResult(com.google.firebase.inject.Provider lazyValue) {
    }
}
