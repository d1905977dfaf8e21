/*
 * Handles a tap on an AppSelectAdapter row by passing the subtitle and icon of the MediaItem at
 * the captured position to the adapter's AppIconCallback.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.view.View;

import melnerix.ios11.inotify.theme11.notification.models.MediaItem;

class AppSelectClickListener implements View.OnClickListener {
    final AppSelectAdapter adapter;
    private final int position;

    AppSelectClickListener(AppSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        // The item is fetched at click time, so it is whatever the list holds at that index now,
        // not necessarily what was shown.
        this.adapter.listener.onIconLoaded(((MediaItem) this.adapter.items.get(position)).getSubtitle(), ((MediaItem) this.adapter.items.get(position)).getIcon());
    }
}
