/*
 * Singleton that pairs the converters between AnimationData and AnimationVectorData. Each getter
 * call returns a fresh mapper instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModelConverter implements ConverterPair<AnimationData, AnimationVectorData> {
    public static final ModelConverter INSTANCE = new ModelConverter();

    @Override
    public final Function1<AnimationData, AnimationVectorData> getConverter() {
        return new ValueMapper(2);
    }

    @Override
    public final Function1<AnimationVectorData, AnimationData> getInverseConverter() {
        return new ValueMapper6(4);
    }
}
