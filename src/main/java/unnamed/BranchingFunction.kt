/*
 * Packs eight small callbacks into one function object: the id picks a branch, and the two
 * constructor values plus the call argument are cast to whatever that branch needs. The branches
 * register a listener, chain an installation update before its result, copy one schedule day onto
 * other days, track the span of regex matches, react to a toggle being switched off, add a list
 * footer, forward a constraints state, and store changed text. A caller must pair the id with
 * matching container, scope and argument types.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsFooter
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import io.reactivex.Single
import kotlin.jvm.internal.Ref

/**
 * Holds several small callbacks in one class; [id] selects the callback that runs.
 */
class BranchingFunction(private val id: Int, private val container: Any?, private val scope: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Each branch casts without checking, so an id used with the wrong kinds of objects fails
        // with ClassCastException. Any id outside 0 to 6 falls through to the last branch.
        when (id) {
            0 -> {
                val registry = container as ListenerRegistry
                val listener = scope as RegistryListener
                registry.register(listener)
                // The listener is already registered when the registration object holding both is
                // returned.
                return ListenerRegistration(registry, listener)
            }
            1 -> {
                val updater = container as InstallationUpdater
                val request: RequestBase = scope as UpdateRequest
                val result = p as UpdateResult
                // The caller's result is emitted only after the update built from the request
                // payload completes. If the update fails, the error is passed on instead.
                return updater.update(request.payload()).andThen(Single.just(result))
            }
            2 -> {
                val day = container as WeekDay
                val targetDays = scope as List<WeekDay>
                val feature = p as ScheduleFeature
                val builder = feature.schedule().toBuilder()
                // Copies the blocks of one day to all target days.
                val blocks: List<ScheduleBlock> = builder.blocksOf(day)
                // The target days are cleared first so that they end up with exactly the source
                // day's blocks instead of merging with their old ones.
                builder.clearDays(targetDays)
                for (targetDay in targetDays) {
                    for (block in blocks) {
                        builder.addBlock(targetDay, block)
                    }
                }
                return feature.withSchedule(builder.build())
            }
            3 -> {
                val start = container as Ref.IntRef
                val end = scope as Ref.IntRef
                val result = p as MatchResult
                // The start is written only while it still holds the -1 sentinel, and the end
                // moves on with every match. For matches covering 2..4 and 7..9, start ends at 2
                // and end at 10 (exclusive).
                if (start.element == -1) {
                    start.element = result.range.first
                }
                end.element = result.range.last + 1
                return ""
            }
            4 -> {
                val toggle = container as ToggleState
                val callback = scope as (Boolean) -> Any?
                if (!(p as Boolean)) {
                    toggle.setChecked(false)
                    callback(false)
                }
                return Unit
            }
            5 -> {
                val state = container as InstallationSettingsTab.ViewState
                val actions = scope as InstallationSettingsTab.Actions
                val listScope = p as LazyListScope
                // The footer item is added only when the state asks for it, so lists without it
                // have no trailing row.
                if (state.showFooter) {
                    listScope.item { InstallationSettingsFooter(actions) }
                }
                return Unit
            }
            6 -> {
                val job: kotlinx.coroutines.JobSupport = container as TimeoutJob
                val sink: ElementSink = scope as ConstraintsProducer
                val state = p as androidx.work.impl.constraints.a
                // The job call comes first, and only then is the state offered to the sink.
                job.b(null)
                sink.offer(state)
                return Unit
            }
            else -> {
                val listener = container as TextChangeListener
                val text = scope as MutableValue<String>
                val value = p as String
                // The value is stored before the listener is told, so a listener that reads the
                // value sees the new text.
                text.setValue(value)
                listener.onTextChanged(value)
                return Unit
            }
        }
    }
}
