/*
 * Keeps one string argument and picks one of three callbacks by kind: kind 0 checks whether an
 * Inverter's device id equals it, kind 1 adds one to period_count of the workspec row with that
 * id, and every other kind deletes the worktag rows for that work spec id.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter

/** Runs one of several small callbacks, chosen by [kind], with [argument]. */
internal class InverterAction(val argument: String, val kind: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> return (value as Inverter).deviceId == argument
      1 -> {
        val db = value as DatabaseConnection
        val stmt = db.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?")
        try {
          stmt.bindString(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
      }
      else -> {
        val db = value as DatabaseConnection
        val stmt = db.prepare("DELETE FROM worktag WHERE work_spec_id=?")
        try {
          stmt.bindString(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
      }
    }
  }
}
