package com.example.parentcontrolwellbeing.ui.components;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.screen.billing.ChooseKeyPlanForNewUserScreenKt;

import kotlin.jvm.functions.Function2;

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
      case 0: return UnauthorizedHandlerKt.Unauthorized_Handler(controller, routeId, (Composer)composer, (Integer)changed);
      default: return ChooseKeyPlanForNewUserScreenKt.choose_plan_route(controller, routeId, (Composer)composer, (Integer)changed);
    }
  }
}
