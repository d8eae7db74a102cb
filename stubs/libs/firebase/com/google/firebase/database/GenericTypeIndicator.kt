// Stand-in for firebase-database (com.google.firebase:firebase-database), because that library is not served.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclassed anonymously (`object : GenericTypeIndicator<T>() {}`) to name a type, generics included,
 * for DataSnapshot.getValue.
 */
abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() {
            val superclass = javaClass.genericSuperclass
            if (superclass !is ParameterizedType || superclass.rawType != GenericTypeIndicator::class.java) {
                throw DatabaseException("Not a direct subclass of GenericTypeIndicator: $superclass")
            }
            return superclass.actualTypeArguments[0]
        }
}
