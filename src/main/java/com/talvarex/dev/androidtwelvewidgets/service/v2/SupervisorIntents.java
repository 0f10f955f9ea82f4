/*
 * Builds an explicit Intent addressed to SupervisorService whose action string is the enum
 * constant's name, for example START.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2;

import android.content.Context;
import android.content.Intent;

public abstract class SupervisorIntents {
  //supervisor intent builder, create intent with action
  public static Intent intentFor(Context context, SupervisorService.Action action) {
    // These getClass() calls act as null checks and throw NullPointerException for a null
    // argument.
    context.getClass();
    action.getClass();
    Intent intent = new Intent(context, SupervisorService.class);
    intent.setAction(action.name());
    return intent;
  }
}
