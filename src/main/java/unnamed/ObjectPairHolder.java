/*
 * Mutable holder pairing a ScheduleEditor2 and a StateUpdateAction, both null until assigned.
 */
package unnamed;

public final class ObjectPairHolder {

    public ScheduleEditor2 editor;
    public StateUpdateAction callback;

    public ObjectPairHolder() {
    }
}
