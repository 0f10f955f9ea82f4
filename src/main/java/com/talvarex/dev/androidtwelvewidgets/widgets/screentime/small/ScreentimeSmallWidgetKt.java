/*
 * Builds a fixed list of three sample usage entries, each holding a package name, a usage time in
 * milliseconds and an icon, with times falling from five minutes to three.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AppUsageInfo;
import unnamed.ArrayHelper;
import unnamed.BlockingCoroutines;
import unnamed.DrawableIds;
import unnamed.ResourcesHelper;

public abstract class ScreentimeSmallWidgetKt {
    
    /**
     * Sample usage entries for three apps, with their icons.
     */
    public static final List getMockAppUsageInfoData(Context context) {
        AppUsageInfo[] usageInfos = new AppUsageInfo[3];
        Resources resources = context.getResources();
        int launcherIcon = DrawableIds.ic_launcher_round;
        ThreadLocal typedValueCache = ResourcesHelper.typedValueCache;
        // The first icon comes straight from resources, using a null theme.
        Drawable logo = resources.getDrawable(launcherIcon, null);
        // 300000 ms is five minutes; the next two entries use four and three minutes, so the array
        // is already ordered by usage, longest first.
        usageInfos[0] = new AppUsageInfo("com.talvarex.dev.androidtwelvewidgets", 300000L, logo);
        ScreentimeSmallWidgetKt$getMockAppUsageInfoData$1 searchIconBlock = new ScreentimeSmallWidgetKt$getMockAppUsageInfoData$1(context,
                null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // The other two icons come from coroutine blocks run through runBlocking with an empty
        // context; each result is cast to Drawable, so each block must yield one.
        Drawable searchIcon = (Drawable) BlockingCoroutines.runBlocking(emptyContext, searchIconBlock);
        usageInfos[1] = new AppUsageInfo("com.google.android.googlequicksearchbox", 240000L, searchIcon);
        Drawable gmail = (Drawable) BlockingCoroutines.runBlocking(emptyContext, new ScreentimeSmallWidgetKt$getMockAppUsageInfoData$2(context, null));
        usageInfos[2] = new AppUsageInfo("com.google.android.gm", 180000L, gmail);
        return ArrayHelper.toList(usageInfos);
    }
}
