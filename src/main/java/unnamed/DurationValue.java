package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public interface DurationValue extends ValueSource {
    Integer getDuration();

    NumberUnit<Float> getNumberUnit();
}
