/*
 * Acts as a one-argument function whose job depends on kind. Kind 0 maps a ViewState to a copy
 * whose selected maximum level is the available level named workspecId. Any other kind deletes the
 * workspec row with that id through a DatabaseConnection.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationLevel

class LevelSelectionFunction(
    val workspecId: String,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 ->
                p1.let { it as ViewState }.let { oldState ->
                    val selectedMaxLevel = oldState.availableMaxLevels.firstOrNull { availableLevel: VentilationLevel ->
                        availableLevel.name == workspecId
                    }
                    oldState.copy(
                        selectedMaxLevel = selectedMaxLevel,
                    )
                }

            else -> {
                val statement = (p1 as DatabaseConnection).prepare("DELETE FROM workspec WHERE id=?")
                try {
                    statement.bindString(1, workspecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
