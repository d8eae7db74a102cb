/*
 * Route for the returning-user PIN screen, separate from AuthScreen.EnterPin's route.
 */
package com.example.parentcontrolwellbeing.graphs

sealed class ReturningUserScreen(val route: String) {
    object EnterPin : ReturningUserScreen("returning_user_enter_pin")
}
