/*
 * Supplies a CompositionLocal for the SavedStateRegistryOwner by reflectively fetching the UI
 * platform's own provider, or else falling back to a new static local that throws when it is read
 * with no value provided.
 */
package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.savedstate.SavedStateRegistryOwner
import support.ComposeAnchor

// Reuses the UI platform's LocalSavedStateRegistryOwner when it exists and is not deprecated.
val savedStateOwnerLocal = runCatching {
    // A missing class or method throws inside runCatching, and a value of another type fails the
    // safe cast, so both end in null and select the fallback.
    ComposeAnchor::class.java.classLoader
        ?.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        ?.getMethod("getLocalSavedStateRegistryOwner")
        ?.takeIf { getter -> getter.annotations.none { annotation -> annotation is Deprecated } }
        ?.invoke(null)
        ?.let { value ->
            @Suppress("UNCHECKED_CAST")
            value as? ProvidableCompositionLocal<SavedStateRegistryOwner>
        }
}.getOrNull() ?: staticCompositionLocalOf<SavedStateRegistryOwner> {
    error("No SavedStateRegistryOwner provided")
}
