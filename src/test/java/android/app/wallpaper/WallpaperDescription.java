package android.app.wallpaper;

/**
 * Test-only stand-in for android.app.wallpaper.WallpaperDescription (API 36), absent from android-all 15.
 * Robolectric 4.18.1's ShadowWallpaperManager names it in its fields and methods, so without it the first
 * use of WallpaperManager under SDK 35 fails with NoClassDefFoundError. Nothing here creates or uses one.
 */
public final class WallpaperDescription {
}
