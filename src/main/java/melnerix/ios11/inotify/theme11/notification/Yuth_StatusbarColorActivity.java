/*
 * Screen for the status bar text style: a line colour picker plus a list of fonts from
 * AppIconUtils.listAssets for the fonts asset path. initViews attaches StatusbarColorCallback to
 * the picker and FontItemClickListener to the list. updateTextColor and updateTextFont each send a
 * local broadcast for receivers elsewhere in the app: setColorTextStatusBar with the int extra
 * colorText, and setFontTextStatusBar with the string extra nameFont.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import melnerix.ios11.inotify.theme11.notification.adapters.FontListAdapter;
import melnerix.ios11.inotify.theme11.notification.util.AppIconUtils;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class Yuth_StatusbarColorActivity extends Activity {
    private LineColorPicker linePicker;
    private ListView fontListView;
    SharedPreferences preferences;
    int textColor = 0;
    String fontName = "";
    List fontList;
    private StartAppAd startAppAd = new StartAppAd(this);
    private FontListAdapter fontAdapter;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, finishing the activity; the StartApp ad is then
        // loaded and given the back press.
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    private void initViews() {
        linePicker = (LineColorPicker) findViewById(R.id.linePickerColorText);
        fontListView = (ListView) findViewById(R.id.lv_font_statutsbar);

        // The font list is built each time initViews runs, once per onCreate, and is handed
        // straight to the adapter.
        fontList = AppIconUtils.listAssets(this, "fonts");

        fontAdapter = new FontListAdapter(fontList, this);
        fontListView.setAdapter(fontAdapter);

        linePicker.setOnColorChangedListener(new StatusbarColorCallback(this));

        fontListView.setOnItemClickListener(new FontItemClickListener(this));
    }


    void updateTextColor(int color) {
        Intent intent = new Intent("setColorTextStatusBar");
        intent.putExtra("colorText", color);
        // Only receivers registered with LocalBroadcastManager in this process get the broadcast,
        // keyed by colorText.
        android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    void updateTextFont(String nameFont) {
        Intent intent = new Intent("setFontTextStatusBar");
        intent.putExtra("nameFont", nameFont);
        android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, whose findViewById lookups need it.
        setContentView(R.layout.layout_set_text_statusbar);

        initViews();
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
