package com.drasanex.drasanex_fluid.utils

import com.drasanex.drasanex_fluid.utils.gson.GsonTools
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonToolsTest {
    @Test
    fun bigIntegersBecomeStrings() {
        val parsed = JsonUtils.parseJsonWithBigIntAsString(
            """{"big":18446744073709551615,"int":7,"long":4294967296,"frac":1.5,"list":[null,true,"x"]}""")
        assertEquals(mapOf("big" to "18446744073709551615", "int" to 7, "long" to 4294967296L,
            "frac" to 1.5, "list" to listOf(null, true, "x")), parsed)
    }

    private class Sample(val small: Int = 3, val large: Long = 1L shl 40, val frac: Double = 0.5)

    @Test
    fun gsonKeepsWholeNumbersWhole() {
        assertEquals(mapOf("small" to 3, "large" to 1099511627776L, "frac" to 0.5), GsonTools.translateObjectToMap(Sample()))
        assertEquals(listOf<Any>(1, 1099511627776L), GsonTools.fromJson(listOf(1, 1099511627776L), Any::class.java))
        assertEquals(5L, GsonTools.fromJson(5, Long::class.javaPrimitiveType!!))
    }
}
