package melnerix.ios11.inotify.theme11.notification.layouts;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.callback.AppIconCallback;
import melnerix.ios11.inotify.theme11.notification.customviews.ShakeAnimationUtils;

/**
 * Same slot-filling rules as AllFunctionAppCallback: slot 0 fills the first empty slot in the
 * order 1, 2, 4, 5, 3.
 */
class AllFunctionAppCallback3 implements AppIconCallback {

    final Yuth_AllFunctionNotyLayout layout;

    AllFunctionAppCallback3(Yuth_AllFunctionNotyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onIconLoaded(String packageName, Drawable drawable) {

        if(layout.selectedSlot == 0) {
            layout.appGrid.setVisibility(View.GONE);
            // An empty stored package string marks the slot as free.
            if(layout.prefs.getString("PACKAGE_APP_1", "").equalsIgnoreCase("")) {
                layout.appIcon1.setImageDrawable(drawable);
                layout.appLayout1.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_1", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_2", "").equalsIgnoreCase("")) {
                layout.appIcon2.setImageDrawable(drawable);
                layout.appLayout2.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_2", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_4", "").equalsIgnoreCase("")) {
                layout.appIcon4.setImageDrawable(drawable);
                layout.appLayout4.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_4", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_5", "").equalsIgnoreCase("")) {
                layout.appIcon5.setImageDrawable(drawable);
                layout.appLayout5.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_5", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_3", "").equalsIgnoreCase("")) {
                layout.appIcon3.setImageDrawable(drawable);
                layout.appLayout3.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_3", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            }
        } else {
            // A chosen slot 1 to 5 replaces whatever package it held.
            layout.appGrid.setVisibility(View.GONE);
            if(layout.selectedSlot == 1) {
                layout.appIcon1.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_1", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            } else if(layout.selectedSlot == 2) {
                layout.appIcon2.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_2", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            } else if(layout.selectedSlot == 3) {
                layout.appIcon3.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_3", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            } else if(layout.selectedSlot == 4) {
                layout.appIcon4.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_4", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();

                // Slot 5 becomes visible once slot 4 is assigned.
                if(layout.appLayout5.getVisibility() == View.INVISIBLE)
                    layout.appLayout5.setVisibility(View.VISIBLE);
            } else if(layout.selectedSlot == 5) {
                layout.appIcon5.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_5", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            }
        }

    }
}
