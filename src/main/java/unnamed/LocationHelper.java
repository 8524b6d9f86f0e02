/*
 * Gathers unrelated helpers around one RemoteBiConsumer, whose accept asks a location client for
 * the last known location and completes a TaskCompletionSource with it. The static methods stand
 * alone. They cover key-code matching, decoding a JSON object, a remembered 12/24-hour format for
 * Compose, and growing a protobuf list in place. They also validate and name location priorities
 * and escape bytes into quoted-literal text. Nothing is shared between them except the optional
 * context, which accept does not read.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.text.format.DateFormat;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.LastLocationRequest;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;

import kotlinx.serialization.json.JsonObject;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationHelper implements RemoteBiConsumer {
    /**
     * A shared instance with a null context, built through the no-argument constructor.
     */
    public static final LocationHelper INSTANCE = new LocationHelper();

    /**
     * The context the help center reads its contractor labels from (HelpCenterFragment builds
     * its helper with the app context); null for INSTANCE.
     */
    public final Context context;

    public LocationHelper() {
        this(null);
    }

    public LocationHelper(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object client, Object callback) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
        EverestGmsClient everestGmsClient = (EverestGmsClient) client;
        // One request object is built here and used by whichever of the two request-based service
        // calls the client supports.
        LastLocationRequest build = new LastLocationRequest(Long.MAX_VALUE, 0, false, null);
        // Features are tried in a fixed order: the callback form first, then the request form, and
        // last the direct call, whose return value completes the task.
        if (everestGmsClient.isFeatureAvailable(LocationFeatures.LAST_LOCATION_WITH_CALLBACK)) {
            LocationServiceInterface locationServiceInterface = (LocationServiceInterface) everestGmsClient.getService();
            LastLocationCallback lastLocationCallback = new LastLocationCallback(taskCompletionSource);
            // Both request-based paths complete the task later through LastLocationCallback, so
            // they return without setting a result here.
            locationServiceInterface.getLastLocationWithCallback(build, new zzee(4, null, lastLocationCallback, null, null));
            return;
        }
        if (everestGmsClient.isFeatureAvailable(LocationFeatures.LAST_LOCATION_WITH_REQUEST)) {
            ((LocationServiceInterface) everestGmsClient.getService()).getLastLocationWithRequest(build, new LastLocationCallback(taskCompletionSource));
            return;
        }
        // With neither feature available, the result is set at once from the service's return
        // value. A RemoteException from that call propagates out of accept, and the task is left
        // incomplete.
        taskCompletionSource.setResult(((LocationServiceInterface) everestGmsClient.getService()).zzs());
    }

    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        // The code shifts the key from getKey right by 32 and truncates it to int, so only the
        // upper 32 bits are compared with keyCode.
        return keyCode == ((int) (Preconditions5.getKey(keyEvent) >> 32));
    }
    
    public static final Object decodeFromJson(JsonFormat2 json, String discriminator, JsonObject jsonObject, SerializerAdapter deserializer) {
        // Builds a decoder over the given object using the discriminator key and the
        // deserializer's descriptor, then lets the deserializer drive decoding.
        return (new JsonObjectDecoder(json, jsonObject, discriminator, deserializer.getDescriptor())).decode(deserializer);
    }
    
    public static final ScheduleHourFormat rememberHourFormat(androidx.compose.runtime.Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // contextChanged is computed first and then combined with a non-short-circuit |, so both
        // changed calls always run on every composition.
        boolean contextChanged = composer.changed(context);
        boolean invalid = composer.changed(configuration) | contextChanged;
        Object value = composer.rememberedValue();
        // The format is recomputed when the context or configuration changed, or when nothing has
        // been remembered yet; otherwise the cached enum value is returned.
        if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = DateFormat.is24HourFormat(context) ? ScheduleHourFormat.TwentyFourHours : ScheduleHourFormat.TwelveHours;
            composer.updateRememberedValue(value);
        }
        
        return (ScheduleHourFormat) value;
    }
    
    public static final ProtobufList ensureMutableList(long offset, Object message) {
        ProtobufList result = (ProtobufList) UnsafeAccess.getObject(offset, message);
        // When zza returns false, the list is replaced by the result of zzg. That call gets 10 for
        // an empty list or double the size otherwise, so size 6 gives 12. The replacement is
        // written back into the message at the same offset so later reads see it.
        if (!result.zza()) {
            int size = result.size();
            result = result.zzg(size == 0 ? 10 : size + size);
            UnsafeAccess.putObject(message, offset, result);
        }

        return result;
    }

    public static void validatePriority(int priority) {
        // Only the four values 100, 102, 104 and 105 are accepted; any other value fails
        // checkArgument with the value in the message.
        boolean valid = priority == 100 || priority == 102 || priority == 104 || priority == 105;
        Preconditions2.checkArgument(valid, "priority %d must be a Priority.PRIORITY_* constant", priority);
    }
    
    public static String priorityName(int priority) {
        // Maps the same four values to names, so 100 gives HIGH_ACCURACY and 105 gives PASSIVE.
        // Any other value goes to throwEmptyIllegalArgument, and null is returned only if that
        // call returns.
        if (priority != 100) {
            if (priority != 102) {
                if (priority != 104) {
                    if (priority == 105) {
                        return "PASSIVE";
                    }
                    GeneralUtils2.throwEmptyIllegalArgument();
                    return null;
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }
    
    public static String escapeBytes(zzbb zzbb) {
        String str;
        // Builds the escaped text byte by byte. Quote, apostrophe, backslash and the control codes
        // 7 to 13 get two-character escapes, and other printable ASCII is copied as is.
        StringBuilder sb = new StringBuilder(zzbb.size());
        for (int i = 0; i < zzbb.size(); i++) {
            int g = zzbb.g(i);
            if (g == 34) {
                str = "\\\"";
            } else if (g == 39) {
                str = "\\'";
            } else if (g != 92) {
                switch (g) {
                    case 7:
                        str = "\\a";
                        break;
                    case 8:
                        str = "\\b";
                        break;
                    case 9:
                        str = "\\t";
                        break;
                    case 10:
                        str = "\\n";
                        break;
                    case 11:
                        str = "\\v";
                        break;
                    case 12:
                        str = "\\f";
                        break;
                    case 13:
                        str = "\\r";
                        break;
                    default:
                        // Non-printable bytes are written as a three-digit octal escape.
                        if (g < 32 || g > 126) {
                            sb.append('\\');
                            // Writes three octal digits taken from the top 2, middle 3 and low 3
                            // bits. For 200 these are 3, 1 and 0, giving \310. g then holds the
                            // last digit's character for the append below.
                            sb.append((char) (((g >>> 6) & 3) + 48));
                            sb.append((char) (((g >>> 3) & 7) + 48));
                            g = (g & 7) + 48;
                        }
                        sb.append((char) g);
                        // continue skips the shared append of str at the end of the loop, because
                        // this branch has already written its output.
                        continue;
                }
            } else {
                str = "\\\\";
            }
            sb.append(str);
        }
        return sb.toString();
    }
}
