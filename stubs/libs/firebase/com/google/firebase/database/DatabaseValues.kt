// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.TreeMap

/**
 * The stored form of the in-memory tree and its conversions, following the library's rules:
 * a node is a String, Boolean, Long, Double or a sorted map of child nodes; lists are kept as maps
 * keyed "0", "1", ...; null and empty maps are not stored; whole numbers are kept as Long.
 * Children are ordered by key: keys that are 32-bit integers first (numerically), then the others
 * as strings.
 */
internal object DatabaseValues {

    private val gson = Gson()

    private val integerKey = Regex("-?(0|[1-9][0-9]*)")

    private fun intKeyOrNull(key: String): Int? = if (integerKey.matches(key)) key.toIntOrNull() else null

    val keyComparator: Comparator<String> = Comparator { left, right ->
        val leftInt = intKeyOrNull(left)
        val rightInt = intKeyOrNull(right)
        when {
            leftInt != null && rightInt != null -> leftInt.compareTo(rightInt)
            leftInt != null -> -1
            rightInt != null -> 1
            else -> left.compareTo(right)
        }
    }

    fun parsePath(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

    /** The stored form of [value] (maps, lists, arrays, primitives or any object Gson can write). */
    fun normalize(value: Any?): Any? = when (value) {
        null -> null
        is String, is Boolean -> value
        is Char -> value.toString()
        is Number -> normalizeNumber(value)
        is Map<*, *> -> normalizeChildren(value.entries.map { it.key.toString() to it.value })
        is Iterable<*> -> normalizeChildren(value.mapIndexed { index, item -> index.toString() to item })
        is Array<*> -> normalizeChildren(value.mapIndexed { index, item -> index.toString() to item })
        is JsonElement -> normalizeJson(value)
        else -> normalizeJson(gson.toJsonTree(value))
    }

    private fun normalizeNumber(value: Number): Any = when (value) {
        is Long, is Int, is Short, is Byte -> value.toLong()
        else -> {
            val asDouble = value.toDouble()
            val asLong = asDouble.toLong()
            if (asLong.toDouble() == asDouble && asDouble.isFinite()) asLong else asDouble
        }
    }

    private fun normalizeChildren(entries: List<Pair<String, Any?>>): Any? {
        val children = TreeMap<String, Any>(keyComparator)
        for ((key, child) in entries) {
            normalize(child)?.let { children[key] = it }
        }
        return children.ifEmpty { null }
    }

    private fun normalizeJson(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonObject -> normalizeChildren((element as JsonObject).entrySet().map { it.key to it.value })
        element.isJsonArray -> normalizeChildren(element.asJsonArray.mapIndexed { index, item -> index.toString() to item })
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        element.asJsonPrimitive.isNumber -> normalizeNumber(element.asNumber.toString().toBigDecimal())
        else -> element.asString
    }

    /** The node of [root] at [path], or null. */
    fun valueAt(root: Any?, path: List<String>): Any? {
        var node = root
        for (segment in path) {
            node = (node as? Map<*, *>)?.get(segment) ?: return null
        }
        return node
    }

    /**
     * A new tree equal to [root] with the node at [path] replaced by the stored value [value] (null removes it).
     * Maps along the path are copied, never changed, so snapshots already handed out keep their values.
     */
    fun withValueAt(root: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val children = TreeMap<String, Any>(keyComparator)
        (root as? Map<*, *>)?.forEach { (key, child) -> children[key as String] = child!! }
        val child = withValueAt(children[path[0]], path.drop(1), value)
        if (child == null) children.remove(path[0]) else children[path[0]] = child
        return children.ifEmpty { null }
    }

    /** The plain value the library hands out for a node: maps, lists for array-like maps, primitives. */
    fun toPlain(value: Any?): Any? {
        if (value !is Map<*, *>) return value
        val indices = value.keys.map { intKeyOrNull(it as String) }
        if (indices.all { it != null && it >= 0 } && indices.maxOf { it!! } < 2 * value.size) {
            val list = ArrayList<Any?>()
            value.forEach { (key, child) ->
                val index = (key as String).toInt()
                while (list.size < index) list.add(null)
                list.add(toPlain(child))
            }
            return list
        }
        val map = LinkedHashMap<String, Any?>()
        value.forEach { (key, child) -> map[key as String] = toPlain(child) }
        return map
    }

    /** Reads the node [value] as an instance of [type]. */
    fun <T> convert(value: Any?, type: Type): T? {
        if (value == null) return null
        @Suppress("UNCHECKED_CAST")
        if (type == Any::class.java) return toPlain(value) as T
        return try {
            gson.fromJson<T>(gson.toJsonTree(toPlain(value)), type)
        } catch (e: RuntimeException) {
            throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to $type", e)
        }
    }
}
