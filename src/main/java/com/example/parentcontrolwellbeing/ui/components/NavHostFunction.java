/*
 * Restart lambda for two composables that take only a NavController: kind 0 recomposes
 * UnauthorizedHandler and any other kind recomposes ChooseKeyPlanForNewUserScreen. routeId serves
 * only as the saved changed-flags word.
 */
package com.example.parentcontrolwellbeing.ui.components;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.screen.billing.ChooseKeyPlanForNewUserScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shared composable restart lambda capturing a NavController and an int; kind selects the composable.
public final class NavHostFunction implements Function2 {
  public final int kind;
  public final NavController controller;
  public final int routeId;

    public NavHostFunction(NavController controller, int routeId, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.routeId = routeId;
    }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      // routeId | 1 sets the low bit, so 0 becomes 1 and 6 becomes 7, before updateChangedFlags
      // adjusts it; invoke's changed argument is not read.
      case 0: UnauthorizedHandlerKt.UnauthorizedHandler(controller, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(routeId | 1)); return Unit.INSTANCE;
      default: ChooseKeyPlanForNewUserScreenKt.ChooseKeyPlanForNewUserScreen(controller, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(routeId | 1)); return Unit.INSTANCE;
    }
  }
}
