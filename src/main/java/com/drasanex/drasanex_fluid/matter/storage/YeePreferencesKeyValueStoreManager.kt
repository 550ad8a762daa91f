/*
 * Persists Matter platform key/value pairs as strings in a private SharedPreferences file. The
 * interface methods read and write single keys, and the JSON methods export the whole store and
 * rebuild it from such an export. Writes use apply, so later reads see them at once while the disk
 * write happens in the background.
 */
package com.drasanex.drasanex_fluid.matter.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import chip.platform.KeyValueStoreManager

import org.json.JSONObject

class YeePreferencesKeyValueStoreManager(context: Context) : KeyValueStoreManager {
    private val preferences: SharedPreferences
    /**
     * The log tag is the interface's simple name, so messages appear under KeyValueStoreManager
     * rather than under this class.
     */
    private val tag: String = KeyValueStoreManager::class.java.simpleName

    init {
        val sharedPreferencesName = getKeyWithPrefix("chip.platform.KeyValueStore")
        preferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    // 清除
    fun clear() {
        preferences.edit().clear().apply()
    }

    // 全部转换为json字符串
    fun convertStorageDataAllKeysAndValuesToJSONString(): String {
        // Every entry is included, and values written through set are strings, so
        // initStorageDataWithJSONString can read this JSON back.
        val allEntries = preferences.all
        val jsonObject = JSONObject(allEntries)
        return jsonObject.toString()
    }

    override fun delete(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun get(key: String): String? {
        // A missing key yields null rather than an exception and is logged at debug level.
        val value = preferences.getString(key, null)
        if (value == null) {
            Log.d(tag, "Key '$key' not found in shared preferences")
        }

        return value
    }

    // 使用保存的数据初始化
    fun initStorageDataWithJSONString(jsonString: String) {
        // Existing entries are wiped once the JSON parses, so keys absent from it do not survive;
        // getString turns every value into a string before storing.
        val jsonObject = JSONObject(jsonString)
        preferences.edit().clear().apply()
        val allKeys = jsonObject.keys()
        while (allKeys.hasNext()) {
            val key = allKeys.next()
            val value = jsonObject.getString(key)
            set(key, value)
        }
    }

    override fun set(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    private fun getKeyWithPrefix(configAndPrefKey: String): String {
        return configAndPrefKey
    }
}
