/*
 * Mutable list entry pairing a title and subtitle with an icon drawable; every field can be
 * replaced after construction and none is checked for null.
 */
package melnerix.ios11.inotify.theme11.notification.models;

import android.graphics.drawable.Drawable;

public class MediaItem {
    private Drawable icon;
    private String subtitle;
    private String title;

    /**
     * Takes title, subtitle and icon in that order, unlike the field declaration order.
     */
    public MediaItem(String title, String subtitle, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Drawable getIcon() {
        return this.icon;
    }
}
