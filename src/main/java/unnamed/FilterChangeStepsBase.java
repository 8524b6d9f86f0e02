/*
 * Supplies ordered filter-change instructions for each air device model. Each nested final
 * subclass is a single shared locator whose steps() returns a fixed list of title, description and
 * image resources, built in its static initializer. The base class exposes the locators as static
 * fields, holds a shared tagged logger, and gives every instance a lazily computed value.
 * Initialization order matters: the base static block creates the logger first, then the field
 * initializers load each nested class, whose static block creates INSTANCE before building its
 * list.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FilterChangeStepsBase {
    public static final TaggedLogger logger;
    /**
     * Kotlin lazy defers the ActionInvoker3 work until first access and then caches the result, so
     * creating an instance never runs it.
     */
    public final Lazy stepsLazy = LazyKt.lazy(new ActionInvoker3(this, 8));

    static {
        // Reading Logger.writers triggers Logger's class initialization before the tagged logger
        // is created.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("FilterChangeStepsLocator");
    }

    /**
     * Implementations return the ordered steps for one device; each subclass here returns the same
     * static list on every call.
     */
    public abstract List<DeviceInstructionStep> steps();

    /**
     * The singleton locator of each device, as picked by the device type.
     */
    public static final FilterChangeStepsBase VitoAirCtSteps = VitoAirCTStepsLocator.INSTANCE;
    /**
     * These fields are assigned after the static block, so the logger already exists while the
     * locators load. Touch this class before any nested INSTANCE: if a nested class starts
     * initializing first, its in-progress INSTANCE reads as null here.
     */
    public static final FilterChangeStepsBase VitoAirFsSteps = VitoAirFSStepsLocator.INSTANCE;
    public static final FilterChangeStepsBase VitoventSteps = VitoventStepsLocator.INSTANCE;
    public static final FilterChangeStepsBase Vitopure250Steps = Vitopure250StepsLocator.INSTANCE;
    public static final FilterChangeStepsBase Vitopure350Steps = Vitopure350StepsLocator.INSTANCE;
    public static final FilterChangeStepsBase Vitopure450Steps = Vitopure450StepsLocator.INSTANCE;

    /**
     * Vitopure 450 locator with four steps (open, remove, install, close), using the shared
     * generic step texts and its own model images.
     */
    public static final class Vitopure450StepsLocator extends FilterChangeStepsBase {
        public static final List<DeviceInstructionStep> stepList;
        public static final Vitopure450StepsLocator INSTANCE;

        /**
         * Equality is by class, not identity, so an extra instance made through the implicit
         * public constructor still equals INSTANCE.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Vitopure450StepsLocator;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with the class-based equals.
            return -589272121;
        }

        @Override
        public String toString() {
            return "Vitopure450StepsLocator";
        }

        @Override
        public List<DeviceInstructionStep> steps() {
            return stepList;
        }

        static {
            // INSTANCE is built before stepList is set; this works because construction only
            // creates the lazy and never calls steps().
            INSTANCE = new Vitopure450StepsLocator();
            DeviceInstructionStep[] stepArray = new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_1_title, R.string.screen_filter_change_instructions_step_1_description, R.drawable.ic_change_filter_instructions_vitopure_450_open), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_2_title, R.string.screen_filter_change_instructions_step_2_description, R.drawable.ic_change_filter_instructions_vitopure_450_remove), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_3_title, R.string.screen_filter_change_instructions_step_3_description, R.drawable.ic_change_filter_instructions_vitopure_450_install), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_4_title, R.string.screen_filter_change_instructions_step_4_description, R.drawable.ic_change_filter_instructions_vitopure_450_close)};
            // List order follows the step numbers: step_1 sits at index 0 and step_4 at index 3.
            stepList = ListUtils3.listOf(stepArray);
        }
    }

    /**
     * Vitopure 350 locator: it uses the same four generic text resources as the 450 and 250
     * models, so editing those strings changes all three; only the images are model-specific.
     */
    public static final class Vitopure350StepsLocator extends FilterChangeStepsBase {
        public static final List<DeviceInstructionStep> stepList;
        public static final Vitopure350StepsLocator INSTANCE;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any instance of this class equals any other, which matches the constant hashCode
            // below.
            return obj instanceof Vitopure350StepsLocator;
        }

        @Override
        public int hashCode() {
            return -2096823930;
        }

        @Override
        public String toString() {
            return "Vitopure350StepsLocator";
        }

        @Override
        public List<DeviceInstructionStep> steps() {
            return stepList;
        }

        static {
            // The singleton exists before its list is assigned, which works because nothing in
            // construction reads stepList.
            INSTANCE = new Vitopure350StepsLocator();
            DeviceInstructionStep[] stepArray = new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_1_title, R.string.screen_filter_change_instructions_step_1_description, R.drawable.ic_change_filter_instructions_vitopure_350_open), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_2_title, R.string.screen_filter_change_instructions_step_2_description, R.drawable.ic_change_filter_instructions_vitopure_350_remove), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_3_title, R.string.screen_filter_change_instructions_step_3_description, R.drawable.ic_change_filter_instructions_vitopure_350_install), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_4_title, R.string.screen_filter_change_instructions_step_4_description, R.drawable.ic_change_filter_instructions_vitopure_350_close)};
            // Steps run from open (index 0) to close (index 3), using the 350 images.
            stepList = ListUtils3.listOf(stepArray);
        }
    }

    /**
     * Vitopure 250 locator: the same four generic steps as the other Vitopure models, with
     * 250-specific images.
     */
    public static final class Vitopure250StepsLocator extends FilterChangeStepsBase {
        public static final List<DeviceInstructionStep> stepList;
        public static final Vitopure250StepsLocator INSTANCE;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality by class, paired with a fixed hash.
            return obj instanceof Vitopure250StepsLocator;
        }

        @Override
        public int hashCode() {
            return 690591557;
        }

        @Override
        public String toString() {
            return "Vitopure250StepsLocator";
        }

        @Override
        public List<DeviceInstructionStep> steps() {
            return stepList;
        }

        static {
            // INSTANCE comes first and the list after; steps() returns null only if it is called
            // before this block finishes.
            INSTANCE = new Vitopure250StepsLocator();
            DeviceInstructionStep[] stepArray = new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_1_title, R.string.screen_filter_change_instructions_step_1_description, R.drawable.ic_change_filter_instructions_vitopure_250_open), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_2_title, R.string.screen_filter_change_instructions_step_2_description, R.drawable.ic_change_filter_instructions_vitopure_250_remove), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_3_title, R.string.screen_filter_change_instructions_step_3_description, R.drawable.ic_change_filter_instructions_vitopure_250_install), new DeviceInstructionStep(R.string.screen_filter_change_instructions_step_4_title, R.string.screen_filter_change_instructions_step_4_description, R.drawable.ic_change_filter_instructions_vitopure_250_close)};
            stepList = ListUtils3.listOf(stepArray);
        }
    }

    /**
     * Vitovent locator with seven steps and its own texts; between removal and installation there
     * are separate old-filter, new-filter and check steps.
     */
    public static final class VitoventStepsLocator extends FilterChangeStepsBase {
        public static final List<DeviceInstructionStep> stepList;
        public static final VitoventStepsLocator INSTANCE;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality by class, as in the other locators.
            return obj instanceof VitoventStepsLocator;
        }

        @Override
        public int hashCode() {
            return 1832391043;
        }

        @Override
        public String toString() {
            return "VitoventStepsLocator";
        }

        @Override
        public List<DeviceInstructionStep> steps() {
            return stepList;
        }

        static {
            INSTANCE = new VitoventStepsLocator();
            DeviceInstructionStep[] stepArray = new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_1_title, R.string.filter_change_instructions_vitovent_step_1_description, R.drawable.ic_change_filter_instructions_vitovent_open), new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_2_title, R.string.filter_change_instructions_vitovent_step_2_description, R.drawable.ic_change_filter_instructions_vitovent_remove), new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_3_title, R.string.filter_change_instructions_vitovent_step_3_description, R.drawable.ic_change_filter_instructions_vitovent_old_filter), new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_4_title, R.string.filter_change_instructions_vitovent_step_4_description, R.drawable.ic_change_filter_instructions_vitovent_new_filter), new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_5_title, R.string.filter_change_instructions_vitovent_step_5_description, R.drawable.ic_change_filter_instructions_vitovent_check), new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_6_title, R.string.filter_change_instructions_vitovent_step_6_description, R.drawable.ic_change_filter_instructions_vitovent_instal), new DeviceInstructionStep(R.string.filter_change_instructions_vitovent_step_7_title, R.string.filter_change_instructions_vitovent_step_7_description, R.drawable.ic_change_filter_instructions_vitovent_close)};
            // Seven entries, step_1 at index 0 through step_7 at index 6.
            stepList = ListUtils3.listOf(stepArray);
        }
    }

    /**
     * Vitoair CT locator with five steps and its own texts; step 2 releases the filter units
     * before the old filter comes out.
     */
    public static final class VitoAirCTStepsLocator extends FilterChangeStepsBase {
        public static final List<DeviceInstructionStep> stepList;
        public static final VitoAirCTStepsLocator INSTANCE;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Class-based equality keeps every instance equal to INSTANCE.
            return obj instanceof VitoAirCTStepsLocator;
        }

        @Override
        public int hashCode() {
            return 1397766475;
        }

        @Override
        public String toString() {
            return "VitoAirCTStepsLocator";
        }

        @Override
        public List<DeviceInstructionStep> steps() {
            return stepList;
        }

        static {
            INSTANCE = new VitoAirCTStepsLocator();
            DeviceInstructionStep[] stepArray = new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.filter_change_instructions_vitoairct_step_1_title, R.string.filter_change_instructions_vitoairct_step_1_description, R.drawable.ic_change_filter_instructions_vitoair_ct_open), new DeviceInstructionStep(R.string.filter_change_instructions_vitoairct_step_2_title, R.string.filter_change_instructions_vitoairct_step_2_description, R.drawable.ic_change_filter_instructions_vitoair_ct_release_filter_units), new DeviceInstructionStep(R.string.filter_change_instructions_vitoairct_step_3_title, R.string.filter_change_instructions_vitoairct_step_3_description, R.drawable.ic_change_filter_instructions_vitoair_ct_remove_old_filter), new DeviceInstructionStep(R.string.filter_change_instructions_vitoairct_step_4_title, R.string.filter_change_instructions_vitoairct_step_4_description, R.drawable.ic_change_filter_instructions_vitoair_ct_instal_new_filter), new DeviceInstructionStep(R.string.filter_change_instructions_vitoairct_step_5_title, R.string.filter_change_instructions_vitoairct_step_5_description, R.drawable.ic_change_filter_instructions_vitoair_ct_close)};
            // Five entries: open, release, remove old, install new, close.
            stepList = ListUtils3.listOf(stepArray);
        }
    }

    /**
     * Vitoair FS locator with four steps, using vitoair texts that differ from both the CT texts
     * and the generic Vitopure texts.
     */
    public static final class VitoAirFSStepsLocator extends FilterChangeStepsBase {
        public static final List<DeviceInstructionStep> stepList;
        public static final VitoAirFSStepsLocator INSTANCE;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Class-based equality, matching the fixed hash.
            return obj instanceof VitoAirFSStepsLocator;
        }

        @Override
        public int hashCode() {
            return 174493607;
        }

        @Override
        public String toString() {
            return "VitoAirFSStepsLocator";
        }

        @Override
        public List<DeviceInstructionStep> steps() {
            return stepList;
        }

        static {
            INSTANCE = new VitoAirFSStepsLocator();
            DeviceInstructionStep[] stepArray = new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.filter_change_instructions_vitoair_step_1_title, R.string.filter_change_instructions_vitoair_step_1_description, R.drawable.ic_change_filter_instructions_vitoair_open), new DeviceInstructionStep(R.string.filter_change_instructions_vitoair_step_2_title, R.string.filter_change_instructions_vitoair_step_2_description, R.drawable.ic_change_filter_instructions_vitoair_remove), new DeviceInstructionStep(R.string.filter_change_instructions_vitoair_step_3_title, R.string.filter_change_instructions_vitoair_step_3_description, R.drawable.ic_change_filter_instructions_vitoair_install), new DeviceInstructionStep(R.string.filter_change_instructions_vitoair_step_4_title, R.string.filter_change_instructions_vitoair_step_4_description, R.drawable.ic_change_filter_instructions_vitoair_close)};
            // Four entries: open, remove, install, close.
            stepList = ListUtils3.listOf(stepArray);
        }
    }
}
