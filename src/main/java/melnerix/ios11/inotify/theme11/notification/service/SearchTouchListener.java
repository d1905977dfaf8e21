/*
 * Expands the search view on every touch event and returns true, which consumes the event so the
 * touched view's own touch handling does not run.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener
{
	final Yuth_StatusBarNotificationService service;

	SearchTouchListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		service.appSearchView.onActionViewExpanded();
		return true;
	}
}
