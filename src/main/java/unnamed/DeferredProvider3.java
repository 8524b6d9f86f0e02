package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;

import coil3.compose.AsyncImagePreviewHandler$Companion$Default$1;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpScreen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

/**
 * Zero-argument factory whose result depends on kind. Kinds 0 and 4 both return Unit.
 */
public final class DeferredProvider3 implements Function0 {
        public final int kind;

        public DeferredProvider3(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke() {
            CallbackRegistrar backend;
            switch (this.kind) {
                case 0:
                case 4:
                    return Unit.INSTANCE;
                case 1:
                    return DefaultHolder.DEFAULT;
                case 2:
                    return AsyncImagePreviewHandler$Companion$Default$1.a;
                case 3:
                    int i = RoomDetailsFragment.UNSET_CODE;
                    int defaultIndex = GeofencingHelpFragment.DEFAULT_INDEX;
                    return GeofencingHelpFragment.Companion.newInstance(GeofencingAndOtherRoomHelpScreen.Type.GeofencingAndOtherRoom);
                case 5:
                    return ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(0.0F));
                case 6:
                    Iterable<Configuration.ConfigurationEntry> entries = (Iterable) TemperatureChartConfig.outsideTemperatureStats;
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                    // Collects entry values in iteration order.
                    for (Configuration.ConfigurationEntry entry : entries) {
                        arrayList2.add(entry.value);
                    }
                    return kotlin.collections.CollectionsKt.toSet(arrayList2);
                default:
                    try {
                        // Picks a window layout backend by extension version. The checks run from
                        // highest to lowest so that each version gets the first matching class: 9
                        // or more, 6 to 8, 2 to 5, exactly 1, or a plain CallbackRegistrar for 0
                        // and below.
                        ClassLoader classLoader = ServiceHolder3.class.getClassLoader();
                        // A null class loader skips loading and leads to a null result.
                        WindowExtensionsLoader loader = classLoader != null ? new WindowExtensionsLoader(classLoader, new ClassLoaderAdapter(classLoader)) : null;
                        if (loader != null) {
                            WindowLayoutComponent component = loader.loadComponent();
                            if (component != null) {
                                ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader);
                                ExtensionVersionChecker.Companion.getClass();
                                int version = ExtensionVersionChecker.getExtensionVersion();
                                if (version >= 9) {
                                    backend = new WindowLayoutProvider(component, adapter);
                                } else if (version >= 6) {
                                    backend = new WindowLayoutAdapter(component, adapter);
                                } else if (version >= 2) {
                                    backend = new WindowLayoutBackend(component, adapter);
                                } else if (version == 1) {
                                    backend = new ExtensionWindowBackendApi1(component, adapter);
                                } else {
                                    backend = new CallbackRegistrar();
                                }
                                return backend;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    // Also reached when the loader returns no component. Callers must treat null
                    // as "no backend".
                    return null;
            }
        }
    }
