/*
 * Supplies a value chosen by an integer kind that is fixed at construction, and builds or looks it
 * up again on every invoke. Kinds 0 and 4 give Unit, kind 1 a string primitive serial descriptor,
 * and kind 2 the default image preview handler. Kind 3 gives a new help fragment, kind 5 a zero
 * Dp, and kind 6 the set of properties named by the outside-temperature chart configuration. Every
 * other kind probes for a window layout backend and gives null when none can be built. Nothing is
 * cached, so kind 3 creates a fresh fragment on every call.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;

import coil3.compose.AsyncImagePreviewHandler;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpScreen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class DeferredProvider3 implements Function0 {
        /**
         * Only 0 to 6 select fixed cases; any other value, negative ones included, takes the
         * window-backend path.
         */
        public final int kind;

        public DeferredProvider3(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke() {
            androidx.window.layout.adapter.WindowBackend backend;
            switch (this.kind) {
                case 0:
                case 4:
                    return Unit.INSTANCE;
                case 1:
                    // JsonLiteralSerializer's descriptor (the class is not public, so its value is
                    // built the way the library builds it).
                    return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
                case 2:
                    return AsyncImagePreviewHandler.Default;
                case 3:
                    int i = RoomDetailsFragment.$stable;
                    return GeofencingAndOtherRoomHelpFragment.newInstance(GeofencingAndOtherRoomHelpScreen.Type.GeofencingAndOtherRoom);
                case 5:
                    // Kind 5 wraps the float 0.0F as a Dp.
                    return ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(0.0F));
                case 6:
                    Iterable<Configuration.Element> entries = (Iterable) TemperatureChartConfig.outsideTemperatureStats;
                    // The size given here is only a starting capacity; the list grows if the
                    // configuration has more entries.
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                    for (Configuration.Element entry : entries) {
                        arrayList2.add(entry.property);
                    }
                    // Converting to a set collapses duplicate properties, so two elements that
                    // share a property contribute one member, and the set keeps the order in which
                    // properties were first seen.
                    return kotlin.collections.CollectionsKt.toSet(arrayList2);
                default:
                    try {
                        // Picks a window layout backend by extension version. The checks run from
                        // highest to lowest so that each version gets the first matching class: 9
                        // or more, 6 to 8, 2 to 5, exactly 1, or a plain ExtensionWindowBackendApi0 for 0
                        // and below.
                        ClassLoader classLoader = androidx.window.layout.WindowInfoTracker.class.getClassLoader();
                        // With no class loader there is no provider to ask, and the method falls
                        // through to return null.
                        androidx.window.layout.SafeWindowLayoutComponentProvider loader = classLoader != null ? new androidx.window.layout.SafeWindowLayoutComponentProvider(classLoader, new androidx.window.core.ConsumerAdapter(classLoader)) : null;
                        if (loader != null) {
                            WindowLayoutComponent component = loader.getWindowLayoutComponent();
                            // A null component also skips backend selection and ends in null.
                            if (component != null) {
                                androidx.window.core.ConsumerAdapter adapter = new androidx.window.core.ConsumerAdapter(classLoader);
                                int version = androidx.window.core.ExtensionsUtil.INSTANCE.getSafeVendorApiLevel();
                                if (version >= 9) {
                                    backend = new androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9(component, adapter);
                                } else if (version >= 6) {
                                    backend = new androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6(component, adapter);
                                } else if (version >= 2) {
                                    backend = new androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2(component, adapter);
                                } else if (version == 1) {
                                    backend = new ExtensionWindowBackendApi1(component, adapter);
                                } else {
                                    // The lowest backend is built with neither the component nor
                                    // the adapter.
                                    backend = new androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0();
                                }
                                return backend;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    // Reached when the loader or component is missing or anything is thrown while
                    // probing. Throwable is caught, so errors such as missing classes are absorbed
                    // too.
                    return null;
            }
        }
    }
