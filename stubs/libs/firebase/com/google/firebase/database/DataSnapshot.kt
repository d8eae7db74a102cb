// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

/** An immutable copy of the data at a location, as handed to ValueEventListener.onDataChange. */
class DataSnapshot internal constructor(
    /** The last segment of the location, null for the root. */
    val key: String?,
    private val value: Any?
) {
    /** The direct children, ordered by key. */
    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (key, child) -> DataSnapshot(key as String, child) } ?: emptyList()

    /** The snapshot of the location at the relative [path] ("a" or "a/b"); its value is null if nothing is there. */
    fun child(path: String): DataSnapshot {
        val segments = DatabaseValues.parsePath(path)
        return DataSnapshot(segments.lastOrNull() ?: key, DatabaseValues.valueAt(value, segments))
    }

    /** The value read as [valueType] (Long::class.java, String::class.java, a model class, ...), or null. */
    fun <T> getValue(valueType: Class<T>): T? = DatabaseValues.convert(value, valueType)

    /** The value read as the type [t] names (generics included), or null. */
    fun <T> getValue(t: GenericTypeIndicator<T>): T? = DatabaseValues.convert(value, t.type)

    override fun toString(): String = "DataSnapshot { key = $key, value = ${DatabaseValues.toPlain(value)} }"
}
