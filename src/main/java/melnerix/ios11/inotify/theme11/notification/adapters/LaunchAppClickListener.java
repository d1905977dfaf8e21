package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.models.MediaItem;

class LaunchAppClickListener implements View.OnClickListener {
    final InstalledAppAdapter adapter;
    private final int position;

    LaunchAppClickListener(InstalledAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        // getLaunchIntentForPackage returns null for a package with no launcher activity; then
        // nothing starts. The panel is closed only after a launch.
        Intent launch = this.adapter.context.getPackageManager().getLaunchIntentForPackage(((MediaItem) this.adapter.items.get(position)).getSubtitle());
        if (launch != null) {
            this.adapter.context.startActivity(launch);
            this.adapter.sendCloseBroadcast();
        }
    }
}
