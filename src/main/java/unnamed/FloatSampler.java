/*
 * Float animation spec: implementers supply an offset and sample values through three abstract
 * methods, and createFlow wraps this sampler in VectorizedAnimationSpecImpl.
 */
package unnamed;

public interface FloatSampler extends ValueAdapterFactory<Float> {
    @Override // unnamed.ValueAdapterFactory
    default VectorizedSpec createFlow(ConverterPair converterPair) {
        return new VectorizedAnimationSpecImpl(this);
    }

    /**
     * Computes the offset from the three arguments first, then reads the value at that offset with
     * the same arguments.
     */
    default float evaluate(float first, float second, float third) {
        return valueAtOffset(toOffset(first, second, third), first, second, third);
    }

    float sampleAtOffset(long offset, float first, float second, float third);

    float valueAtOffset(long offset, float first, float second, float third);

    long toOffset(float first, float second, float third);
}
