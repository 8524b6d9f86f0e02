/*
 * Collects unrelated static helpers. They cover pointer tests and packed float math, moving values
 * between an Android 3x3 Matrix and a 4x4 float array, kotlinx.serialization missing-field errors
 * built from bitmasks, mapping geofencing and installation values to and from the Everest protocol
 * types, C-style escaping of byte sequences, three Compose screens pieces and one lazy list item,
 * device list searches, and slicing text around a selection. No method reads or writes the static
 * fields, so calls can happen in any order. Instances also serve as a ValueParser that delegates
 * to Lottie point parsing and as an RxJava Predicate that matches filtered popup notifications.
 */
package unnamed;

import android.graphics.Matrix;


import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.internal.play_billing.zzgk;
import com.google.android.gms.internal.vision.zzfh;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestDhwCirculationPumpIdentifier;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingDevice;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingSettings;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestHeatingCircuitIdentifier;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelection;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.JvmInline;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import io.reactivex.functions.Predicate;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

@JvmInline
public class AppUtils implements ObjectFilter, ValueParser, Predicate {
    public static AppUtils current;
    /**
     * All fields are static, so primary and secondary behave the same in parseValue and test; they
     * differ only by identity.
     */
    public static final AppUtils primary = new AppUtils();
    public static final AppUtils secondary = new AppUtils();
    public static final TariffDynamicProviderSelection.ViewState defaultViewState = new TariffDynamicProviderSelection.ViewState(false);
    public static final EmptyHolder emptyHolder = new EmptyHolder();
    public static final SharedHolder sharedHolder = new SharedHolder();
    /**
     * Shared zero-length arrays; having no elements, they cannot be changed through any holder.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final byte[] emptyByteArray = new byte[0];

    /**
     * Returns the packed position delta from previousPosition to position. A consumed point yields
     * 0L unless ignoreConsumed is set. In the packing that packFloats uses, 0L is (0.0f, 0.0f).
     */
    public static final long resolveOffset(GesturePoint gesturePoint, boolean ignoreConsumed) {
        long offset = OffsetMath.subtract(gesturePoint.position, gesturePoint.previousPosition);
        if (ignoreConsumed || !gesturePoint.isConsumed()) {
            return offset;
        }
        return 0L;
    }

    /**
     * Inverse of toMatrix4x4. It reads a column-major 4x4 array of at least 16 floats and loads
     * its 2D part into the Matrix as the nine row-major values that setValues expects. Entries 0
     * to 8 are overwritten for the call and then restored, so the caller's array is left as it
     * was.
     */
    public static final void setMatrixTransposed(Matrix matrix, float[] scratch) {
        float f0 = scratch[0];
        float f1 = scratch[1];
        float f2 = scratch[2];
        float f3 = scratch[3];
        float f4 = scratch[4];
        float f5 = scratch[5];
        float f6 = scratch[6];
        float f7 = scratch[7];
        float f8 = scratch[8];
        // Only these twelve source entries matter: indices 0,1,3,4,5,7,12,13,15 carry the 2D
        // transform, and 2, 6 and 8 are read only to be restored afterwards.
        float f12 = scratch[12];
        float f13 = scratch[13];
        float f15 = scratch[15];
        // Row-major target: row 0 is (s0, s4, s12), row 1 is (s1, s5, s13), row 2 is (s3, s7,
        // s15). For a translation by (tx, ty), s12=tx and s13=ty land at Matrix indices 2 and 5.
        scratch[0] = f0;
        scratch[1] = f4;
        scratch[2] = f12;
        scratch[3] = f1;
        scratch[4] = f5;
        scratch[5] = f13;
        scratch[6] = f3;
        scratch[7] = f7;
        scratch[8] = f15;
        matrix.setValues(scratch);
        // setValues has already copied the values, so putting the originals back does not affect
        // the Matrix.
        scratch[0] = f0;
        scratch[1] = f1;
        scratch[2] = f2;
        scratch[3] = f3;
        scratch[4] = f4;
        scratch[5] = f5;
        scratch[6] = f6;
        scratch[7] = f7;
        scratch[8] = f8;
    }

    /**
     * Embeds the Matrix's 3x3 values f0..f8 (row-major from getValues) into a column-major 4x4
     * array. The rows become (f0,f1,0,f2), (f3,f4,0,f5), (0,0,1,0), (f6,f7,0,f8), so z passes
     * through unchanged. scratch needs at least 16 slots, because all 16 are written.
     */
    public static final void toMatrix4x4(Matrix matrix, float[] scratch) {
        // getValues fills only indices 0 to 8. Every value is copied into a local before any slot
        // is overwritten, because the rearrangement reads and writes the same array.
        matrix.getValues(scratch);
        float f0 = scratch[0];
        float f1 = scratch[1];
        float f2 = scratch[2];
        float f3 = scratch[3];
        float f4 = scratch[4];
        float f5 = scratch[5];
        float f6 = scratch[6];
        float f7 = scratch[7];
        float f8 = scratch[8];
        scratch[0] = f0;
        scratch[1] = f3;
        scratch[2] = 0.0f;
        scratch[3] = f6;
        scratch[4] = f1;
        scratch[5] = f4;
        scratch[6] = 0.0f;
        scratch[7] = f7;
        scratch[8] = 0.0f;
        scratch[9] = 0.0f;
        scratch[10] = 1.0f;
        scratch[11] = 0.0f;
        scratch[12] = f2;
        scratch[13] = f5;
        scratch[14] = 0.0f;
        scratch[15] = f8;
    }

    /**
     * Always throws, even when no bit is missing, in which case the name list is empty. Bit b of
     * word i stands for element i*32+b. A bit counts as missing when it is set in goldenMask but
     * clear in seenMask. Example: goldenMask[1]=0b101 and seenMask[1]=0b001 give missing 0b100,
     * which reports element 34. seenMask must be at least as long as goldenMask.
     */
    public static final void throwMissingFields(int[] seenMask, int[] goldenMask, SerialDescriptor serialDescriptor) {
        // getClass() here is only a null check: a null descriptor throws NullPointerException
        // before any work is done.
        serialDescriptor.getClass();
        ArrayList arrayList = new ArrayList();
        int length = goldenMask.length;
        for (int i = 0; i < length; i++) {
            int missing = (~seenMask[i]) & goldenMask[i];
            if (missing != 0) {
                // Shifting right once per bit tests bits 0 to 31 in order, so the reported names
                // follow element index order.
                for (int bit = 0; bit < 32; bit++) {
                    if ((missing & 1) != 0) {
                        arrayList.add(serialDescriptor.getElementName((i * 32) + bit));
                    }
                    missing >>>= 1;
                }
            }
        }
        throw new MissingFieldException(arrayList, serialDescriptor.getSerialName());
    }

    /**
     * Single-word form of throwMissingFields for descriptors with at most 32 elements, where the
     * bit index is the element index. Example: seen=0b011 and goldenMask=0b111 report element 2.
     * It always throws.
     */
    public static final void throwMissingField(int seen, int goldenMask, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        ArrayList arrayList = new ArrayList();
        int missing = (~seen) & goldenMask;
        for (int bit = 0; bit < 32; bit++) {
            if ((missing & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(bit));
            }
            missing >>>= 1;
        }
        throw new MissingFieldException(arrayList, serialDescriptor.getSerialName());
    }

    /**
     * Maps each app pump identifier to an Everest identifier with the same device id and gateway
     * serial, keeping list order. A null list or element throws NullPointerException.
     */
    @JvmStatic
    public static final ArrayList toEverestDhwPumps(List list) {
        list.getClass();
        Iterable<DhwCirculationPumpIdentifier> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (DhwCirculationPumpIdentifier dhwCirculationPumpIdentifier : iterable) {
            dhwCirculationPumpIdentifier.getClass();
            arrayList.add(new EverestDhwCirculationPumpIdentifier(dhwCirculationPumpIdentifier.getDeviceId(), dhwCirculationPumpIdentifier.getGatewaySerial()));
        }
        return arrayList;
    }

    @JvmStatic
    public static final ArrayList toEverestHeatingCircuits(List list) {
        // No explicit null check on the list; a null list still throws NullPointerException when
        // the loop starts iterating.
        Iterable<HeatingCircuitIdentifier> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (HeatingCircuitIdentifier heatingCircuitIdentifier : iterable) {
            heatingCircuitIdentifier.getClass();
            // Element order and the id, device id and gateway serial triple are carried over
            // unchanged.
            arrayList.add(new EverestHeatingCircuitIdentifier(heatingCircuitIdentifier.getId(), heatingCircuitIdentifier.getDeviceId(), heatingCircuitIdentifier.getGatewaySerial()));
        }
        return arrayList;
    }

    @JvmStatic
    public static final GeofencingDevice toGeofencingDevice(EverestGeofencingDevice everestGeofencingDevice) {
        everestGeofencingDevice.getClass();
        String viAccount = everestGeofencingDevice.getViAccount();
        viAccount.getClass();
        String mobileId = everestGeofencingDevice.getMobileId();
        mobileId.getClass();
        String friendlyName = everestGeofencingDevice.getFriendlyName();
        friendlyName.getClass();
        String email = everestGeofencingDevice.getEmail();
        email.getClass();
        return new GeofencingDevice(mobileId, friendlyName, email, viAccount, everestGeofencingDevice.isActive(), everestGeofencingDevice.isAway());
    }

    @JvmStatic
    public static final GeofencingSettings toGeofencingSettings(EverestGeofencingSettings everestGeofencingSettings) {
        Number radius = everestGeofencingSettings.getRadius();
        radius.getClass();
        // intValue truncates: a radius held as the Double 150.7 becomes 150.
        int radiusValue = radius.intValue();
        Number latitude = everestGeofencingSettings.getLatitude();
        latitude.getClass();
        double latitudeValue = latitude.doubleValue();
        Number longitude = everestGeofencingSettings.getLongitude();
        longitude.getClass();
        double longitudeValue = longitude.doubleValue();
        Boolean coordinatesBounded = everestGeofencingSettings.getCoordinatesBounded();
        coordinatesBounded.getClass();
        boolean coordinatesBoundedValue = coordinatesBounded.booleanValue();
        List<EverestHeatingCircuitIdentifier> heatingCircuits = everestGeofencingSettings.getHeatingCircuits();
        heatingCircuits.getClass();
        Iterable<EverestHeatingCircuitIdentifier> iterable = (Iterable) heatingCircuits;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (EverestHeatingCircuitIdentifier everestHeatingCircuitIdentifier : iterable) {
            everestHeatingCircuitIdentifier.getClass();
            // The trailing null fills the identifier's last constructor parameter, for which the
            // Everest type supplies nothing.
            arrayList.add(new HeatingCircuitIdentifier(everestHeatingCircuitIdentifier.getId(), Objects.requireNonNull(everestHeatingCircuitIdentifier.getDeviceId()), Objects.requireNonNull(everestHeatingCircuitIdentifier.getGatewaySerial()), null));
        }
        List<EverestDhwCirculationPumpIdentifier> dhwCirculationPumps = everestGeofencingSettings.getDhwCirculationPumps();
        dhwCirculationPumps.getClass();
        Iterable<EverestDhwCirculationPumpIdentifier> iterable2 = (Iterable) dhwCirculationPumps;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
        for (EverestDhwCirculationPumpIdentifier everestDhwCirculationPumpIdentifier : iterable2) {
            everestDhwCirculationPumpIdentifier.getClass();
            arrayList2.add(new DhwCirculationPumpIdentifier(Objects.requireNonNull(everestDhwCirculationPumpIdentifier.getDeviceId()), Objects.requireNonNull(everestDhwCirculationPumpIdentifier.getGatewaySerial()), null));
        }
        Boolean active = everestGeofencingSettings.getActive();
        active.getClass();
        return new GeofencingSettings(radiusValue, latitudeValue, longitudeValue, coordinatesBoundedValue, arrayList, arrayList2, active.booleanValue());
    }

    /**
     * Example: 5 gives "PointerId(value=5)".
     */
    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ")";
    }

    /**
     * Renders the bytes, read through zzd() for the length and zza(i) for each byte, as a C-style
     * escaped string. Double quote, single quote and backslash get a backslash prefix. Bytes 7 to
     * 13 use their letter escapes. Printable ASCII 32 to 126 is copied as-is. Every other byte
     * becomes a backslash followed by three octal digits.
     */
    public static String escapeBytes(zzgk bytes) {
        StringBuilder sb = new StringBuilder(bytes.zzd());
        for (int i = 0; i < bytes.zzd(); i++) {
            byte value = bytes.zza(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so 128 to 255 arrive as negative values and
                                // fail this range test, which sends them to the octal branch.
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                } else {
                                    sb.append('\\');
                                    // The masks drop the sign extension from promoting the byte to
                                    // int. Byte 0xFF is -1: (-1>>>6)&3=3, (-1>>>3)&7=7 and -1&7=7,
                                    // giving \377. Byte 0 gives \000. Adding 48 turns each digit
                                    // into the character '0' to '7'.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Same escaping rules as escapeBytes, but the length comes from size() and each byte from
     * zzan(i).
     */
    public static String escapeByteStrings(zzfh bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.zzan(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                } else {
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Compose function that ties closeDeviceManagement to back navigation while enabled is true.
     * It resolves a dispatcher owner, then remembers a registry built from that owner and a
     * callback task. It keeps the task's action and enabled state current and registers the task
     * with the registry. Bit 0 of defaults means enabled was not passed and becomes true.
     */
    public static final void BackHandler(boolean enabled, Function0 closeDeviceManagement, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerG = composer.startRestartGroup(-361453782);
        // Compose change flags take three bits per parameter, starting at bit 1: enabled uses mask
        // 6 (4 means changed, 2 means same) and closeDeviceManagement uses 0x30 (32 changed, 16
        // same). When the caller has already set a flag, the composer is not asked again.
        int enabledDefaulted = defaults & 1;
        int dirty;
        if (enabledDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerG.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerG.changedInstance(closeDeviceManagement) ? 32 : 16;
        }
        // 18 is 2|16, meaning both parameters were reported unchanged. Only then, with bit 0
        // clear, may the body be skipped.
        if (composerG.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            // Take the first provided owner, otherwise fall back to the other local
            Object owner = BackPressedDispatcherOwnerResolver.findOnBackPressedDispatcherOwner(composerG);
            if (owner == null) {
                // The two branches open replace groups with different keys, so the slot table
                // stays consistent when the owner lookup switches between them across
                // recompositions.
                composerG.startReplaceGroup(535274673);
                owner = NavigationEventDispatcherOwnerResolver.findNavigationEventDispatcherOwner(composerG);
            } else {
                composerG.startReplaceGroup(535271790);
            }
            composerG.endReplaceGroup();
            if (owner == null) {
                // Neither kind of owner was found. The call builds the registry only from a
                // resolved owner.
                CrashlyticsBuildIdParser.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composerG.changed(owner);
            Object registryValue = composerG.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The registry is rebuilt when the owner changes or on first composition. It keeps
            // whichever dispatchers the owner exposes, and passes null for the kind it does not
            // implement.
            if (ownerChanged || registryValue == empty) {
                NavigationEventHost navigationEventHost;
                if (owner instanceof NavigationEventHost) {
                    navigationEventHost = (NavigationEventHost) owner;
                } else {
                    navigationEventHost = null;
                }
                compositionLocalContext navigationEventDispatcher = navigationEventHost != null ? navigationEventHost.getNavigationEventDispatcher() : null;
                HasBackPressedDispatcher hasBackPressedDispatcher;
                if (owner instanceof HasBackPressedDispatcher) {
                    hasBackPressedDispatcher = (HasBackPressedDispatcher) owner;
                } else {
                    hasBackPressedDispatcher = null;
                }
                CompletionHolder onBackPressedDispatcher = hasBackPressedDispatcher != null ? hasBackPressedDispatcher.getOnBackPressedDispatcher() : null;
                registryValue = new BackHandlerRegistry(navigationEventDispatcher, onBackPressedDispatcher);
                composerG.updateRememberedValue(registryValue);
            }
            BackHandlerRegistry backHandlerRegistry = (BackHandlerRegistry) registryValue;
            // The composite key hash ties the task to this call site's position in the
            // composition, so a different position produces a separate task.
            long keyHash = composerG.getCompositeKeyHashCode();
            boolean registryChanged = composerG.changed(backHandlerRegistry) | composerG.changed(keyHash);
            Object taskValue = composerG.rememberedValue();
            if (registryChanged || taskValue == empty) {
                BackHandlerInfo backHandlerInfo = new BackHandlerInfo(keyHash, owner);
                CallbackTask createdTask = new CallbackTask(backHandlerInfo);
                taskValue = createdTask;
                // Every newly created task gets a fresh DeferredInitAction(0) as its invoker
                // before it is remembered.
                createdTask.invoker = new DeferredInitAction(0);
                composerG.updateRememberedValue(taskValue);
            }
            CallbackTask callbackTask = (CallbackTask) taskValue;
            composerG.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 means closeDeviceManagement was flagged as changed, so the
            // action is rebuilt for a new callback even when the task is the same.
            boolean taskChanged = composerG.changedInstance(callbackTask) | (dirty & 0x70) == 32;
            Object onBackValue = composerG.rememberedValue();
            if (taskChanged || onBackValue == empty) {
                onBackValue = new BinaryActionInvoker(4, callbackTask, closeDeviceManagement);
                composerG.updateRememberedValue(onBackValue);
            }
            Function0 currentOnBack = (Function0) onBackValue;
            EffectScope effectScope = ComposeRememberHelpers.sharedScope;
            // recordSideEffect runs the action only once this composition is applied, not while
            // composing.
            composerG.recordSideEffect(currentOnBack);
            Boolean enabledKey = enabled;
            boolean callbackChanged = composerG.changedInstance(callbackTask);
            int enabledBits = dirty & 0xe;
            // enabledBits == 4 means enabled was flagged as changed. Together with a task change,
            // this rebuilds the updater that pushes the enabled state into the task.
            boolean enabledChanged = callbackChanged | enabledBits == 4;
            Object enabledEffect = composerG.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new EnabledStateUpdater(callbackTask, enabled);
                composerG.updateRememberedValue(enabledEffect);
            }
            LifecycleEffects.LifecycleEffect(enabledKey, callbackTask, null, (Function1) enabledEffect, composerG, enabledBits);
            boolean bindingChanged = composerG.changedInstance(backHandlerRegistry) | composerG.changedInstance(callbackTask);
            Object registration = composerG.rememberedValue();
            // The registration is remembered per registry and task pair, so a new owner or a new
            // task produces a fresh registration.
            if (bindingChanged || registration == empty) {
                registration = new CallbackRegistration(0, backHandlerRegistry, callbackTask);
                composerG.updateRememberedValue(registration);
            }
            ComposeRememberHelpers.rememberLambda2(backHandlerRegistry, callbackTask, (Function1) registration, composerG);
            composerG.endReplaceGroup();
        } else {
            composerG.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            // The restart scope re-runs this function with the same arguments and flags when the
            // scope is invalidated.
            scope.updateScope(new BackHandlerRecompose(changed, defaults, closeDeviceManagement, enabled));
        }
    }

    /**
     * Shows a confirmation dialog with the generic error text and an OK button. Bit 0 of defaults
     * means openFragmentSelection was not passed. onDismiss must be non-null.
     */
    public static final void ErrorDialog(Function0 openFragmentSelection, Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        onDismiss.getClass();
        androidx.compose.runtime.Composer composerG = composer.startRestartGroup(1169600273);
        int confirmDefaulted = defaults & 1;
        if (confirmDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerG.changedInstance(openFragmentSelection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerG.changedInstance(onDismiss) ? 32 : 16;
        }
        // Same skip rule as BackHandler: 18 means both parameters were reported unchanged.
        if (composerG.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (confirmDefaulted != 0) {
                // The default action is remembered, so the same SizeConfig(3) instance is reused
                // on every recomposition instead of being created anew.
                Object remembered = composerG.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SizeConfig(3);
                    composerG.updateRememberedValue(remembered);
                }
                openFragmentSelection = (Function0) remembered;
            }
            // Shifting by 9 moves this function's two 3-bit flag groups (bits 1 to 6) to bits 10
            // to 15, which are ConfirmationDialog's fourth and fifth parameter slots. The final 1
            // marks its first parameter, passed as null, as defaulted.
            DialogsKt.ConfirmationDialog(null, CommonUtils3.getStringResource(R.string.common_generic_error, composerG), CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, composerG), openFragmentSelection, onDismiss, composerG,
                    dirty << 9 & 0xfc00, 1);
        } else {
            composerG.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonsLambda(openFragmentSelection, onDismiss, changed, defaults));
        }
    }

    /**
     * Shows a titled dialog with Try again and Cancel buttons. Dismissing it calls onCancel, the
     * same as the Cancel button. Both callbacks must be non-null.
     */
    public static final void RetryErrorDialog(String err, Function0 tryAgain, Function0 onCancel, androidx.compose.runtime.Composer composer, int changed) {
        tryAgain.getClass();
        onCancel.getClass();
        androidx.compose.runtime.Composer composerG = composer.startRestartGroup(-1891348471);
        // The 2 marks err as unchanged up front, so only the two callbacks are compared; 146 in
        // the next test is 2|16|128.
        int dirty = changed | 2 | (composerG.changedInstance(tryAgain) ? 32 : 16) | (composerG.changedInstance(onCancel) ? 256 : 128);
        String message;
        if (composerG.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerG.startDefaults();
            int updatedDirty;
            // When the caller asks for defaults to be skipped and they are still valid, the passed
            // err is kept. Otherwise the message comes from the common_generic_error string.
            if ((changed & 1) != 0 && !composerG.getDefaultsInvalid()) {
                composerG.skipToGroupEnd();
                updatedDirty = dirty & ~0xe;
                message = err;
            } else {
                message = CommonUtils3.getStringResource(R.string.common_generic_error, composerG);
                updatedDirty = dirty & ~0xe;
            }
            composerG.endDefaults();
            // 0x380 forwards onCancel's flags, which sit in the third slot in both functions. The
            // trailing 96 sets defaults bits 5 and 6 for the two null arguments.
            DialogsKt.MultiOptionDialogWithTitle(message, "", onCancel, new DialogButton(CommonUtils3.getStringResource(R.string.common_tryAgain, composerG), tryAgain),
                    new DialogButton(CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, composerG), onCancel), null, null, composerG, 0x30 | updatedDirty & 0x380,
                    96);
        } else {
            composerG.skipToGroupEnd();
            message = err;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper7(message, tryAgain, onCancel, changed, 2));
        }
    }

    /**
     * Composes one lazy layout item. stateHolder must implement ComposableContentSetter, or a
     * ClassCastException is thrown. The content is composed under key, so state stays with the key
     * rather than the index.
     */
    public static final void LazyItem(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerG = composer.startRestartGroup(1439843069);
        int dirty = (composerG.changed(provider) ? 4 : 2) | changed | (composerG.changed(stateHolder) ? 32 : 16) | (composerG.changed(index) ? 256 : 128) | (composerG.changed(key) ? 2048 : 1024);
        // 1170 is 2|16|128|1024, meaning all four parameters were reported unchanged.
        if (composerG.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((ComposableContentSetter) stateHolder).composeContent(key, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(980966366, true, new LazyItemSlotContent(index, provider, key), composerG, 54), composerG, 48);
        } else {
            composerG.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyItemRecompose(provider, stateHolder, index, key, changed));
        }
    }

    /**
     * Puts x's raw bits in the high 32 bits and y's in the low 32. The mask stops y's sign
     * extension from overwriting x. Example: x=1.0f (0x3F800000) and y=-1.0f (0xBF800000) give
     * 0x3F800000BF800000, whereas without the mask the high word would be all ones.
     */
    public static final long packFloats(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
    }

    /**
     * True only for a press that has just started (pressed now, not pressed before) and that
     * nobody has consumed.
     */
    public static final boolean isStartHandleVisible(GesturePoint gesturePoint) {
        return (gesturePoint.isConsumed() || gesturePoint.previousPressed || !gesturePoint.pressed) ? false : true;
    }

    /**
     * Like isStartHandleVisible but ignores consumption: any newly started press counts.
     */
    public static final boolean isEndHandleVisible(GesturePoint gesturePoint) {
        return (gesturePoint.previousPressed || !gesturePoint.pressed) ? false : true;
    }

    /**
     * True only for a just-ended press (pressed before, released now) that has not been consumed.
     */
    public static final boolean isCollapsed(GesturePoint gesturePoint) {
        return (gesturePoint.isConsumed() || !gesturePoint.previousPressed || gesturePoint.pressed) ? false : true;
    }

    /**
     * Just-ended press regardless of consumption.
     */
    public static final boolean isInverted(GesturePoint gesturePoint) {
        return gesturePoint.previousPressed && !gesturePoint.pressed;
    }

    /**
     * Does nothing when condition holds. Otherwise it hands message to
     * ErrorReporter.reportFailure.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) {
            return;
        }
        ErrorReporter.reportFailure(message);
    }

    public static void checkNotNull(Object value) {
        checkNotNullWithMessage(value, "Argument must not be null");
    }

    /**
     * Non-null values pass silently. For null, message goes to CommonHelpers2.throwNullPointer.
     */
    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            CommonHelpers2.throwNullPointer(message);
        }
    }

    public static final boolean isSamePointerId(long first, long second) {
        return first == second;
    }

    /**
     * Returns the first device in iteration order whose name matches under
     * StringsOpsKt.equalsNullSafe with its flag set to true. Returns null when none matches or the
     * collection is empty.
     */
    public static final Device findDeviceByName(Collection collection, String name) {
        Object next;
        collection.getClass();
        Iterator it = ((Iterable) collection).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (StringsOpsKt.equalsNullSafe(((Device) next).name(), name, true)) {
                break;
            }
        }
        return (Device) next;
    }

    /**
     * Keeps matching devices in their original order. Groups are compared by reference, and an
     * empty result is returned as an empty list, never null.
     */
    public static final ArrayList filterDevicesByGroup(Collection collection, DeviceGroup deviceGroup) {
        collection.getClass();
        deviceGroup.getClass();
        Iterable<Object> iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Object candidate = obj;
            if (((Device) candidate).group() == deviceGroup) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Uses roles().contains, so equals decides membership, and a device with several roles is
     * listed once.
     */
    public static final ArrayList filterDevicesByRole(Collection collection, DeviceRole deviceRole) {
        collection.getClass();
        deviceRole.getClass();
        Iterable<Object> iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Object candidate = obj;
            if (((Device) candidate).roles().contains(deviceRole)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Order-preserving filter that compares types by reference. Every element must be a Device, or
     * a ClassCastException is thrown.
     */
    public static final ArrayList filterDevicesByType(List list, DeviceType deviceType) {
        list.getClass();
        deviceType.getClass();
        Iterable<Object> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Object candidate = obj;
            if (((Device) candidate).type() == deviceType) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * First device in iteration order whose group is deviceGroup; null when there is none.
     */
    public static final Device findDeviceInGroup(Collection collection, DeviceGroup deviceGroup) {
        Object next;
        collection.getClass();
        deviceGroup.getClass();
        Iterator it = ((Iterable) collection).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Device) next).group() == deviceGroup) {
                break;
            }
        }
        return (Device) next;
    }

    /**
     * First device in iteration order with the given type; null when there is none.
     */
    public static final Device findDeviceByType(List list, DeviceType deviceType) {
        Object next;
        list.getClass();
        deviceType.getClass();
        Iterator it = ((Iterable) list).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Device) next).type() == deviceType) {
                break;
            }
        }
        return (Device) next;
    }

    /**
     * Splits str on LocaleParsing.SEPARATOR. The first part becomes the language and the second
     * the country, a missing part becomes an empty string, and parts after the second are ignored.
     * A single part therefore gives a Locale with language only.
     */
    public static Locale parseLocale(String str) {
        List parts = LocaleParsing.SEPARATOR.split(0, str);
        String language = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 0);
        String country = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
        return new Locale(language == null ? "" : language, country != null ? country : "");
    }

    /**
     * The selection is packed into one long. Its start and end are unpacked and passed straight to
     * subSequence, which covers exactly the selected characters.
     */
    public static final androidx.compose.ui.text.AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        androidx.compose.ui.text.AnnotatedString text = textFieldValue.text;
        long selection = textFieldValue.selection;
        text.getClass();
        return text.subSequence(PackedRange.startOf(selection), PackedRange.endOf(selection));
    }

    /**
     * Returns up to length characters that begin at the selection end; both start and end are read
     * from endOf. Example: text of length 20, selection end 5 and length 4 give subSequence(5, 9).
     * With selection end 18 and length 4, the result is clamped to subSequence(18, 20).
     */
    public static final androidx.compose.ui.text.AnnotatedString getTextAfterSelection(TextFieldValue textFieldValue, int length) {
        androidx.compose.ui.text.AnnotatedString text = textFieldValue.text;
        androidx.compose.ui.text.AnnotatedString fullText = textFieldValue.text;
        long selection = textFieldValue.selection;
        int start = PackedRange.endOf(selection);
        int end = PackedRange.endOf(selection);
        int newEnd = end + length;
        // Overflow of the sum clamps to the text length
        if (((end ^ newEnd) & (length ^ newEnd)) < 0) {
            newEnd = fullText.getText().length();
        }
        return text.subSequence(start, Math.min(newEnd, fullText.getText().length()));
    }

    /**
     * Returns up to length characters that end at the selection start. Example: selection start 3
     * and length 5 give newStart -2, clamped by Math.max to 0, so the result is subSequence(0, 3).
     */
    public static final androidx.compose.ui.text.AnnotatedString getTextBeforeSelection(TextFieldValue textFieldValue, int length) {
        androidx.compose.ui.text.AnnotatedString text = textFieldValue.text;
        long selection = textFieldValue.selection;
        int start = PackedRange.startOf(selection);
        int newStart = start - length;
        // Overflow of the difference clamps to zero
        if (((start ^ newStart) & (length ^ start)) < 0) {
            newStart = 0;
        }
        return text.subSequence(Math.max(0, newStart), PackedRange.startOf(selection));
    }

    /**
     * position and touchPadding are packed float pairs, while size is a packed int pair (width
     * high, height low). Padding applies only when the pointer type is 1; otherwise touchScale is
     * 0 and the bounds are exactly 0 to width by 0 to height. Example: width 100 and padX 10 put
     * x=105 inside for type 1 but outside for any other type.
     */
    public static final boolean isOutsideBounds(GesturePoint gesturePoint, long size, long touchPadding) {
        int touchScale = gesturePoint.type == 1 ? 1 : 0;
        long position = gesturePoint.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float padX = Float.intBitsToFloat((int) (touchPadding >> 32)) * touchScale;
        float padY = Float.intBitsToFloat((int) (touchPadding & 4294967295L)) * touchScale;
        return x > ((float) ((int) (size >> 32))) + padX | x < (-padX) | y < (-padY) | y > ((float) ((int) (size & 4294967295L))) + padY;
    }

    /**
     * Returns the names in the same order as the devices; every element must be a Device.
     */
    public static final ArrayList mapDeviceNames(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Device) it.next()).name());
        }
        return arrayList2;
    }

    @Override
    public Object parseValue(JsonReader reader, float scale) throws IOException {
        return LottieValueParser.parsePoint(reader, scale);
    }

    @Override
    public boolean test(Object obj) {
        obj.getClass();
        return obj instanceof PopupNotification.Filtered;
    }
}
