/*
 * Runs when a widget entry is picked, branching on the runtime type of the captured item. A
 * LegacyWidget hands its subType to onSubTypeSelected. A GalleryArtwork$Foundry gets a new block,
 * built from the context and item, launched on the captured scope. Both paths return Unit.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import unnamed.LegacyWidget;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.ViewTreeUtils;
import unnamed.WidgetKind;

public final class WidgetSelectAction implements Function0 {
    public final Context context;
    public final WidgetKind item;
    public final CoroutineScope scope;
    public final Function1 onSubTypeSelected;

    public WidgetSelectAction(WidgetKind widgetKind, Function1 function1, CoroutineScope coroutineScope, Context context) {
        this.item = widgetKind;
        this.onSubTypeSelected = function1;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        WidgetKind item = this.item;
        if (item instanceof LegacyWidget) {
            this.onSubTypeSelected.invoke(((LegacyWidget) item).subType);
        } else {
            // Only these two kinds are handled; any other kind calls Unreachable.fail and returns
            // null instead of Unit.
            if (!(item instanceof GalleryArtwork$Foundry)) {
                Unreachable.fail();
                return null;
            }
            ViewTreeUtils.launch(scope, null, null, new WidgetShowcaseSheetKt$WidgetShowcaseSheet$1$1$1$1$3$1$1$1(context, item, null), 3);
        }
        return Unit.INSTANCE;
    }
}
