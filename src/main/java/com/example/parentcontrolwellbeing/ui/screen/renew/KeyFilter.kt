/*
 * Lists filter options for keys, each paired with a label string.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

enum class KeyFilter(val label: String) {
    ALL("All"), PARENTO("Parento"), ANTITHEFT("Antitheft"),
    ACTIVE("Active"), UNUSED("Unused"), EXPIRED("Expired")
}
