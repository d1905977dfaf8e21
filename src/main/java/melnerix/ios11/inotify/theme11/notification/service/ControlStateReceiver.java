/*
 * Broadcast receiver that, on any broadcast it is registered for, tells the given control service
 * to refresh its layouts and then sets that service's panelHidden flag to true.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ControlStateReceiver extends BroadcastReceiver {
    final Yuth_SmartControlService controlService;

    ControlStateReceiver(Yuth_SmartControlService service) {
        super();
        controlService = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The layouts are refreshed before the panelHidden flag is set.
        controlService.updateLayouts();
        controlService.panelHidden = true;
    }
}
