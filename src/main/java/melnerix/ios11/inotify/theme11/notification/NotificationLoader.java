/*
 * Snapshots the service's active notifications on a background thread and passes them on by
 * broadcast. For each StatusBarNotification it fills a NotificationModel with the content intent,
 * post time, identifiers, text extras and an icon compressed to bytes. Each model goes to the
 * front of a new notificationList, which reverses the order that getActiveNotifications returned.
 * onPostExecute then sends the list on the main thread as the "seriinoty" extra of a broadcast
 * limited to this package. CommandReceiver starts one of these for each "list" command.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

class NotificationLoader extends AsyncTask<Void, Void, Void> {
    final Yuth_NotificationServiceStatusBar service;

    NotificationLoader(Yuth_NotificationServiceStatusBar service) {
        this.service = service;
    }

    protected Void doInBackground(Void... voids) {
        // A fresh list replaces the previous one before filling, so each broadcast carries only
        // this run's entries.
        this.service.notificationList = new ArrayList();
        for (StatusBarNotification sbn : this.service.getActiveNotifications()) {
            NotificationModel notificationHolder = new NotificationModel();
            notificationHolder.setContentIntent(sbn.getNotification().contentIntent);
            notificationHolder.setTimestamp(sbn.getPostTime());
            notificationHolder.setPackageName(sbn.getTag());
            notificationHolder.setMessage(sbn.getPackageName());
            // Below API 21 the numeric id is stored, through setPriority; from 21 the key is
            // stored as the tag. These match the two cancel paths in CommandReceiver, which take
            // an id or a key by the same version check.
            if (Build.VERSION.SDK_INT < 21) {
                notificationHolder.setPriority(sbn.getId());
            } else {
                notificationHolder.setTag(sbn.getKey());
            }
            notificationHolder.setOngoing(sbn.isClearable());
            try {
                // The text extra takes precedence, and the contentView RemoteViews is stored only
                // when there is no text. The "android.title" extra is read on its own. Any
                // exception here is logged and leaves the remaining fields unset.
                if (!(sbn.getNotification() == null || sbn.getNotification().extras == null)) {
                    if (sbn.getNotification().extras.get(Notification.EXTRA_TEXT) != null) {
                        notificationHolder.setTitle(sbn.getNotification().extras.get(Notification.EXTRA_TEXT).toString());
                    } else if (sbn.getNotification().contentView != null) {
                        notificationHolder.setContentView(sbn.getNotification().contentView);
                    }
                    if (sbn.getNotification().extras.get("android.title") != null) {
                        notificationHolder.setSubText(sbn.getNotification().extras.get("android.title").toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Drawable d = null;
            Context sourceContext = null;
            // If the package is not found, sourceContext stays null. The next call then throws a
            // NullPointerException, which is a RuntimeException, so it lands in the app-icon
            // fallback.
            try {
                sourceContext = this.service.getApplicationContext().createPackageContext(sbn.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
            try {
                // The small icon is a resource id of the posting package, so it is resolved
                // through that package's own resources.
                d = sourceContext.getResources().getDrawable(sbn.getNotification().icon);
            } catch (RuntimeException e3) {
                // fall back to the app's own icon when the source package icon is unavailable
                d = this.service.convertDrawable(this.service.context.getResources().getDrawable(R.drawable.icon128));
                e3.printStackTrace();
            }
            // A large icon, when present, replaces the small one and is compressed as JPEG.
            // Quality 5 on the 0–100 scale gives heavy compression and a small byte array.
            if (sbn.getNotification().largeIcon != null) {
                Bitmap bitmap = sbn.getNotification().largeIcon;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 5, stream);
                notificationHolder.setIconBytes(stream.toByteArray());
            } else {
                try {
                    Bitmap bitmap2;
                    // A BitmapDrawable's own bitmap is reused. Other drawables are drawn onto a
                    // new ARGB_8888 bitmap of their intrinsic size. A drawable with no intrinsic
                    // size reports -1, which makes createBitmap throw; the catch logs it and the
                    // entry is still added, without icon bytes.
                    if (d instanceof BitmapDrawable) {
                        bitmap2 = ((BitmapDrawable) d).getBitmap();
                    } else {
                        bitmap2 = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap2);
                        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        d.draw(canvas);
                    }
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 5 has no effect for this format.
                    bitmap2.compress(Bitmap.CompressFormat.PNG, 5, stream2);
                    notificationHolder.setIconBytes(stream2.toByteArray());
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            // Inserting at index 0 reverses the order: active notifications A, B, C end up in the
            // list as C, B, A.
            this.service.notificationList.add(0, notificationHolder);
        }
        return null;
    }

    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread after doInBackground has finished. setPackage restricts delivery
        // to receivers in this app's own package.
        Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        intent.setPackage(this.service.getPackageName());
        intent.putParcelableArrayListExtra("seriinoty", this.service.notificationList);
        this.service.sendBroadcast(intent);
    }
}
