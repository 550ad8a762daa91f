package com.drasanex.drasanex_fluid.utils

import org.json.JSONArray
import org.json.JSONObject

object MapUtils {
    /**
     * Flutter's codec delivers a whole number as Int when it fits 32 bits, else as Long; a String
     * holding a decimal number is accepted too. A missing or other value throws.
     */
    fun getLongValueFromMap(map: Map<*, *>, key: String): Long =
        when (val value = map[key]) {
            is Int -> value.toLong()
            is Long -> value
            is String -> value.toLongOrNull()
                ?: throw IllegalArgumentException("$key is not a whole number: $value")
            else -> throw IllegalArgumentException("$key is not a whole number: $value")
        }

    /** Nested objects and arrays become maps and lists; JSON null becomes null. */
    fun toMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { toValue(json.get(it)) }

    /**
     * E.g. {"a":[1,{"b":null}]} → mapOf("a" to listOf(1, mapOf("b" to null))); other values pass
     * through unchanged.
     */
    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        // JSONObject.NULL is a sentinel object, not Kotlin null; it is turned into null here.
        JSONObject.NULL -> null
        else -> value
    }
}
