/*
 * Wraps one string and reuses it in three roles. It is an RxJava predicate that matches an
 * Installation by id, a function that calls getUpdateStatus with the string on a ViconnectApi, and
 * a fallback source that creates a VentilationOperatingReason.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class InstallationIdFilter implements
        Predicate, Function, BasicTechnicalValue.FallbackSource {
    public final String inputText;

    public InstallationIdFilter(String inputText) {
        this.inputText = inputText;
    }

    @Override
    public BasicTechnicalValue create() {
        return new VentilationOperatingReason(inputText, new String[0]);
    }

    @Override
    public Object apply(Object viconnectApi) {
        return ((ViconnectApi) viconnectApi).getUpdateStatus(inputText);
    }

    @Override
    public boolean test(Object installation) {
        // The comparison is made on inputText, so an Installation with a null id yields false.
        return inputText.equals(((Installation) installation).getId());
    }
}
