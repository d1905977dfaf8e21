/*
 * Callback through which NotificationGridAdapter's click listeners report the position of a row to
 * remove.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

public interface OnItemRemovedListener {

    void onItemRemoved(int position);
}
