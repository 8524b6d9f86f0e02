package unnamed;

import com.zenbetor.vicare.featureflag.value.StateValue;

import java.util.List;

/**
 * One source of flag values. Each lookup takes its own KeyedItem key type, as in FeatureFlagStore2.
 */
public interface FeatureFlagProvider {
    StateValue getState(KeyedItem.TitleKey titleKey);

    boolean getBoolean(KeyedItem.ValueKey valueKey);

    int getInt(KeyedItem.NameKey nameKey);

    String getString(KeyedItem.CodeKey codeKey);

    List<String> getList(KeyedItem.IdKey idKey);
}
