package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Despite its name, this receiver only refreshes the carrier text.
 */
class ServiceStopReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	ServiceStopReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.updateCarrier();
	}
}
