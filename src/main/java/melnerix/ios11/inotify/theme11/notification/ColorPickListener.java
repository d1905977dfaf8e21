package melnerix.ios11.inotify.theme11.notification;

import com.github.danielnilsson9.colorpickerview.view.b;

class ColorPickListener implements b {
    final Yuth_SetStatusbarColorActivity activity;

    ColorPickListener(Yuth_SetStatusbarColorActivity saveoffActivity) {
        this.activity = saveoffActivity;
    }

    public void a(int i) {
        this.activity.broadcastColor(i);
        this.activity.selectedColor = i;
    }
}
