/*
 * A single class that implements several one-method interfaces. Its kind field decides only what
 * apply does: kind 4 turns a Crashlytics report into UTF-8 JSON bytes, kind 7 maps an error to a
 * Completable, kind 11 logs an error and yields an empty list, and any other kind queries stored
 * transport contexts. The remaining interface methods ignore kind: onChange does nothing, filter
 * accepts, c rebuilds a text selection and reduce adds floats. The companion object holds static
 * helpers that join values into strings or into exception messages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.database.sqlite.SQLiteDatabase

import androidx.compose.foundation.text.selection.CrossStatus

import com.apollographql.apollo.exception.JsonDataException
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.zenbetor.platform.http.exception.NotFoundException
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.installation.value.TimeSeries

import java.nio.charset.Charset
import io.reactivex.Completable as CompletableFactory
import io.reactivex.internal.operators.completable.CompletableEmpty as CompleteSignal
import unnamed.LegalNotesSettingsFactory as Logging

class TransportContextLoader(@JvmField val kind: Int) : com.google.android.datatransport.Transformer<Any, Any?>, ChangeNotifier.Listener, io.reactivex.functions.Function<Any, Any?>, DataSetFilter,
        TimeSeries.Reducer, EventStore.Function, androidx.compose.foundation.text.selection.d {

    /**
     * The host argument is ignored. Kind 5 makes apply run the database query branch.
     */
    constructor(host: Host) : this(5)

    override fun onChange(event: ChangeEvent) {}

    override fun apply(o: Any): Any? {
        when (kind) {
            4 -> {
                val report = o as CrashlyticsReport
                // The JSON text is encoded with an explicit UTF-8 charset, so the bytes do not
                // depend on the platform default.
                return CrashlyticsReportJsonTransform().reportToJson(report).toByteArray(Charset.forName("UTF-8"))
            }
            7 -> {
                val error = o as Throwable
                // a missing resource counts as completed
                return if (error is NotFoundException) CompleteSignal.INSTANCE else CompletableFactory.error(error)
            }
            11 -> {
                val error = o as Throwable
                // The error is logged and replaced by an empty list, so the caller gets no
                // documents instead of a failure.
                Logging.LOGGER.error("Error occurred during collecting obligatory documents", error)
                return emptyList<Any?>()
            }
            else -> return EventStore.tryWithCursor(
                    (o as SQLiteDatabase).rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                    ),
                    CursorMapper(13)
            ) as List<*>
        }
    }

    /**
     * The selected set is never consulted. Every data set comes back wrapped as Accepted.
     */
    override fun filter(dataSet: AnalysisDataSet, selected: Set<*>): AnalysisOutcome<*> {
        return AnalysisOutcome.Accepted(dataSet)
    }

    /**
     * When layout.b is null, the result comes from e.a. Otherwise layout.a decides which anchor of
     * the previous selection is passed through e.b and replaced: the a anchor when true, the b
     * anchor when false.
     */
    override fun c(layout: androidx.compose.foundation.text.selection.j): androidx.compose.foundation.text.selection.c {
        val previousSelection = layout.b
                ?: return androidx.compose.foundation.text.selection.e.a(layout, androidx.compose.foundation.text.selection.d.a.b.a)
        var previousAnchor = previousSelection.b
        var startAnchor = previousSelection.a
        val info = layout.c
        val newAnchor: androidx.compose.foundation.text.selection.c.a
        val endAnchor: androidx.compose.foundation.text.selection.c.a
        if (layout.a) {
            newAnchor = androidx.compose.foundation.text.selection.e.b(layout, info, startAnchor)
            endAnchor = previousAnchor
            previousAnchor = startAnchor
            startAnchor = newAnchor
        } else {
            endAnchor = androidx.compose.foundation.text.selection.e.b(layout, info, previousAnchor)
            newAnchor = endAnchor
        }
        // If the replaced anchor equals the new one, the previous selection object itself is
        // returned and no new one is built.
        if (newAnchor == previousAnchor) {
            return previousSelection
        }
        // The selection is crossed when layout.a() reports CROSSED, or when it reports COLLAPSED
        // and the start anchor's b exceeds the end anchor's b.
        val crossed = layout.a() == CrossStatus.CROSSED ||
                layout.a() == CrossStatus.COLLAPSED && startAnchor.b > endAnchor.b
        return androidx.compose.foundation.text.selection.e.e(
                androidx.compose.foundation.text.selection.c(startAnchor, endAnchor, crossed), layout)
    }

    override fun reduce(o: Any?, o1: Any?): Float {
        val first = o as Float
        val second = o1 as Float
        // A null argument fails the cast and throws instead of being treated as zero.
        return second + first
    }

    companion object {
        @JvmStatic
        fun hashCombine(offset: Int, factor: Int, text: String): Int {
            return (text.hashCode() + offset) * factor
        }

        @JvmStatic
        fun readFloat(state: ValueState): Float {
            return state.value.toFloat()
        }

        @JvmStatic
        fun concatWithNumber(number: Int, prefix: String, suffix: String): String {
            return prefix + suffix + number
        }

        @JvmStatic
        fun appendAndBuild(number: Long, suffix: String, builder: StringBuilder): String {
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun throwIllegalArgumentWithChar(prefix: String, charCode: Int, value: Any?) {
            // The value comes before the character. Example: prefix "bad(", value 3 and char code
            // 41 give "bad(3)".
            val message = StringBuilder(prefix).append(value).append(charCode.toChar()).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwJsonDataAtPath(builder: StringBuilder, path: Any?) {
            // The message is the builder's existing text followed by " at path " and the path. The
            // builder keeps that suffix afterwards.
            builder.append(" at path ")
            builder.append(path)
            val message = builder.toString()
            throw JsonDataException(message)
        }

        @JvmStatic
        fun throwIllegalArgument(builder: StringBuilder, first: Any?, second: Any?) {
            // Both values are appended to whatever the builder already holds before the exception
            // is thrown.
            builder.append(first)
            builder.append(second)
            val message = builder.toString()
            throw IllegalArgumentException(message)
        }
    }
}
