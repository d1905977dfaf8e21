/*
 * On each strength change, checks the SIM state first, so an absent SIM hides all bars whatever
 * strength is reported; otherwise the GSM value picks how many bars show.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

/**
 * Maps GSM signal strength onto the four signal-bar views.
 */
class SignalStrengthListener extends PhoneStateListener
{
	final Yuth_StatusBarNotificationService service;

	SignalStrengthListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		// The base call runs first, and the TelephonyManager is fetched again on every callback
		// rather than kept in a field.
		super.onSignalStrengthsChanged(signalStrength);
		TelephonyManager manager = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
			service.signalIcon1.setVisibility(View.GONE);
			service.signalIcon2.setVisibility(View.GONE);
			service.signalIcon3.setVisibility(View.GONE);
			service.signalIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() == 0) {
			service.signalIcon1.setVisibility(View.GONE);
			service.signalIcon2.setVisibility(View.GONE);
			service.signalIcon3.setVisibility(View.GONE);
			service.signalIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() > 0
				&& signalStrength.getGsmSignalStrength() <= 5) {
			service.signalIcon1.setVisibility(View.VISIBLE);
			service.signalIcon2.setVisibility(View.GONE);
			service.signalIcon3.setVisibility(View.GONE);
			service.signalIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() > 5
				&& signalStrength.getGsmSignalStrength() <= 10) {
			service.signalIcon1.setVisibility(View.VISIBLE);
			service.signalIcon2.setVisibility(View.VISIBLE);
			service.signalIcon3.setVisibility(View.GONE);
			service.signalIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() > 10
				&& signalStrength.getGsmSignalStrength() <= 15) {
			service.signalIcon1.setVisibility(View.VISIBLE);
			service.signalIcon2.setVisibility(View.VISIBLE);
			service.signalIcon3.setVisibility(View.VISIBLE);
			service.signalIcon4.setVisibility(View.GONE);
		} else {
			service.signalIcon1.setVisibility(View.VISIBLE);
			service.signalIcon2.setVisibility(View.VISIBLE);
			service.signalIcon3.setVisibility(View.VISIBLE);
			service.signalIcon4.setVisibility(View.VISIBLE);
		}
	}
}
