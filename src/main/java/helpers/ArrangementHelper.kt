package helpers

import android.util.Log

// Small text helpers of the billing screens: a value with its suffix, and a message logged under a tag
object ArrangementHelper {

    fun joinWithSuffix(value: Int, suffix: String): String {
        return "$value$suffix"
    }

    fun logMessage(message: String, value: String?, tag: String) {
        Log.d(tag, message + value)
    }
}
