/*
 * Makes the charging icon visible on every broadcast it receives, reversing HideIconReceiver; no
 * extras are read and nothing here checks the charging state.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class ShowIconReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	ShowIconReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.chargingIcon.setVisibility(View.VISIBLE);
	}
}
