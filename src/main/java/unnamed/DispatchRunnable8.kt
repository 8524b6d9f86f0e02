/*
 * Runs one of several small UI and network tasks on target, chosen by taskId, and each branch
 * casts target to the type it needs. The branches refresh the network status, reset a slider
 * thumb, dispatch a connection status to listeners, invoke a held callback and refresh a tile
 * adapter.
 */
package unnamed

import android.net.NetworkCapabilities
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.slider.Slider
import com.zenbetor.viconnect.logic.network.NetworkManager
import kotlin.jvm.internal.Ref

class DispatchRunnable8(val target: Any, val taskId: Int) : Runnable {
	override fun run() {
		when (taskId) {
			0 -> {
				with (target as AndroidNetworkManager) {
					// Status is Connected only when the active network's capabilities report
					// Internet; no active network or no capabilities gives Disconnected.
					val status = with(connectivityManager) {
						getNetworkCapabilities(activeNetwork)
							?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
					}.let {
						if (it) {
							NetworkManager.Status.Connected
						} else {
							NetworkManager.Status.Disconnected
						}
					}
					setStatusAndDispatch(status)
				}
			}

			1 -> {
				with (target as Slider) {
					// An index of -1 leaves no thumb active before the redraw.
					setActiveThumbIndex(-1)
					invalidate()
				}
			}

			2 -> {
				with (target as ConnectionStatusManager) {
					val logger = ConnectionStatusManager.LOG
					val status = this.status
					// A status equal to the last one dispatched is skipped, so listeners hear each
					// change once. lastStatus is set before the loop runs.
					if (status == lastStatus) {
						logger.debug("dispatchCurrentStatus: skipping already dispatched status: %s", status)
						return@with
					}
					lastStatus = status
					for (listener in listeners) {
						logger.debug("dispatchStatusChange: dispatching: %s to: %s", status, listener)
						listener.onStatusChanged(status)
					}
				}
			}

			3 -> {
				with (target as Ref.ObjectRef<(() -> Unit)?>) {
					// Nothing runs while the reference holds null.
					element?.invoke()
				}
			}

			4 -> {
				with (target as com.google.firebase.installations.a) {
					c()
				}
			}

			5 -> {
				with(target as SideSheetBehavior.c) {
					b = false
					val behavior = `this$0`
					val dragHelper = behavior.v
					if (dragHelper != null && dragHelper.f()) {
						a(a)
					} else if (behavior.u == 2) {
						behavior.x(a)
					}
				}
			}

			else -> with ((target as TileDragCallback).adapterState) {
				notifyDataSetChanged()
				// The listener gets the current items only when emptyNotified was set, and the
				// flag is then reset, so it fires once until something sets it again.
				if (emptyNotified) {
					tilesChangedListener?.onTilesChanged(items.toArrayList())
					emptyNotified = false
				}
			}
		}
	}
}
