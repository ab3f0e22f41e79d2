/*
 * Stores and reads values in one private SharedPreferences file named by PREF_NAME. Callers write
 * strings or ints through the save methods and read them back with getPreferences, passing a
 * PREF_TYPE code that picks the getter. A null context makes saves do nothing and reads return
 * null.
 */
package com.app.petzoneApiCall.presentation.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.app.petzoneApiCall.business.domain.util.Constants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SharePreferenceUtility {
    private val TAG = SharePreferenceUtility::class.java.name
    private const val PREF_NAME = "petzone_prefs"

    /**
     * Codes passed to getPreferences; 5 is unassigned, and any unlisted code reads as null.
     */
    const val PREF_TYPE_BOOLEAN = 0
    const val PREF_TYPE_INT = 1
    const val PREF_TYPE_STRING = 2
    const val PREF_TYPE_LONG = 3
    const val PREF_TYPE_OBJECT = 4

    const val PREF_TYPE_OBJECT_FILTER= 6

    private fun getSharedPreferences(context: Context?): SharedPreferences? {
        return context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun saveStringPreferences(context: Context?, strKey: String, strValue: String) {
        try {
            context?.let {
                if (Constants.isLogEnabled()) Log.d(TAG, strKey)
                // apply() writes to disk asynchronously, and only the key is logged.
                getSharedPreferences(context)?.edit()?.putString(strKey, strValue)?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveIntPreferences(context: Context?, strKey: String, intValue: Int) {
        try {
            context?.let {
                if (Constants.isLogEnabled()) Log.d(TAG, strKey)
                getSharedPreferences(context)?.edit()?.putInt(strKey, intValue)?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Missing keys give false, 0, "" or 0L. If the stored value has another type, e.g. an Int read
     * with PREF_TYPE_STRING, SharedPreferences throws ClassCastException and the catch returns the
     * same defaults.
     */
    fun getPreferences(context: Context?, key: String, preferenceDataType: Int): Any? {
        var data: Any? = null
        try {
            val pref = getSharedPreferences(context) ?: return null
            data = when (preferenceDataType) {
                PREF_TYPE_BOOLEAN -> pref.getBoolean(key, false)
                PREF_TYPE_INT -> pref.getInt(key, 0)
                PREF_TYPE_STRING -> pref.getString(key, "")
                PREF_TYPE_LONG -> pref.getLong(key, 0)
                // Codes 4 and 6 read identically. Gson parses into plain Object, so JSON objects
                // come back as maps and arrays as lists, not as app types, and a missing key's ""
                // becomes null.
                PREF_TYPE_OBJECT, PREF_TYPE_OBJECT_FILTER -> {
                    val json = pref.getString(key, "")
                    val type: Type = object : TypeToken<Object?>() {}.type
                    Gson().fromJson<Any>(json , type)
                }
                else -> null
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            // Fallback values; object types fall back to an empty string
            data = when (preferenceDataType) {
                PREF_TYPE_BOOLEAN -> false
                PREF_TYPE_INT -> 0
                PREF_TYPE_STRING -> ""
                PREF_TYPE_LONG -> 0L
                PREF_TYPE_OBJECT, PREF_TYPE_OBJECT_FILTER -> ""
                else -> null
            }
        }
        return data
    }

}
