/*
 * Builds the data for one photo widget: when any installed log sink accepts DEBUG output, it logs
 * a line naming the widget id, then reads the widget's settings for that id from PhotoRepository.
 * It assembles those settings into a PhotoWidget and returns a LambdaFlow around a block holding
 * that widget, the repository and the id. The repository reads run when createWidgetFlow is
 * called, not when the flow is collected.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.usecases;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoRepository;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import logcat.LogPriority;

import unnamed.AndroidLogSink;
import unnamed.LambdaFlow;
import unnamed.LogSink;
import unnamed.LogSinks;
import unnamed.LogTags;
import unnamed.StringHelper;

public final class LoadPhotoWidgetUseCase {
    
    public final PhotoRepository repository;
    
    public LoadPhotoWidgetUseCase(PhotoRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * Static, so the use case is passed in explicitly; only its repository is used.
     */
    public static LambdaFlow createWidgetFlow(LoadPhotoWidgetUseCase useCase, int appWidgetId) {
        PhotoRepository repository = useCase.repository;
        LogPriority priority = LogPriority.DEBUG;
        // Sinks are filtered first, so the message string is built only when at least one sink
        // accepts DEBUG for the repository's tag.
        if (LogSinks.isInstalled()) {
            String tag = LogTags.tagOf(repository);
            CopyOnWriteArrayList sinks = LogSinks.sinks;
            ArrayList loggableSinks = new ArrayList<>();
            for (Object sink : sinks) {
                if (((AndroidLogSink) (LogSink) sink).isLoggable(priority, tag)) {
                    loggableSinks.add(sink);
                }
            }
            if (!loggableSinks.isEmpty()) {
                // With appWidgetId 7 the three pieces join as Loading widget data (appWidgetId=7).
                String message = StringHelper.concat("Loading widget data (appWidgetId=", appWidgetId, ")");
                for (LogSink sink : (ArrayList<LogSink>) loggableSinks) {
                    ((AndroidLogSink) sink).log(priority, tag, message);
                }
            }
        }
        int shape = repository.getShape(appWidgetId);
        Pair photoSize = repository.getPhotoSize(appWidgetId);
        // The pair holds width first and height second; casting to Number accepts any boxed
        // numeric type before narrowing to int.
        int photoWidth = ((Number) photoSize.getFirst()).intValue();
        int photoHeight = ((Number) photoSize.getSecond()).intValue();
        // the last argument marks the constructor parameters left at their default values
        PhotoWidget widget = new PhotoWidget(repository.getPhotoUris(appWidgetId), repository.getCurrentPhotoIndex(appWidgetId),
                null, shape, repository.getCornerRadius(appWidgetId), repository.getBorderWidth(appWidgetId),
                repository.getBorderColor(appWidgetId), repository.getScaleType(appWidgetId),
                repository.getBackgroundColor(appWidgetId), repository.getPadding(appWidgetId), photoWidth, photoHeight,
                repository.getRotationInterval(appWidgetId), repository.getShuffleEnabled(appWidgetId), 49156);
        // The block receives the assembled widget together with the repository and id, and
        // LambdaFlow wraps it as the returned flow.
        LoadPhotoWidgetUseCase$invoke$1$2 block = new LoadPhotoWidgetUseCase$invoke$1$2(widget, repository, appWidgetId, null);
        return new LambdaFlow(block);
    }
}
