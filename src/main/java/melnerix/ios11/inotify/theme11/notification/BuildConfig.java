package melnerix.ios11.inotify.theme11.notification;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
