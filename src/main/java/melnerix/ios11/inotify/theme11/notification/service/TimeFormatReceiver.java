/*
 * Asks the service to redraw its clock through updateClock on every broadcast received, without
 * reading the intent, so the format rules stay in the service.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TimeFormatReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	TimeFormatReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.updateClock();
	}
}
