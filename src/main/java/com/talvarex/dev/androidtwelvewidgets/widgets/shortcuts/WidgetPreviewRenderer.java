/*
 * Draws the live preview of the app-shortcut widget each time it is invoked with the inflated
 * widget view. Each call re-reads two Compose State holders, so the preview tracks the current
 * configuration record and colour scheme. When an app to launch is set, it loads that app's icon
 * synchronously, crops it to a circle and shows it. It then tints the background and colours the
 * title from the same scheme.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BorderModifier;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import unnamed.CoroutineRunner;
import androidx.compose.runtime.State;
import unnamed.MigrationRecord;
import unnamed.ResourceIds;
import kotlin.jvm.functions.Function1;
import unnamed.RemoteViewsExtensionsKt;
import kotlin.Unit;

/**
 * Used as a one-argument Kotlin function that takes the widget View and returns Unit.
 */
public final class WidgetPreviewRenderer implements Function1 {

    public final AppShortcutWidgetConfigureActivity activity;
    public final State colorScheme;
    public final State previewState;

    public WidgetPreviewRenderer(State previewState, AppShortcutWidgetConfigureActivity activity, State colorScheme) {
        this.previewState = previewState;
        this.activity = activity;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object paramObject) {
        View widget = (View) paramObject;
        int i = AppShortcutWidgetConfigureActivity.$stable;
        // getClass() throws NullPointerException here if the view passed in is null.
        widget.getClass();
        State  previewState = this.previewState;

        // With no package set, the icon view keeps whatever it already shows, and only the colours
        // are applied.
        if (((MigrationRecord) previewState.getValue()).getAppToLaunchPackage() != null) {
            // Blocks the calling thread until the icon bitmap is produced.
            Bitmap source = (Bitmap) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, AppShortcutWidgetConfigureActivityKt.appIconBitmap(this.activity, previewState));
            source.getClass();
            // The ARGB_8888 output has an alpha channel, so the corners outside the circle can
            // stay transparent.
            Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();

            Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            // Centre and radius both come from the width: a 96x96 icon gives a circle at (48, 48)
            // with radius 48 that touches all four edges.
            canvas.drawCircle(
                    source.getWidth() / 2.0f, source.getHeight() / (float) 2,
                    (float) source.getWidth() / 2.0f, paint);

            // SRC_IN keeps icon pixels only where the circle was drawn, which cuts the square icon
            // to the circle's shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, rect, rect, paint);
            ((ImageView) widget.findViewById(ResourceIds.imageview_icon)).setImageBitmap(bitmap);
        }
        ((ImageView) widget.findViewById(ResourceIds.root_background)).setColorFilter(BorderModifier.toColorFilter((ColorScheme) colorScheme.getValue()));
        ((TextView) widget.findViewById(ResourceIds.textview_title)).setTextColor(RemoteViewsExtensionsKt.textColor((MigrationRecord) previewState.getValue(), (ColorScheme) colorScheme.getValue()));
        return Unit.INSTANCE;
    }
}
