/*
 * Delegates every broadcast to the service's updateStatusVisibility, ignoring the intent's action
 * and extras, so the visibility rules live entirely in the service.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StatusVisibilityReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	StatusVisibilityReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.updateStatusVisibility();
	}
}
