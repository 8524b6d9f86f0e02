/*
 * Gathers unrelated callbacks in one class: it implements several single-method interfaces, and
 * the kind field decides what apply returns. Beside these are stateless static helpers for size
 * sums, null checks, throwing exceptions and attaching error reporting to a Completable.
 * readRolloutAssignment reads one JSON object into a builder, parse maps a tag string to a
 * ShgElectricityPriceScheduleLevel, and the remaining overrides delegate or return constants.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.JsonReader;
import android.util.TypedValue;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Objects;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class FunctionAdapter12 implements com.google.firebase.components.ComponentFactory, EvScheduleFeature.Companion.LevelParser, JsonObjectParser, Function, ReadyCheck, ValueMapper2, InstallationModelManager.GatewayValueExtractor {

    /**
     * Read only by apply: 6 and 7 have their own branches, and every other value falls to the
     * encoding branch.
     */
    public final int kind;

    public FunctionAdapter12(int kind) {
        this.kind = kind;
    }

    public static int sumSizes(int secondComponent, int firstComponent, int bilateralSize) {
        // Only the first argument is converted to a varint size; e.g. sumSizes(x, 5, 3) is
        // varintSize(x) + 8.
        return CodedOutput.varintSize(secondComponent) + firstComponent + bilateralSize;
    }

    public static Completable observeFeature(ObservableFeature feature, ScheduledItem message, Completable request) {
        // doOnError hands any request failure to a FeatureErrorConsumer built from feature and
        // message before the error continues downstream. The result is then passed through
        // SubjectFactory.completableFrom and Completable.wrap.
        return Completable.wrap(SubjectFactory.completableFrom(request.doOnError(new FeatureErrorConsumer(feature, message))));
    }

    public static TypedValue newTypedValue(Context it) {
        // The Context is ignored; each call returns a new, empty TypedValue.
        return new TypedValue();
    }

    public static StringBuilder startBuilder(String input) {
        return new StringBuilder().append(input);
    }

    public static void throwEof() throws EOFException {
        throw new EOFException();
    }

    public static void checkNonNull(NavigationManager navigationManager, SmartNoteStore localRepository, DeviceLabelProvider context, Resources resources, InstallationModelManager tileController) {
        // The checks run in this order, so if several arguments are null the NullPointerException
        // comes from localRepository first.
        Objects.requireNonNull(localRepository);
        Objects.requireNonNull(navigationManager);
        Objects.requireNonNull(resources);
        Objects.requireNonNull(context);
        Objects.requireNonNull(tileController);
    }

    public static void throwIllegalArgument(String message, Object a, Object b) {
        // Plain concatenation with no separators: ("id ", 1, 2) gives "id 12".
        String result = message + a + b;
        throw new IllegalArgumentException(result);
    }

    public static void throwIndexOutOfBounds(String message, Object[] input) {
        // The message is a String.format pattern filled from input.
        String result = String.format(message, input);
        throw new ArrayIndexOutOfBoundsException(result);
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                // Ignores obj and returns the Unavailable constant.
                return AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE;

            case 7:
                ViconnectApi api = (ViconnectApi)obj;
                return api.getInstallations();
            default:
                // obj must be a MessagingEventHolder; it is encoded with the shared
                // EncoderRegistry.encoders into a new byte array.
                MessagingEventHolder event = (MessagingEventHolder) obj;
                StreamEncoder encoder = EncoderRegistry.encoders;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, so the bytes written before the failure
                    // (possibly none) are returned instead of an error.
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }

            return byteArrayOutputStream.toByteArray();
        }

    }


    /**
     * @return Gets value from [GatewayModel] and maps it to an arbitrary value
     */
    @Override
    public Object extractGatewayValue(GatewayModel i) {
        return i.getGatewayValue();
    }

    /**
     * Reads a rollout assignment object from the JSON reader.
     */
    @Override
    public final Object readRolloutAssignment(JsonReader jsonReader) throws IOException {
        com.google.firebase.crashlytics.internal.model.v0.a assignmentBuilder = new com.google.firebase.crashlytics.internal.model.v0.a();
        jsonReader.beginObject();

        // Keys may arrive in any order; unknown keys are skipped with skipValue, and a repeated
        // key overwrites the earlier value.
        while(jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "parameterKey":
                    String parameterKey = jsonReader.nextString();
                    if (parameterKey != null) {
                        assignmentBuilder.b = parameterKey;
                    } else {
                        CommonHelpers2.throwNullPointer("Null parameterKey");
                        return null;
                    }
                    break;
                case "templateVersion":
                    assignmentBuilder.d = jsonReader.nextLong();
                    assignmentBuilder.e |= 1;
                    break;
                case "rolloutVariant":
                    // rolloutVariant is a nested object with its own loop, and both ids must have
                    // been read by the time it closes.
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;

                    while (jsonReader.hasNext()) {
                        String innerName = jsonReader.nextName();
                        switch (innerName) {
                            case "variantId":
                                variantId = jsonReader.nextString();
                                if (variantId == null) {
                                    CommonHelpers2.throwNullPointer("Null variantId");
                                    return null;
                                }
                                break;
                            case "rolloutId":
                                rolloutId = jsonReader.nextString();
                                if (rolloutId == null) {
                                    CommonHelpers2.throwNullPointer("Null rolloutId");
                                    return null;
                                }
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                    // Only the missing ids are listed; e.g. if only variantId was read, "
                    // rolloutId" is passed along with "Missing required properties:".
                    if (rolloutId == null || variantId == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (rolloutId == null) {
                            stringBuilder.append(" rolloutId");
                        }

                        if (variantId == null) {
                            stringBuilder.append(" variantId");
                        }
                        ErrorReporter.throwIllegalState(SharedHelpers.prefixBuilder(stringBuilder, "Missing required properties:"));
                        return null;
                    } else {
                        assignmentBuilder.a = new com.google.firebase.crashlytics.internal.model.w0(rolloutId, variantId);
                    }
                    break;
                case "parameterValue":
                    String parameterValue = jsonReader.nextString();
                    if (parameterValue != null) {
                        assignmentBuilder.c = parameterValue;
                    } else {
                        CommonHelpers2.throwNullPointer("Null parameterValue");
                        return null;
                    }
                    break;

                default:
                    jsonReader.skipValue();
                    break;

            }
        }

        jsonReader.endObject();
        return assignmentBuilder.a();
    }


    @Override
    public final boolean isReady() {
        // Always reports not ready.
        return false;
    }

    @Override
    public final ScheduleLevel parse(String str) {

        // Tags are matched ignoring case, and the first match in levels order wins; e.g. input
        // "ABC" matches a level tagged "abc".
        for (ShgElectricityPriceScheduleLevel shgElectricityPriceScheduleLevel : ShgElectricityPriceScheduleLevel.levels) {
            if (shgElectricityPriceScheduleLevel.getTag().equalsIgnoreCase(str)) {
                return shgElectricityPriceScheduleLevel;
            }
        }

        // With no match, a new level is built from the raw string and Integer.MIN_VALUE; it is a
        // fresh instance on every call, never one of levels.
        return new ShgElectricityPriceScheduleLevel(str, Integer.MIN_VALUE);
    }
}
