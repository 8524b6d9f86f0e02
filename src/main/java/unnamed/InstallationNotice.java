/*
 * Fixed notice codes held as shared constant instances whose toString returns the code, with ALL
 * holding the three constants in a read-only set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class InstallationNotice {
    public static final Set<InstallationNotice> ALL;
    public static final InstallationNotice COMMAND_EXECUTION_SUCCESS;
    public static final InstallationNotice WARNING_PARAMETERS_CHANGED;
    public static final InstallationNotice WARNING_SCHEDULE_OVERLAP_FIXED;


    static {
        // No equals or hashCode override exists, so membership is by identity; the set is filled
        // first and then wrapped so ALL cannot be changed.
        HashSet<InstallationNotice> all = new HashSet();
        COMMAND_EXECUTION_SUCCESS = new InstallationNotice("COMMAND_EXECUTION_SUCCESS");
        all.add(COMMAND_EXECUTION_SUCCESS);
        WARNING_PARAMETERS_CHANGED = new InstallationNotice("WARNING_PARAMETERS_CHANGED");
        all.add(WARNING_PARAMETERS_CHANGED);
        WARNING_SCHEDULE_OVERLAP_FIXED = new InstallationNotice("WARNING_SCHEDULE_OVERLAP_FIXED");
        all.add(WARNING_SCHEDULE_OVERLAP_FIXED);
        ALL = Collections.unmodifiableSet(all);
    }

    public final String code;

    /**
     * The constructor is public, but an instance built with an existing code is a different object
     * and is not in ALL.
     */
    public InstallationNotice(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return code;
    }
}
