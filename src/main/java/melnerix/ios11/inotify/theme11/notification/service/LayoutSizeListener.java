/*
 * After each layout pass, hides the status bar whenever the add layer's height equals the
 * full-screen height or width stored in preferences, and shows it otherwise.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.view.View;
import android.view.ViewTreeObserver;

class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final Yuth_StatusBarNotificationService service;

	LayoutSizeListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onGlobalLayout() {
		// Both preferences default to 0, so until they are stored only a zero-height layer hides
		// the bar.
		if (service.addLayer.getHeight() == service.prefs.getInt("FULL_SCREEN_HEIGHT", 0))
			service.statusBarView.setVisibility(View.GONE);
		// Turned sideways, a full-screen layer is as high as the stored width.
		else if (service.addLayer.getHeight() == service.prefs.getInt("FULL_SCREEN_WIDTH", 0))
			service.statusBarView.setVisibility(View.GONE);
		else
			service.statusBarView.setVisibility(View.VISIBLE);
	}
}
