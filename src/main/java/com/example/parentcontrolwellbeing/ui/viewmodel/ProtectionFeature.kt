/*
 * Groups the string keys for three device protection settings as constants.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

object ProtectionFeature {
    const val PREVENT_UNINSTALL = "prevent_uninstall"
    const val PREVENT_FACTORY_RESET = "prevent_factory_reset"
    const val PREVENT_APP_INFO = "prevent_app_info"
}
