package com.drasanex.drasanex_fluid.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParser

object JsonUtils {
    /**
     * JSON text to maps, lists, strings, booleans and numbers: whole numbers are Int when they fit,
     * else Long, and a string beyond Long (so Dart keeps every digit); fractions are Double.
     */
    fun parseJsonWithBigIntAsString(json: String): Any? = toValue(JsonParser.parseString(json))

    private fun toValue(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to toValue(it.value) }
        element.isJsonArray -> element.asJsonArray.map { toValue(it) }
        element.asJsonPrimitive.isNumber -> {
            // The number's own text, so whole numbers keep every digit before they are classified.
            val text = element.asString
            // E.g. 12 → Int, 3000000000 → Long, 99999999999999999999 → String, 1.5 or 1e3 →
            // Double.
            if (text.any { it == '.' || it == 'e' || it == 'E' }) text.toDouble()
            else text.toIntOrNull() ?: text.toLongOrNull() ?: text
        }
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        else -> element.asString
    }
}
