/*
 * Forwards each color change from the picker view to the status bar color screen: it broadcasts
 * the color, then records it as selectedColor so a later save uses it.
 */
package melnerix.ios11.inotify.theme11.notification;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

class ColorPickListener implements ColorPickerView.OnColorChangedListener {
    final Yuth_SetStatusbarColorActivity activity;

    ColorPickListener(Yuth_SetStatusbarColorActivity activity) {
        this.activity = activity;
    }

    public void onColorChanged(int color) {
        this.activity.broadcastColor(color);
        this.activity.selectedColor = color;
    }
}
