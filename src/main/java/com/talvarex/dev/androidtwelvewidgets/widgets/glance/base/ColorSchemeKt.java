/*
 * Gives a composable a State holding a color scheme: it starts with the scheme derived from the
 * current Context and is then updated by a producer that produceState restarts whenever the long
 * argument or the MigrationRecord changes.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;


import unnamed.AndroidLocals;
import unnamed.ColorScheme2;
import androidx.compose.runtime.Composer;
import unnamed.MigrationRecord;
import androidx.compose.runtime.State;
import unnamed.NullValue;
import kotlin.jvm.functions.Function2;

public abstract class ColorSchemeKt {

   public static final State produceColorScheme(long j, MigrationRecord migrationRecord, Composer composerImpl) {
      Context context = (Context)composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
      ColorScheme2 colorSchemeOf = NullValue.colorSchemeOf(context);
      Long key = j;
      // The producer is recreated when the context instance or the record changes, so it does not
      // keep using old inputs.
      boolean changed = composerImpl.changedInstance(context) | composerImpl.changed(migrationRecord);
      Object producer = composerImpl.rememberedValue();
      if (changed || producer == Composer.Companion.getEmpty()) {
         producer = new StatesKt$produceColorScheme$1$1(context, migrationRecord, null);
         composerImpl.updateRememberedValue(producer);
      }
      // The long and the record are the two restart keys; the scheme built above is only the
      // initial value until the producer publishes one.
      return SnapshotStateKt.produceState(colorSchemeOf, key, migrationRecord, (Function2)producer, composerImpl, 0);
   }
}
