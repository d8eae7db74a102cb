package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.util.Log
import org.json.JSONArray
import java.io.File

/**
 * The call blacklist of the Call & SMS monitor. The numbers stay on this device: they are kept in
 * shared preferences, in the order they were added, and exported as a JSON file in the app's files.
 */
object BlacklistManager {

    private const val TAG = "BlacklistManager"
    private const val PREFS_NAME = "call_blacklist_prefs"
    private const val KEY_NUMBERS = "blacklisted_numbers"
    private const val EXPORT_FILE = "call_blacklist.json"

    fun getBlacklistedCalls(context: Context): List<String> {
        val raw = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_NUMBERS, null)
            ?: return emptyList()
        return try {
            val array = JSONArray(raw)
            List(array.length()) { array.getString(it) }
        } catch (e: Exception) {
            Log.e(TAG, "Blacklist not readable: ${e.message}")
            emptyList()
        }
    }

    fun addNumber(context: Context, number: String) {
        val clean = number.trim()
        val numbers = getBlacklistedCalls(context)
        if (clean.isEmpty() || clean in numbers) return
        save(context, numbers + clean)
    }

    fun editNumber(context: Context, oldNumber: String, newNumber: String) {
        val clean = newNumber.trim()
        if (clean.isEmpty()) return
        val numbers = getBlacklistedCalls(context)
        save(context, numbers.map { if (it == oldNumber) clean else it }.distinct())
    }

    fun removeNumber(context: Context, number: String) {
        save(context, getBlacklistedCalls(context).filter { it != number })
    }

    /** Writes the current blacklist to files/call_blacklist.json. */
    fun exportBlacklist(context: Context) {
        try {
            File(context.filesDir, EXPORT_FILE).writeText(JSONArray(getBlacklistedCalls(context)).toString())
        } catch (e: Exception) {
            Log.e(TAG, "Blacklist export failed: ${e.message}")
        }
    }

    private fun save(context: Context, numbers: List<String>) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_NUMBERS, JSONArray(numbers).toString())
            .apply()
    }
}
