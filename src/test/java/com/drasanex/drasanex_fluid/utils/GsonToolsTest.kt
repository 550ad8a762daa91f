/*
 * Checks that GsonTools keeps whole numbers as Int or Long rather than Double, including a value
 * beyond the Int range.
 */
package com.drasanex.drasanex_fluid.utils

import com.drasanex.drasanex_fluid.utils.gson.GsonTools
import org.junit.Assert.assertEquals
import org.junit.Test

class GsonToolsTest {
    private class Sample(val small: Int = 3, val large: Long = 1L shl 40, val frac: Double = 0.5)

    @Test
    fun gsonKeepsWholeNumbersWhole() {
        assertEquals(mapOf("small" to 3, "large" to 1099511627776L, "frac" to 0.5), GsonTools.translateObjectToMap(Sample()))
        assertEquals(listOf<Any>(1, 1099511627776L), GsonTools.fromJson(listOf(1, 1099511627776L), Any::class.java))
        /**
         * Asking for Long's primitive type turns the Int 5 into a Long.
         */
        assertEquals(5L, GsonTools.fromJson(5, Long::class.javaPrimitiveType!!))
    }
}
