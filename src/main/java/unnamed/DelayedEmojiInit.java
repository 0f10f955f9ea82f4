/*
 * Observer that, when the owner reports initialization, posts a DeferredTask built with 1 to the
 * main looper 500 ms later and then unregisters itself.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class DelayedEmojiInit implements StateObserver {
    public final ObserverRegistry loader;

    public DelayedEmojiInit(EmojiCompatInitializer emojiCompatInitializer, ObserverRegistry loader) {
        this.loader = loader;
    }

    @Override
    public final void onInitialized(ObservedOwner owner) {
        Handler handler;
        // API 28 and later take the handler from AsyncHandlers.createAsync; older versions use a
        // plain main-looper Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlers.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new DeferredTask(1), 500);
        // Removing itself after scheduling means this observer posts the task only once.
        this.loader.removeObserver(this);
    }
}
