// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
// The database is an in-memory tree in this process: nothing is sent anywhere. Data is put in with
// FirebaseDatabase.seed(path, value) (what the child devices would write); listeners hear of it at once.
package com.google.firebase.database

/** The in-memory database and its value listeners. */
class FirebaseDatabase private constructor() {

    private class Registration(
        val path: List<String>,
        val spec: QuerySpec,
        val listener: ValueEventListener
    ) {
        var lastValue: Any? = null
    }

    private val lock = Any()
    private var root: Any? = null
    private val registrations = ArrayList<Registration>()

    /** The location at [path] ("usage_event" or "usage_event/2025-01-31"). */
    fun getReference(path: String): DatabaseReference =
        DatabaseReference(this, DatabaseValues.parsePath(path))

    internal fun addListener(path: List<String>, spec: QuerySpec, listener: ValueEventListener) {
        val registration = Registration(path, spec, listener)
        val value = synchronized(lock) {
            registrations.add(registration)
            registration.lastValue = spec.view(DatabaseValues.valueAt(root, path))
            registration.lastValue
        }
        listener.onDataChange(DataSnapshot(path.lastOrNull(), value))
    }

    internal fun removeListener(path: List<String>, spec: QuerySpec, listener: ValueEventListener) {
        synchronized(lock) {
            registrations.removeAll {
                it.listener === listener && it.path == path && (spec.isDefault || it.spec == spec)
            }
        }
    }

    internal fun write(path: List<String>, value: Any?) {
        val changed = synchronized(lock) {
            root = DatabaseValues.withValueAt(root, path, DatabaseValues.normalize(value))
            registrations.filter { isPrefix(it.path, path) || isPrefix(path, it.path) }.mapNotNull {
                val shown = it.spec.view(DatabaseValues.valueAt(root, it.path))
                if (shown == it.lastValue) {
                    null
                } else {
                    it.lastValue = shown
                    it to shown
                }
            }
        }
        for ((registration, shown) in changed) {
            registration.listener.onDataChange(DataSnapshot(registration.path.lastOrNull(), shown))
        }
    }

    private fun isPrefix(prefix: List<String>, path: List<String>): Boolean =
        prefix.size <= path.size && path.subList(0, prefix.size) == prefix

    companion object {
        private val defaultInstance by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = defaultInstance

        /**
         * Sets the data at [path] ("" is the root) to [value], replacing what was there; null removes it.
         * [value] may be a map, a list, a String, Boolean or number, or any object (written by its fields,
         * as the library writes a model class). Listeners whose data changes are called at once.
         */
        @JvmStatic
        fun seed(path: String, value: Any?) {
            defaultInstance.write(DatabaseValues.parsePath(path), value)
        }
    }
}
