/*
 * Turns each battery broadcast into the status bar's percentage text and a fill image chosen by
 * ten-point bands of the level.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import melnerix.ios11.inotify.theme11.notification.R;

class BatteryLevelReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	BatteryLevelReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as 0, which shows "0%" and the lowest fill image.
		final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		// The text is the raw EXTRA_LEVEL value with a percent sign appended; EXTRA_SCALE is not
		// read.
		service.batteryText.setText(level + "%");
		// Each band is closed at the bottom and open at the top, so a level of 47 matches 40 to 49
		// and loads the 50percent image; levels in the 70s and in the 80s both load the 80percent
		// image. A level below 0 or above 100 updates the text but leaves the previous image in
		// place.
		if (level >= 0 && level < 5) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_5percent));
		} else if (level >= 5 && level < 10) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_10percent));
		} else if (level >= 10 && level < 20) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_20percent));
		} else if (level >= 20 && level < 30) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_30percent));
		} else if (level >= 30 && level < 40) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_40percent));
		} else if (level >= 40 && level < 50) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_50percent));
		} else if (level >= 50 && level < 60) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_60percent));
		} else if (level >= 60 && level < 70) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_70percent));
		} else if (level >= 70 && level < 80) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_80percent));
		} else if (level >= 80 && level < 90) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_80percent));
		} else if (level >= 90 && level < 100) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_pin_90percent));
		} else if (level == 100) {
			service.batteryFillIcon.setImageDrawable(service.getResources().getDrawable(R.drawable.yuth_battery_fill));
		}
	}
}
