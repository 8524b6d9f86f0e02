package unnamed;

/**
 * Mutable pair of public fields. Both stay null until assigned.
 */
public final class ObjectPairHolder {

    public ScheduleEditor2 firstValue;
    public StateUpdateAction secondValue;

    public ObjectPairHolder() {
    }
}
