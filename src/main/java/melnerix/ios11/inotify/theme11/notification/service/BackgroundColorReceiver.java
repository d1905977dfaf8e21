/*
 * Paints the status bar container with the int color carried in the "color" extra; an intent
 * without that extra sets Color.TRANSPARENT, which clears any earlier background.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

class BackgroundColorReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	BackgroundColorReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.statusBarContainer.setBackgroundColor(intent.getIntExtra("color", Color.TRANSPARENT));
	}
}
