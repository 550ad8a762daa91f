package com.drasanex.drasanex_fluid.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberStrategy
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type

object GsonTools {
    /** Untyped numbers: whole ones Int when they fit, else Long (never 1.0); others Double. */
    private val numberStrategy = ToNumberStrategy { reader: JsonReader ->
        val text = reader.nextString()
        // E.g. "7" → 7, "3000000000" → 3000000000L, "1.0" → 1.0; a whole number beyond Long
        // becomes Double.
        text.toIntOrNull() ?: text.toLongOrNull() ?: text.toDouble()
    }

    /**
     * The strategy applies only where the target type is Object, such as the values of mapType's
     * maps.
     */
    private val gson: Gson = GsonBuilder()
        .setObjectToNumberStrategy(numberStrategy)
        .create()

    private val mapType: Type = object : TypeToken<Map<String, Any?>>() {}.type

    fun getGson(): Gson = gson

    fun toJsonString(obj: Any?): String = gson.toJson(obj)

    /** The object's fields (or a map's entries) as a map; throws when obj is no JSON object. */
    fun translateObjectToMap(obj: Any?): Map<String, Any?> =
        gson.fromJson<Map<String, Any?>>(gson.toJsonTree(obj), mapType)
            ?: throw IllegalArgumentException("not an object: $obj")

    /** A value as Flutter delivers it (numbers, strings, lists, maps) converted to type. */
    fun fromJson(value: Any?, type: Type): Any? = gson.fromJson(gson.toJsonTree(value), type)
}
