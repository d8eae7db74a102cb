// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

/** A location in the in-memory tree. */
class DatabaseReference internal constructor(
    database: FirebaseDatabase,
    path: List<String>
) : Query(database, path, QuerySpec()) {

    /** The location at the relative [pathString] below this one ("a" or "a/b"). */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + DatabaseValues.parsePath(pathString))

    override fun toString(): String = "DatabaseReference(/${path.joinToString("/")})"
}
