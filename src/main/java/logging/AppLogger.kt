package logging

import android.util.Log

// The app's one logger: a message and its value, written under the caller's tag
object AppLogger {

    fun log(message: String, value: String?, tag: String) {
        Log.i(tag, message + value)
    }

    fun d(message: String, value: String?, tag: String) {
        Log.d(tag, message + value)
    }

    fun logInfo(message: String, value: String?, tag: String) {
        Log.i(tag, message + value)
    }

    fun logError(message: String, value: String?, tag: String) {
        Log.e(tag, message + value)
    }

    fun logInt(value: Int, message: String, tag: String) {
        Log.d(tag, message + value)
    }

    fun logString(message: String, value: String?, tag: String) {
        Log.d(tag, message + value)
    }
}
