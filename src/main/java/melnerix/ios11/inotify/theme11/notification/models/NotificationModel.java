/*
 * Carries one notification's display data (texts, icon bytes, remote views, content intent,
 * timestamp, priority and flags) and lets it pass through a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and the static CREATOR routes
 * unparcelling to that constructor. Only some fields travel: subtitle, ongoing, clickable and
 * autoCancel are never written, so after a round trip they hold null or false.
 */
package melnerix.ios11.inotify.theme11.notification.models;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public class NotificationModel implements Parcelable {
    /**
     * Parcel looks up this public static field to rebuild instances; it delegates to
     * NotificationModelCreator.
     */
    public static final Creator CREATOR = new NotificationModelCreator();
    private boolean autoCancel;
    private boolean clickable;
    PendingIntent contentIntent;
    private RemoteViews contentView;
    byte[] iconBytes;
    String message;
    private boolean ongoing;
    private String packageName;
    int priority;
    String subText;
    private String subtitle;
    String tag;
    String title;
    long timestamp;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later read.
     */
    protected NotificationModel(Parcel in) {
        this.title = in.readString();
        this.subText = in.readString();
        // The class loader is passed so the nested parcelable can be instantiated.
        this.contentIntent = (PendingIntent) in.readParcelable(PendingIntent.class.getClassLoader());
        this.timestamp = in.readLong();
        this.message = in.readString();
        this.priority = in.readInt();
        this.packageName = in.readString();
        this.tag = in.readString();
        this.contentView = (RemoteViews) in.readParcelable(RemoteViews.class.getClassLoader());
        // The written length sizes the array first, because readByteArray needs an array matching
        // the stored length.
        int length = in.readInt();
        this.iconBytes = new byte[length];
        in.readByteArray(this.iconBytes);
    }

    /**
     * Empty model for filling through setters; every field starts null, zero or false.
     */
    public NotificationModel() {
    }

    public String getTag() {
        return this.tag;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public void setContentView(RemoteViews contentView) {
        this.contentView = contentView;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public void setIconBytes(byte[] iconBytes) {
        this.iconBytes = iconBytes;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public boolean isOngoing() {
        return this.ongoing;
    }

    public RemoteViews getContentView() {
        return this.contentView;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special contents such as file descriptors.
        return 0;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAutoCancel() {
        return this.autoCancel;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public byte[] getIconBytes() {
        return this.iconBytes;
    }

    public PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSubText() {
        return this.subText;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subText);
        // flags are passed on so nested parcelables see the same write mode.
        dest.writeParcelable(this.contentIntent, flags);
        dest.writeLong(this.timestamp);
        dest.writeString(this.message);
        dest.writeInt(this.priority);
        dest.writeString(this.packageName);
        dest.writeString(this.tag);
        dest.writeParcelable(this.contentView, flags);
        // The length goes first so the reader can size its array; iconBytes must be set before
        // writing because its length is read here.
        dest.writeInt(this.iconBytes.length);
        dest.writeByteArray(this.iconBytes);
    }
}
