/*
 * Applies the stored string argument in one of four ways picked by kind. The input must already
 * have the type that kind expects, otherwise the cast throws ClassCastException.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser

class BoundStringFunction (val argument: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // True only when the pair's first element equals the argument.
            0 -> return (p1 as kotlin.Pair<*,*>).first == argument
            1 -> return (p1 as UserRepository).checkIfUserExists(argument)
            2 -> {
                val vs = (p1 as VentilationAutomaticModeLevelsChooser.ViewState)
                // If no available level has this name, firstOrNull gives null and the copy clears
                // the selected minimum level.
                return vs.copy(selectedMinLevel = vs.availableMinLevels.firstOrNull { it.name == argument })
            }
            else -> {
                val db = p1 as DatabaseConnection
                val stmtKey = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?"
                val st = db.prepare(stmtKey)
                try {
                    st.bindString(1, argument)
                    st.step()
                    return DatabaseConnectionUtils.getChangesCount(db)
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    st.close()
                }
            }
        }
    }
}
