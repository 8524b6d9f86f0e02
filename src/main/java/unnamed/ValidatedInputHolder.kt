/*
 * Serves two unrelated uses, chosen by constructor. The no-argument form keeps a reusable two-slot
 * range buffer for setRange. The AutocompleteResultConsumer form keeps a TextInputValue.ViewState;
 * parcel results and messages update that state and pass it to applyState for key lookup,
 * validation and error display. The fields are untyped, so calling a method meant for the other
 * form fails at its cast.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.view.textinputvalue.TextInputValue

abstract class ValidatedInputHolder<T> : RecentActionsStorage {

    // Either the two-element range buffer or the current TextInputValue.ViewState, depending on the constructor
    var state: Any? = null

    // Either the input view or the iterated text, depending on the constructor
    var holder: Any? = null

    constructor() {
        state = IntArray(2)
    }

    constructor(holder: AutocompleteResultConsumer) {
        this.holder = holder
        state = TextInputValue.ViewState()
    }

    // Leaves both fields unset
    constructor(flag: Int)

    fun getText(): String {
        return holder as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    abstract fun getSpan(index: Int): IntArray?

    fun setRange(start: Int, end: Int): IntArray? {
        // Negative or equal bounds return null and leave the buffer untouched; setRange(2, 5)
        // writes [2, 5] into the same shared array and returns it.
        if (start < 0 || end < 0 || start == end) return null

        val span = state as IntArray
        span[0] = start
        span[1] = end
        return span
    }

    abstract fun getRanges(index: Int): IntArray?
    abstract fun lookupKey(input: String): T?
    abstract fun validate(input: String, params: Parcelable?): String?
    abstract fun onValidated(key: T?, isValid: Boolean)

    override fun onParcelResult(parcelable: Parcelable?) {
        applyState((state as TextInputValue.ViewState).copy(configuration = parcelable))
    }

    override fun onMessage(value: String) {
        applyState((state as TextInputValue.ViewState).copy(value = value))
    }

    fun applyState(currentState: TextInputValue.ViewState) {
        val view = holder as AutocompleteResultConsumer

        state = currentState
        val currentText = currentState.value

        val key = lookupKey(currentText)
        val error = validate(currentText, currentState.configuration)

        if (error.isNullOrEmpty().not()) {
            view.setError(error)
        } else {
            view.reset()
        }

        // Valid needs both a found key and no error: a found key with error "x" shows that error
        // and reports false.
        onValidated(key, key != null && error.isNullOrEmpty())
    }
}
