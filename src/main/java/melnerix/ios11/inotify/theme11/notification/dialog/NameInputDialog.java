/*
 * Asks the user for a name in a title-less dialog. On OK it trims the input, saves it under
 * "MOBINAME" in the "SAVE" preferences and sends a "custom_name" local broadcast. Any click then
 * dismisses the dialog. onCreate assigns prefs and the views, so the dialog must be shown before
 * onClick can run.
 */
package melnerix.ios11.inotify.theme11.notification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.customviews.CustomTextFontIOS;

public class NameInputDialog extends Dialog implements View.OnClickListener {

    Yuth_NotificationServiceStatusBar statusBar;
    private EditText nameInput;
    private CustomTextFontIOS okButton;
    private CustomTextFontIOS cancelButton;
    private Activity ownerActivity;
    private SharedPreferences prefs;
    Intent statusBarIntent;
    Context context;

    public NameInputDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The intent carries only an action name and a fixed message, so receivers must read the name
     * from the preferences.
     */
    private void sendNameBroadcast() {
        Intent intent = new Intent("custom_name");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // LocalBroadcastManager.sendBroadcast only queues delivery on the main looper, so
                // receivers run after this handler returns, by which time commit has already
                // written the value.
                SharedPreferences.Editor editor = prefs.edit();
                // Surrounding whitespace is dropped, so "  abc " is stored as "abc".
                editor.putString("MOBINAME", "" + nameInput.getText().toString().trim());
                sendNameBroadcast();
                editor.commit();
                break;
        }
        // Reached for both buttons, so cancel dismisses without saving.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.custom_dialog);

        cancelButton = (CustomTextFontIOS) findViewById(R.id.tv_cancle);
        okButton = (CustomTextFontIOS) findViewById(R.id.tv_ok);
        nameInput = (EditText) findViewById(R.id.ed_name);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        statusBar = new Yuth_NotificationServiceStatusBar();
        prefs = context.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        statusBarIntent = new Intent(context, Yuth_NotificationServiceStatusBar.class);
    }
}
