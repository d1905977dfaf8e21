/*
 * Shows the Bluetooth icon while the adapter is on and removes it while it is off, driven by
 * adapter state-change broadcasts.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class BluetoothStateReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	BluetoothStateReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Other actions are ignored, and intermediate states such as turning on or turning off,
		// like the ERROR default for a missing extra, leave the icon as it is.
		if (intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
			switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
				case BluetoothAdapter.STATE_OFF:
					service.bluetoothIcon.setVisibility(View.GONE);
					break;
				case BluetoothAdapter.STATE_ON:
					service.bluetoothIcon.setVisibility(View.VISIBLE);
					break;
			}
		}
	}
}
