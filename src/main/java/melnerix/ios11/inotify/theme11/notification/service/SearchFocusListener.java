/*
 * Switches the panel between its notification pager and the app grid as the search view gains or
 * loses focus, resizing the search layer to match.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.util.AppIconUtils;

class SearchFocusListener implements View.OnFocusChangeListener
{
	final Yuth_StatusBarNotificationService service;

	SearchFocusListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.d("jdoe", "focus: " + hasFocus);
		if (hasFocus) {
			// The flags are assigned rather than combined, so any earlier panel flags are
			// replaced; the search layer is shrunk to 50 pixels before the panel itself is
			// updated.
			service.panelParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_FULLSCREEN;
			service.searchParams.height = 50;
			service.windowManager.updateViewLayout(service.transparentLayer, service.searchParams);
			service.viewPager.setVisibility(View.GONE);
			service.appGrid.setVisibility(View.VISIBLE);
			service.windowManager.updateViewLayout(service.panelLayer, service.panelParams);
			// The keyboard is toggled after the grid becomes visible.
			AppIconUtils.toggleKeyboard(service);
		} else {
			// This branch leaves panelParams untouched, so the focused flags remain until
			// something else, such as LayoutUpdateTask, rewrites them; the search layer returns to
			// a height of 300.
			service.viewPager.setVisibility(View.VISIBLE);
			service.appGrid.setVisibility(View.GONE);
			service.searchParams.height = 300;
			service.windowManager.updateViewLayout(service.transparentLayer, service.searchParams);
			service.cancelText.setAnimation(AnimationUtils.loadAnimation(service, R.anim.abc_fade_out));
			service.cancelText.setVisibility(View.GONE);
		}
	}
}
