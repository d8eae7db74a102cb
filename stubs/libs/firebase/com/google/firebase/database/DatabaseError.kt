// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

/** An error reported to ValueEventListener.onCancelled. */
class DatabaseError internal constructor(
    private val code: Int,
    private val message: String
) {
    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    override fun toString(): String = "DatabaseError: $message (code $code)"
}

/** Thrown when data cannot be read into the requested type. */
class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
