/*
 * Maps a seek bar's progress straight to screen brightness through the owning layout's
 * settingsManager.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.widget.SeekBar;

class AllFunctionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Yuth_AllFunctionNotyLayout layout;

    AllFunctionSeekBarListener(Yuth_AllFunctionNotyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values 0 to 10 are ignored, so this listener never sets brightness below 11. fromUser is
        // not checked, so a setProgress call made in code also changes brightness.
        if (progress > 10) {
            layout.settingsManager.setScreenBrightness(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
