package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Despite its name, this receiver collapses the panel.
 */
class ServiceStartReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	ServiceStartReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.collapsePanel();
	}
}
