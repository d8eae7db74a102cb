// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

/**
 * A location, possibly narrowed to the children whose keys lie between startAt and endAt
 * (key ordering only: orderByKey() must come first, as it does in the app).
 */
open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    internal val spec: QuerySpec
) {
    fun orderByKey(): Query = Query(database, path, spec.copy(orderByKey = true))

    fun startAt(value: String): Query = Query(database, path, keyOrdered().copy(startAt = value))

    fun endAt(value: String): Query = Query(database, path, keyOrdered().copy(endAt = value))

    /** Calls [listener] at once with the current data, then each time it changes, until removed. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(path, spec, listener)
        return listener
    }

    /**
     * Stops [listener]. Called on a plain reference it stops the listener on every query at that location,
     * as in the library.
     */
    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(path, spec, listener)
    }

    private fun keyOrdered(): QuerySpec {
        if (!spec.orderByKey) {
            throw UnsupportedOperationException("This stand-in only holds orderByKey() range queries")
        }
        return spec
    }
}

internal data class QuerySpec(
    val orderByKey: Boolean = false,
    val startAt: String? = null,
    val endAt: String? = null
) {
    val isDefault: Boolean
        get() = startAt == null && endAt == null

    /** The part of [node] this query shows. */
    fun view(node: Any?): Any? {
        if (isDefault || node !is Map<*, *>) return node
        val comparator = DatabaseValues.keyComparator
        val shown = java.util.TreeMap<String, Any>(comparator)
        node.forEach { (key, child) ->
            key as String
            if ((startAt == null || comparator.compare(key, startAt) >= 0) &&
                (endAt == null || comparator.compare(key, endAt) <= 0)
            ) {
                shown[key] = child!!
            }
        }
        return shown.ifEmpty { null }
    }
}
