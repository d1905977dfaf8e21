/*
 * Hides the charging icon on any broadcast. INVISIBLE keeps the icon's space in the layout, so
 * neighbouring views do not shift, and ShowIconReceiver makes it visible again.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class HideIconReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	HideIconReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.chargingIcon.setVisibility(View.INVISIBLE);
	}
}
