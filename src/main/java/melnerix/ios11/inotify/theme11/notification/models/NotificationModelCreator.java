/*
 * Builds NotificationModel instances for Parcel: the untyped Creator methods forward to typed
 * helpers, one calling the model's Parcel constructor and one allocating an empty array of the
 * requested size.
 */
package melnerix.ios11.inotify.theme11.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

class NotificationModelCreator implements Parcelable.Creator {
    NotificationModelCreator() {
    }

    public NotificationModel fromParcel(Parcel source) {
        return new NotificationModel(source);
    }

    public NotificationModel[] newModelArray(int size) {
        return new NotificationModel[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newModelArray(size);
    }
}
