package unnamed

import io.reactivex.Observable

/**
 * A source of the smart notes to show: the current list as a stream, plus clear.
 */
interface SmartNoteSource {

    val items: Observable<List<SmartNote>>

    fun clear()
}
