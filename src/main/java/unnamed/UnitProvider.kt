package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit
import io.reactivex.Completable

/**
 * Device feature with a value in a unit that can be set (the minimal fuel filling).
 */
interface UnitProvider : ValueSource5 {
    fun getUnit(): Unit
    fun getValue(): Number
    fun setMinimalFilling(minimalFilling: Float): Completable
}
