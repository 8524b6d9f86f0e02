/*
 * Zero-argument function whose caseIndex, fixed at construction, picks one of eight supplier
 * bodies, and each invoke call runs that body afresh. The bodies cover a reflective SQLiteDatabase
 * method lookup, a set of gas analysis properties, a coroutine dispatcher, constant values, a
 * ViewModel factory, a scroll state and a theme value. Any index outside 0 to 6 falls to the
 * default body.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.compose.material3.InteractiveComponentSizeKt;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.vicare.screen.forecast.configuration.GasConfiguration;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class DynamicSupplier implements Function0 {

    public final int caseIndex; // selects which supplier body runs

    public DynamicSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The declared getThreadSession method is looked up and made accessible; any
                // Throwable during lookup or setAccessible is swallowed, so the caller receives
                // null instead of an exception.
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {
                    // the method stays null when it cannot be accessed
                }
                return method;
            }
            case 1: {
                // The detailed, total and percentage element sets are merged in that order, then
                // each element contributes its property and, when non-null, its domain property;
                // the HashSet drops duplicates, so a property shared by several elements appears
                // once, and percentageProperty is added last.
                HashSet properties = new HashSet<>();
                for (Configuration.Element entry : (LinkedHashSet<Configuration.Element>) SetOps.plus(SetOps.plus(GasConfiguration.detailedProperties,
                        (Iterable) GasConfiguration.totalProperties),
                        (Iterable) GasConfiguration.percentageProperties)) {
                    properties.add(entry.property);
                    DomainAnalysisProperty domainProperty = entry.domainProperty;
                    if (domainProperty != null) {
                        properties.add(domainProperty);
                    }
                }

                properties.add(GasConfiguration.percentageProperty);
                return properties;
            }
            case 2: {
                kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                // Returns the immediate variant of the main dispatcher.
                return kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            }
            case 3: {
                androidx.compose.runtime.ProvidableCompositionLocal local = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();
                return Boolean.TRUE;
            }
            case 4: {
                androidx.compose.runtime.ProvidableCompositionLocal local = BackPressedDispatcherOwnerResolver.LocalOnBackPressedDispatcherOwner;
                return null;
            }
            case 5: {
                // A new factory instance is returned on every call.
                return new androidx.lifecycle.SavedStateViewModelFactory();
            }
            case 6: {
                // A new scroll state starting at position 0 on every call.
                return new androidx.compose.foundation.ScrollState(0);
            }
            default: {
                return (ThemeColors3) ColorSchemes.lazyPrimaryFonts.getValue();
            }
        }
    }
}
