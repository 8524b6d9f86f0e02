package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda (case number), built as ContentLambda22(4) by
 * ScheduleHelper.composableContentLambda (written under its own name: unnamed.ContentLambda is another
 * class, CardWithOptionalContent's restart lambda). Nothing in this tree uses that lambda or shows
 * case 4's body: nothing in this tree shows more.
 */
class ContentLambda22(val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
    }
}
