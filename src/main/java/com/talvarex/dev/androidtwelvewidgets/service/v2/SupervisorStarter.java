/*
 * Decides whether SupervisorService should run, based on whether WidgetUtils.hasAnyWidgets reports
 * any widget. With widgets present it builds a START intent through SupervisorIntents and hands it
 * to ServiceLauncher. With none it sends an intent whose action is the literal STOP through
 * context.startService. Each step first logs at DEBUG using one repeated pattern: collect the
 * installed loggers that accept the priority and tag, then log to each of them.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import logcat.LogPriority;

import logcat.LogcatKt;
import logcat.LogcatLogger;
import unnamed.WidgetUtils;
import unnamed.ServiceLauncher;

public final class SupervisorStarter {
  /**
   * The singleton serves only as the object from which the log tag, the outer class's simple name,
   * is derived.
   */
  public static final SupervisorStarter INSTANCE = new SupervisorStarter();

  public static void updateService(Context context) {
    // Throws NullPointerException for a null context before any work is done.
    context.getClass();
    boolean hasWidgets = WidgetUtils.hasAnyWidgets(context);
    LogPriority priority = LogPriority.DEBUG;
    // Logging happens only while a logcat logger is installed, and only through loggers
    // whose isLoggable accepts DEBUG for this class name.
    if (LogcatLogger.isInstalled()) {
      String simpleClassName = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(INSTANCE);
      List listeners = LogcatLogger.getLoggers();
      ArrayList loggable = new ArrayList<>();
      for (Object listener : listeners) {
        // Every listener is a LogcatLogger.
        if (((LogcatLogger) listener).isLoggable(priority, simpleClassName)) {
          loggable.add(listener);
        }
      }
      // The message is built only when at least one logger will accept it.
      if (!loggable.isEmpty()) {
        String message = "Found widgets on homescreen: ".concat(hasWidgets ? "✅" : "⛔");
        for (LogcatLogger sink : (ArrayList<LogcatLogger>) loggable) {
          sink.log(priority, simpleClassName, message);
        }
      }
    }
    if (hasWidgets) {
      priority = LogPriority.DEBUG;
      if (LogcatLogger.isInstalled()) {
        String simpleClassName = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(INSTANCE);
        List listeners = LogcatLogger.getLoggers();
        ArrayList loggable = new ArrayList<>();
        for (Object listener : listeners) {
          if (((LogcatLogger) listener).isLoggable(priority, simpleClassName)) {
            loggable.add(listener);
          }
        }
        if (!loggable.isEmpty()) {
          for (LogcatLogger sink : (ArrayList<LogcatLogger>) loggable) {
            sink.log(priority, simpleClassName,
                "\uD83E\uDDEC Widgets found on homescreen, will start/keep alive service...");
          }
        }
      }
      SupervisorService.Action action = SupervisorService.Action.START;
      // Sent on every call while widgets exist, not only on the first, which matches the
      // start/keep alive log line.
      ServiceLauncher.start(context, SupervisorIntents.intentFor(context, action));
    } else {
      priority = LogPriority.DEBUG;
      if (LogcatLogger.isInstalled()) {
        String simpleClassName = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(INSTANCE);
        List listeners = LogcatLogger.getLoggers();
        ArrayList loggable = new ArrayList<>();
        for (Object listener : listeners) {
          if (((LogcatLogger) listener).isLoggable(priority, simpleClassName)) {
            loggable.add(listener);
          }
        }
        if (!loggable.isEmpty()) {
          for (LogcatLogger sink : (ArrayList<LogcatLogger>) loggable) {
            sink.log(priority, simpleClassName,
                "☠\uFE0F Last widget removed from homescreen, will stop service...");
          }
        }
      }
      // The stop request travels as a STOP action through startService rather than through
      // stopService, so it reaches the service as a new command.
      Intent intent = new Intent(context, SupervisorService.class);
      intent.setAction("STOP");
      context.startService(intent);
    }
  }
}
