/*
 * On any click, whichever view was clicked, removes input focus from the service's app search
 * view.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.view.View;

class ClearFocusClickListener implements View.OnClickListener
{
	final Yuth_StatusBarNotificationService service;

	ClearFocusClickListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		service.appSearchView.clearFocus();
	}
}
