package unnamed;

/**
 * A schedule source as the copy-schedule screens name it: the string resource of its name
 * (for example R.string.common_room), shown when the source's schedule is applied elsewhere.
 */
public final class ScheduleEntry {
    public final int nameId;

    public ScheduleEntry(int nameId) {
        this.nameId = nameId;
    }
}
