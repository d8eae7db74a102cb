// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

/** Reads the snapshot's value as T, as the library's Kotlin extension does. */
inline fun <reified T> DataSnapshot.getValue(): T? = getValue(object : GenericTypeIndicator<T>() {})
