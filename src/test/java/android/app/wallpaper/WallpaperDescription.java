package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18's wallpaper shadow names this API 36 class in its method signatures,
 * and the SDK 35 android-all jar has none, so WallpaperManager could not be loaded at all. An empty
 * class lets the shadow load; nothing here calls it.
 */
public final class WallpaperDescription {
}
