/*
 * Keeps the app's parent session data and child-device registration data in one private
 * SharedPreferences file, one key per value. Each save method writes a single key through the KTX
 * edit block and logs it. Each get method reads with a fallback that means "not set": null for
 * strings, false for flags, -1 for most ids and 0 for the child id. The clear methods and logout
 * remove one key or all of them, and isUserLoggedIn works out the login state from the stored
 * parent id rather than from the login flag.
 */
package com.example.parentcontrolwellbeing.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import logging.AppLogger

/**
 * Holds no state of its own: every method takes a Context and opens the same named file, so
 * callers in any component read and write one shared store.
 */
object SharedPreferencesHelper {

    /**
     * All keys live under this file name, so renaming it leaves values already saved under the old
     * name unread.
     */
    private const val PREF_NAME = "ParentControlPref"

    private const val KEY_PARENT_ID = "parent_id"
    private const val KEY_JWT_TOKEN = "jwt_token"
    /**
     * The stored key is just "token" and backs only the child device token save, get and clear
     * methods.
     */
    private const val KEY_DEVICE_TOKEN = "token"
    private const val KEY_MPIN_EXIST = "mpinExist"
    private const val KEY_IS_LOGGED_IN = "is_logged_in"
    private const val KEY_PHONE = "phone_number"
    /**
     * Holds the string passed to saveUniqueCode, whose parameter is named token.
     */
    private const val UNIQUECODE = "unique_code"

    // ========== CHILD DATA KEYS ==========
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_COUNTRY_CODE_ID = "country_code_id"
    private const val KEY_PARENT_PHONE_NUMBER = "parent_phone_number"
    private const val KEY_PARENT_EMAIL = "parent_email"
    private const val KEY_CHILD_ID = "child_id"
    private const val KEY_ANTITHEFT_ID = "antitheft_id"
    private const val KEY_REFRESH_TOKEN = "refresh_token"
    private const val KEY_ALARM_PIN = "alarm_pin"

    /**
     * Returned by getAlarmPin whenever no pin has been saved, including after clearAll or logout.
     */
    private const val DEFAULT_ALARM_PIN = "1234"

    private const val TAG = "SharedPrefsHelper"

    /**
     * The platform hands back the same SharedPreferences instance for a given name, so calling
     * this once per method adds little cost.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // ========== SAVE METHODS ==========

    fun saveParentId(context: Context, parentId: Int) {
        // Without commit = true, the KTX edit block applies the change, so the in-memory value
        // updates at once and the disk write happens later in the background.
        getSharedPreferences(context).edit {
            putInt(KEY_PARENT_ID, parentId)
        }
        Log.d(TAG, "Saved parentId: $parentId")
    }

    fun saveJwtToken(context: Context, jwtToken: String) {
        getSharedPreferences(context).edit {
            putString(KEY_JWT_TOKEN, jwtToken)
        }
        // Only the first 10 characters of the token reach the log.
        Log.d(TAG, "Saved jwtToken: ${jwtToken.take(10)}...")
    }

    fun saveMpinExist(context: Context, mpinExist: Boolean) {
        val sharedPref = getSharedPreferences(context)
        // This first write is applied in the background, and the commit that follows writes the
        // same value synchronously, so the flag is on disk before the method returns.
        sharedPref.edit {
            putBoolean(KEY_MPIN_EXIST, mpinExist)
        }
        sharedPref.edit(commit = true) {
            putBoolean(KEY_MPIN_EXIST, mpinExist)
        }
        Log.d(TAG, "Saved mpinExist: $mpinExist")

        // Reads back the value just written; it matches because the in-memory map was updated at
        // once.
        val verify = sharedPref.getBoolean(KEY_MPIN_EXIST, false)
        Log.d(TAG, "Verified mpinExist after save: $verify")
    }

    fun saveLoginStatus(context: Context, isLoggedIn: Boolean) {
        val sharedPref = getSharedPreferences(context)
        // Same pattern as saveMpinExist: an applied write, then a synchronous commit of the same
        // value, then a read-back for the log.
        sharedPref.edit {
            putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)
        }
        sharedPref.edit(commit = true) {
            putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)
        }
        Log.d(TAG, "Saved isLoggedIn: $isLoggedIn")
        val verify = sharedPref.getBoolean(KEY_IS_LOGGED_IN, false)
        Log.d(TAG, "Verified isLoggedIn after save: $verify")
    }

    fun savePhoneNumber(context: Context, phoneNumber: String) {
        getSharedPreferences(context).edit {
            putString(KEY_PHONE, phoneNumber)
        }
        Log.d(TAG, "Saved phoneNumber: $phoneNumber")
    }

    fun saveUniqueCode(context: Context, token: String) {
        getSharedPreferences(context).edit {
            putString(UNIQUECODE, token)
        }
        Log.d(TAG, "Saved uniqueCode: $token")
    }

    // Child device registration saves
    fun saveDeviceId(context: Context, deviceId: String) {
        getSharedPreferences(context).edit {
            putString(KEY_DEVICE_ID, deviceId)
        }
        Log.d(TAG, "Saved deviceId: $deviceId")
    }

    fun saveCountryCodeId(context: Context, countryCodeId: Int) {
        getSharedPreferences(context).edit {
            putInt(KEY_COUNTRY_CODE_ID, countryCodeId)
        }
        Log.d(TAG, "Saved countryCodeId: $countryCodeId")
    }

    fun saveParentPhoneNumber(context: Context, phoneNumber: String) {
        getSharedPreferences(context).edit {
            putString(KEY_PARENT_PHONE_NUMBER, phoneNumber)
        }
        Log.d(TAG, "Saved parentPhoneNumber: $phoneNumber")
    }

    fun saveParentEmail(context: Context, email: String) {
        getSharedPreferences(context).edit {
            putString(KEY_PARENT_EMAIL, email)
        }
        Log.d(TAG, "Saved parentEmail: $email")
    }
    fun saveChildId(context: Context, childId: Int) {
        getSharedPreferences(context).edit {
            putInt(KEY_CHILD_ID, childId)
        }
        Log.d(TAG, "Saved childId: $childId")
    }

    fun saveAntiTheftId(context: Context, antiTheftId: Int) {
        getSharedPreferences(context).edit {
            putInt(KEY_ANTITHEFT_ID, antiTheftId)
        }
        Log.d(TAG, "Saved antiTheftId: $antiTheftId")
    }

    fun saveRefreshToken(context: Context, refreshToken: String) {
        getSharedPreferences(context).edit {
            putString(KEY_REFRESH_TOKEN, refreshToken)
        }
        Log.d(TAG, "Saved refreshToken")
    }

    fun saveAlarmPin(context: Context, pin: String) {
        getSharedPreferences(context).edit {
            putString(KEY_ALARM_PIN, pin)
        }
        Log.d(TAG, "Saved alarmPin")
    }

    fun saveChildDeviceToken(context: Context, token: String) {
        getSharedPreferences(context).edit {
            putString(KEY_DEVICE_TOKEN, token)
        }
        Log.d(TAG, "Saved childDeviceToken")
    }

    // ========== GET METHODS ==========

    fun getParentId(context: Context): Int {
        // -1 means no parent id is stored, and isUserLoggedIn treats that sentinel as "logged
        // out".
        val value = getSharedPreferences(context).getInt(KEY_PARENT_ID, -1)
        AppLogger.logInt(value, "Retrieved parentId: ", TAG)
        return value
    }

    fun getJwtToken(context: Context): String? {
        val value = getSharedPreferences(context).getString(KEY_JWT_TOKEN, null)
        // A null or empty token is logged as NULL/EMPTY; otherwise only the first 10 characters
        // followed by "..." are logged.
        AppLogger.logString("Retrieved jwtToken: ",if (!value.isNullOrEmpty()) "${value.take(10)}..." else "NULL/EMPTY",TAG)
        return value
    }

    @SuppressLint("UseKtx")
    fun getMpinExist(context: Context): Boolean {
        val value = getSharedPreferences(context).getBoolean(KEY_MPIN_EXIST, false)
        Log.d(TAG, "Retrieved mpinExist: $value")
        return value
    }

    @SuppressLint("UseKtx")
    fun isLoggedIn(context: Context): Boolean {
        val value = getSharedPreferences(context).getBoolean(KEY_IS_LOGGED_IN, false)
        Log.d(TAG, "Retrieved isLoggedIn: $value")
        return value
    }

    fun getPhoneNumber(context: Context): String? {
        val value = getSharedPreferences(context).getString(KEY_PHONE, null)
        AppLogger.logString("Retrieved phoneNumber: ",value, TAG)
        return value
    }

    fun getUniqueCode(context: Context): String? {
        val value = getSharedPreferences(context).getString(UNIQUECODE, null)
        AppLogger.logString("Retrieved uniqueCode: ", value, TAG)
        return value
    }

    // Child device registration gets
    fun getDeviceId(context: Context): String? {
        val value = getSharedPreferences(context).getString(KEY_DEVICE_ID, null)
        AppLogger.logString("Retrieved deviceId: ", value, TAG)
        return value
    }

    fun getCountryCodeId(context: Context): Int {
        // Returns -1 when no country code id has been saved.
        val value = getSharedPreferences(context).getInt(KEY_COUNTRY_CODE_ID, -1)
        AppLogger.logInt(value, "Retrieved countryCodeId: ", TAG)
        return value
    }

    fun getParentPhoneNumber(context: Context): String? {
        val value = getSharedPreferences(context).getString(KEY_PARENT_PHONE_NUMBER, null)
        AppLogger.logString("Retrieved parentPhoneNumber: ",value, TAG)
        return value
    }

    fun getParentEmail(context: Context): String? {
        val value = getSharedPreferences(context).getString(KEY_PARENT_EMAIL, null)
        AppLogger.logString("Retrieved parentEmail: ",value, TAG)
        return value
    }

    fun getChildId(context: Context): Int {
        // Unlike the other ids, the fallback here is 0, so callers checking for a missing child id
        // must compare with 0, not -1.
        val value = getSharedPreferences(context).getInt(KEY_CHILD_ID, 0)
        AppLogger.logInt(value, "Retrieved childId: ", TAG)
        return value
    }

    fun getAntiTheftId(context: Context): Int {
        // Returns -1 when no anti-theft id has been saved.
        val value = getSharedPreferences(context).getInt(KEY_ANTITHEFT_ID, -1)
        AppLogger.logInt(value, "Retrieved antiTheftId: ", TAG)
        return value
    }

    fun getRefreshToken(context: Context): String? {
        // Unlike most getters, this read is not logged.
        return getSharedPreferences(context).getString(KEY_REFRESH_TOKEN, null)
    }

    fun getAlarmPin(context: Context): String {
        // Kotlin sees getString's result as nullable, so the elvis operator still makes the return
        // type non-null; a missing key already yields the default pin.
        val value = getSharedPreferences(context).getString(KEY_ALARM_PIN, DEFAULT_ALARM_PIN) ?: DEFAULT_ALARM_PIN
        Log.d(TAG, "Retrieved alarmPin: $value")
        return value
    }

    fun getChildDeviceToken(context: Context): String? {
        // Returns null when no token is stored or after clearChildDeviceToken.
        return getSharedPreferences(context).getString(KEY_DEVICE_TOKEN, null)
    }

    // ========== UTILITY METHODS ==========
    fun setLoggedIn(context: Context, isLoggedIn: Boolean) {
        // Only forwards to saveLoginStatus, so it gets the same double write and read-back.
        saveLoginStatus(context, isLoggedIn)
    }

    fun setMpinExist(context: Context, mpinExist: Boolean) {
        // Only forwards to saveMpinExist.
        saveMpinExist(context, mpinExist)
    }

    fun clearAll(context: Context) {
        // Removes every key in the file, parent and child entries alike, and applies the change in
        // the background.
        getSharedPreferences(context).edit().clear().apply()
        Log.d(TAG, "Cleared all SharedPreferences")
    }

    fun clearParentId(context: Context) {
        // After removal, getParentId returns -1, so isUserLoggedIn reports false.
        getSharedPreferences(context).edit().remove(KEY_PARENT_ID).apply()
        Log.d(TAG, "Cleared parent ID")
    }

    fun clearJwtToken(context: Context) {
        getSharedPreferences(context).edit().remove(KEY_JWT_TOKEN).apply()
        Log.d(TAG, "Cleared JWT token")
    }

    fun clearChildId( context: Context) {
        // After removal, getChildId returns its fallback of 0.
        getSharedPreferences(context).edit().remove(KEY_CHILD_ID).apply()
        Log.d(TAG, "Cleared child ID")
    }

    fun clearChildDeviceToken( context: Context) {
        getSharedPreferences(context).edit().remove(KEY_DEVICE_TOKEN).apply()
        Log.d(TAG, "Cleared child device token")
    }

    fun isUserLoggedIn(context: Context): Boolean {
        // Ignores the is_logged_in flag; for example, after saveLoginStatus(true) with no parent
        // id saved, getParentId returns -1 and this method returns false.
        val result = getParentId(context) != -1
        Log.d(TAG, "isUserLoggedIn (legacy): $result")
        return result
    }

    fun logout(context: Context) {
        // Wipes everything, including device id, child id and alarm pin, so getAlarmPin falls back
        // to the default afterwards.
        clearAll(context)
        Log.d(TAG, "User logged out")
    }

    /**
     * The getters called here log their own reads as well, so values can show up in the log more
     * than once.
     */
    fun printAllValues(context: Context) {
        Log.d(TAG, "=== All SharedPreferences Values ===")
        Log.d(TAG, "parentId: ${getParentId(context)}")
        // When no token is stored, the safe call gives null and the line logs "null...".
        Log.d(TAG, "jwtToken: ${getJwtToken(context)?.take(10)}...")
        Log.d(TAG, "mpinExist: ${getMpinExist(context)}")
        Log.d(TAG, "isLoggedIn: ${isLoggedIn(context)}")
        Log.d(TAG, "phoneNumber: ${getPhoneNumber( context)}")
        Log.d(TAG, "uniqueCode: ${getUniqueCode(context)}")
        Log.d(TAG, "===================================")
    }
}
