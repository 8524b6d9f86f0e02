/*
 * A function-reference object that adds two Ints with Integer.sum; the addition wraps on overflow,
 * so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
 */
package com.zenbetor.viconnect.backend.platform.demo

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SumFunction :
    FunctionReferenceImpl(2, Integer::class.java, "sum", "sum(II)I", 0),
    Function2<Int, Int, Any?> {

    override fun invoke(first: Int, second: Int): Int {
        return Integer.sum(first, second)
    }
}
