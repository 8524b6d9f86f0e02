package unnamed;

import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;

public final class SaltLevelMapper implements ModelMapper {
    @Override
    public final FunctionalState map(Object value) {
        // The input must be a SaltLevel, otherwise the cast fails. Its fractal value is wrapped.
        return new FunctionalState(((WaterSoftenerLocator.SaltLevel) value).getFractal(), null, 5);
    }
}
