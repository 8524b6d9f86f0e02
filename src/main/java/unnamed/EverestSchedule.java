/*
 * Holds a weekly schedule as seven lists of blocks, one per weekday, which Jackson maps to and
 * from the JSON keys mon through sun. The creator constructor replaces any missing or null day
 * with a new empty list, so an instance built through it never returns null from its getters.
 * equals, hashCode and toString cover all seven days in Monday-to-Sunday order.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EverestSchedule {

    /**
     * Fields are declared in a different order from the constructor. The JSON keys, not the
     * declaration order, tie each field to its day.
     */
    @JsonProperty("fri")
    private final List<EvBlock> friday;

    @JsonProperty("mon")
    private final List<EvBlock> monday;

    @JsonProperty("sat")
    private final List<EvBlock> saturday;

    @JsonProperty("sun")
    private final List<EvBlock> sunday;

    @JsonProperty("thu")
    private final List<EvBlock> thursday;

    @JsonProperty("tue")
    private final List<EvBlock> tuesday;

    @JsonProperty("wed")
    private final List<EvBlock> wednesday;

    /**
     * Jackson calls this when deserializing. A JSON object without a "sun" key, for example,
     * yields an empty mutable ArrayList for sunday rather than null. Lists that are passed in are
     * stored as given, not copied.
     */
    @JsonCreator
    public EverestSchedule(@JsonProperty("mon") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> monday,
            @JsonProperty("tue") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> tuesday,
            @JsonProperty("wed") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> wednesday,
            @JsonProperty("thu") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> thursday,
            @JsonProperty("fri") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> friday,
            @JsonProperty("sat") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> saturday,
            @JsonProperty("sun") @JsonInclude(JsonInclude.Include.NON_NULL) List<EvBlock> sunday) {
        this.monday = monday == null ? new ArrayList<>() : monday;
        this.tuesday = tuesday == null ? new ArrayList<>() : tuesday;
        this.wednesday = wednesday == null ? new ArrayList<>() : wednesday;
        this.thursday = thursday == null ? new ArrayList<>() : thursday;
        this.friday = friday == null ? new ArrayList<>() : friday;
        this.saturday = saturday == null ? new ArrayList<>() : saturday;
        this.sunday = sunday == null ? new ArrayList<>() : sunday;
    }

    /**
     * Returns the stored list itself, so callers can change this schedule's contents through it.
     * The same holds for every day getter.
     */
    public final List<EvBlock> getFriday() {
        return this.friday;
    }

    public final List<EvBlock> getMonday() {
        return this.monday;
    }

    public final List<EvBlock> getSaturday() {
        return this.saturday;
    }

    public final List<EvBlock> getSunday() {
        return this.sunday;
    }

    public final List<EvBlock> getThursday() {
        return this.thursday;
    }

    public final List<EvBlock> getTuesday() {
        return this.tuesday;
    }

    public final List<EvBlock> getWednesday() {
        return this.wednesday;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires exactly this class. Because the class is final, this behaves like an instanceof
        // check, apart from null.
        if (obj == null || EverestSchedule.class != obj.getClass()) {
            return false;
        }
        EverestSchedule everestSchedule = (EverestSchedule) obj;
        // Compares days as lists, so two schedules are equal only when every day has equal blocks
        // in the same order, as judged by EvBlock's own equals.
        if (Objects.equals(this.monday, everestSchedule.monday) && Objects.equals(this.tuesday, everestSchedule.tuesday) && Objects.equals(this.wednesday, everestSchedule.wednesday) && Objects.equals(this.thursday, everestSchedule.thursday) && Objects.equals(this.friday, everestSchedule.friday) && Objects.equals(this.saturday, everestSchedule.saturday) && Objects.equals(this.sunday, everestSchedule.sunday)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, in the same order, which keeps the
        // two consistent.
        return Objects.hash(this.monday, this.tuesday, this.wednesday, this.thursday, this.friday, this.saturday, this.sunday);
    }

    @Override
    public final String toString() {
        String mondayText = String.valueOf(this.monday);
        String tuesdayText = String.valueOf(this.tuesday);
        String wednesdayText = String.valueOf(this.wednesday);
        String thursdayText = String.valueOf(this.thursday);
        String fridayText = String.valueOf(this.friday);
        String saturdayText = String.valueOf(this.saturday);
        String sundayText = String.valueOf(this.sunday);
        // Produces text of the form EverestSchedule(monday=[...], tuesday=[...], ...,
        // sunday=[...]), with each list in its own toString form.
        StringBuilder builder = new StringBuilder("EverestSchedule(monday=").append(mondayText).append(", tuesday=").append(tuesdayText).append(", wednesday=");
        builder.append(wednesdayText).append(", thursday=").append(thursdayText).append(", friday=");
        builder.append(fridayText).append(", saturday=").append(saturdayText).append(", sunday=");
        return builder.append(sundayText).append(")").toString();
    }
}
