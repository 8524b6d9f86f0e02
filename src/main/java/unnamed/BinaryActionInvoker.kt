/*
 * Runs one of ten actions, chosen by an integer selector, that each need two inputs, held in the
 * fields first and second. Both fields are cast inside the chosen branch, so a wrong pairing fails
 * with ClassCastException. Most branches forward second to a callback, view or object taken from
 * first and return Unit. Branch 2 returns the context-menu data, and branch 7 returns a Boolean.
 * Selectors outside 0 to 8 fall to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.xwray.groupie.GroupieAdapter
import androidx.window.layout.WindowInfoTrackerImpl
import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnitAssignmentConfirmationDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.service.gateway.accesspoint.exception.AccessPointException
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel
import java.io.IOException
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref

class BinaryActionInvoker(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any {
        // Nothing assigns this variable, so it stays null wherever branch 5 uses it.
        var cause: IOException? = null
        return when (selector) {
            0 -> {
                val fragment = first as AnalysisFragment<*>
                val data = second as ArrayList<List<AnalysisDeviceProperty<*>>>?
                (fragment.adapterDelegate.getValue(fragment, AnalysisFragment.adapterProperties[0]) as GroupieAdapter).update(data)
                Unit
            }

            1 -> {
                val manager = first as AndroidQAccessPointManager
                val nmSSID = second as String
                // The access-point error is raised only while the connection subject is still
                // pending, so a connection that has already finished is left alone.
                if (AndroidQAccessPointManager.isPending(manager.connectionSubject)) {
                    manager.connectionSubject.onError(AccessPointException(nmSSID, 2))
                }
                Unit
            }

            2 -> {
                val action = first as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
                val geometry = second as LayoutSource?
                val builder = SwitchedAction(geometry, 0)
                // The ref is filled while the deferred action runs inside the call below. If it is
                // still null after the call, this branch throws
                // UninitializedPropertyAccessException.
                val ref = Ref.ObjectRef<Any?>()
                action.e.d("dataBuilder", action.f, DeferredAction4(0, ref, builder))
                val checkNotNull = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                checkNotNull as TextContextMenuData
            }
            3 -> {
                (first as (Boolean, VentilationUnitAssignmentConfirmationDialog?) -> Unit).invoke(false, (second as AssignVentilationUnit.ViewState).confirmationDialog)
                Unit
            }
            4 -> {
                (first as CallbackTask).callback = second as () -> Any
                Unit
            }
            5 -> {
                val channel = first as EverestLiveUpdateChannel
                val args = second as Array<Any?>
                // The reason is the first socket argument, or null when the socket passed no
                // arguments.
                val reason = args.firstOrNull()
                EverestLiveUpdateChannel.logger.debug("onSocketDisconnect: Socket reported DISCONNECT event, reason: %s", reason)
                channel.destroySocket(
                    if (channel.openGate.isMarked) IOException(Checks.concatObject(reason, "Socket reported DISCONNECT event while the channel is open, reason: ")) else cause
                )
                Unit
            }

            6 -> {
                (first as (Any?) -> Unit).invoke(
                    (second as PackageDetails.DataSection.MessageCard).action
                )
                Unit
            }
            7 -> {
                val extensions = second as WindowExtensionsHolder
                // getMethod looks up only public methods, including inherited ones. It throws
                // NoSuchMethodException when the method is absent, and first must not be null.
                val method = first!!.javaClass.getMethod("getWindowAreaComponent")
                // True only if the return type is the very class loaded through the extensions'
                // class loader. A same-named class from another loader gives false, and a class
                // that cannot be loaded throws ClassNotFoundException.
                Modifier.isPublic(method.modifiers) && method.returnType == extensions.classLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent")
            }

            8 -> {
                (first as TariffsEntry.View).showAlert((second as TariffsEntry.AlertConfig).alert)
                Unit
            }
            else -> {
                (first as WindowInfoTrackerImpl).b.b(second as ConfigurationConsumer)
                Unit
            }
        }
    }

}
