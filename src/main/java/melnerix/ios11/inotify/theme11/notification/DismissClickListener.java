/*
 * Dialog button handler for the exit screen: a click dismisses the AlertDialog passed to the
 * constructor, not the dialog that onClick receives.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;
    private final AlertDialog alertDialog;

    DismissClickListener(ExitActivity exit, AlertDialog d) {
        this.activity = exit;
        this.alertDialog = d;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.alertDialog.dismiss();
    }
}
