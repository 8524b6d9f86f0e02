/*
 * Defers one of two constructions until invoke() runs, holding three untyped arguments whose
 * meaning depends on the index. Index 0 creates the Everest translation API through a factory,
 * using a repository's environment and a module's translation provider. Any other index builds an
 * option-list bottom sheet fragment from a string, a list and tracking data.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestTranslationApi;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.view.bottomsheet.optionlist.OptionListBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final Object second;
    public final Object first;
    public final Object thirds;

    /**
     * Each branch casts the three arguments, so the index must match their types or invoke()
     * throws ClassCastException.
     */
    public final int index;


    public DeferredInvoker(Object first, Object second, Object third, int index) {
    this.index = index;
    this.first = first;
    this.second = second;
    thirds = third;
    }

    @Override
    public Object invoke() {

        return switch (index) {
            case 0 -> (EverestTranslationApi) ((ZenbetorApiFactory) first).createApi(((EverestApiRepository) second).environment, ((EverestApiModule) thirds).translationProvider);

            default -> OptionListBottomSheetFragment.Companion.newInstance(new OptionListBottomSheetFragment.Configuration(
                    (String) first, (List<?>) second, (LegendFragment.Tracking) thirds
            ));
        };
    }
}
