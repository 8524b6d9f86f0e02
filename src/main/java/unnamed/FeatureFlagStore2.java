/*
 * Lookup contract in which every method takes its own KeyedItem key subtype, so a key of one kind
 * cannot be passed where another is expected.
 */
package unnamed;

import com.zenbetor.vicare.featureflag.value.StateValue;

import java.util.ArrayList;

public interface FeatureFlagStore2 {
    ArrayList getFlags(KeyedItem.IdKey idKey);

    int getPriority(KeyedItem.NameKey nameKey);

    StateValue getStateValue(KeyedItem.TitleKey titleKey);

    boolean isEnabled(KeyedItem.ValueKey valueKey);

    void notifyChanged(KeyedItem.CodeKey codeKey);
}
