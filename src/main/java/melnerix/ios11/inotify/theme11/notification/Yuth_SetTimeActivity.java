/*
 * Screen for choosing a clock format that can also show a grid panel of other apps. onCreate loads
 * the layout and a font from assets, gives the back text and each of three clock options its own
 * listener, sets up the image loader, and starts RandomItemsTask only when a network is up.
 * fetchApps posts this app's package name to serverUrl and turns the JSON reply into AppItem
 * entries in appItems. showLinks renders a list of AppItem as that panel, and updateTimeFormat
 * sends a local broadcast.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Yuth_SetTimeActivity extends Activity {

    GridView linkGrid;
    String serverUrl = "";
    @SuppressLint("NewApi")
    String response;
    ArrayList<Integer> listItems;
    Handler handler ;
    SharedPreferences preferences;
    Intent serviceIntent;

    ArrayList<AppItem> appItems = new ArrayList<AppItem>();
    ArrayList selectedApps = new ArrayList();
    private Typeface typeface;
    TextView formatTimeText;
    private Context context;
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private TextView backText;
    IconViewHolder viewHolder;
    String currentPackage;
    StartAppAd startAppAd = new StartAppAd(this);
    DisplayImageOptions displayOptions;


    /**
     * Creates the TimeHandler and gets the Universal Image Loader singleton when the activity
     * object is built. The loader is initialised with a configuration only later, in onCreate.
     */
    public Yuth_SetTimeActivity() {
        handler = new TimeHandler(this);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    /**
     * Shows link_layout and appends a freshly inflated panel whose grid lists selectedList. A
     * second call with items appends another panel rather than replacing the first. It reads the
     * context field, so it needs onCreate to have run.
     */
    final void showLinks(ArrayList<AppItem> selectedList) {

        // An empty list adds no link panel.
        if (0 < selectedList.size()) {

            RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.link_layout);
            bottomLayout.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.yuth_front_link_layout, null);

            // append the popup layout
            bottomLayout.addView(popupView);

            // The grid is found inside the inflated panel, not the activity, and the adapter and
            // the click listener both receive the same selectedList.
            GridView gridView = (GridView) popupView.findViewById(R.id.bottom_gridview);
            IconListAdapter iconListAdapter = new IconListAdapter(this, context, R.layout.yuth_front_listitem, selectedList);
            gridView.setAdapter(iconListAdapter);

            gridView.setOnItemClickListener(new LinkItemClickListener(this, selectedList));
        }
    }

    /**
     * Blocking HTTP POST that sends the form field packagename and parses a JSON object whose data
     * array holds AppName, PkgName and AppIcon strings. It does network I/O on the calling thread,
     * so it must not run on the main thread.
     */
    final void fetchApps() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(serverUrl);
        try {

            // Add your data
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            String packagename = context.getPackageName();
            nameValuePairs.add(new BasicNameValuePair("packagename", packagename));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            try {
                // A failed request is caught below, leaving response at whatever value it held
                // before this call.
                HttpResponse httpResponse = httpClient.execute(httpPost);
                response = EntityUtils.toString(httpResponse.getEntity());

            } catch (Exception e) {
                e.toString();
            }
            // no response from the server, nothing to parse
            if (response == null) {
                // Returning inside the try still runs the finally block, so the connection manager
                // is shut down on this path too.
                return;
            }
            Log.i("Response : ", response);
            JSONObject jObj = new JSONObject(response);
            JSONArray jsonarray = jObj.getJSONArray("data");
            // Worked case: a data array of three entries, one whose PkgName equals this app's
            // package, adds two AppItem objects. A missing key makes getString throw
            // JSONException, which ends the loop but keeps the items already added.
            for (int i = 0; i < jsonarray.length(); i++) {

                JSONObject appJson = jsonarray.getJSONObject(i);
                String appName = appJson.getString("AppName");
                String appPackage = appJson.getString("PkgName");
                String iconPath = appJson.getString("AppIcon");

                // don't add myself to the list
                currentPackage = getApplicationContext().getPackageName().trim();

                if (!appPackage.equals(currentPackage)) {

                    AppItem iconItem = new AppItem();
                    iconItem.setLabel(appName);
                    iconItem.setPackageName(appPackage);
                    iconItem.setIconPath(iconPath);

                    appItems.add(iconItem);
                    // AppItem.setItems receives the whole appItems list after every addition.
                    // appItems is not cleared here, so each call adds to what earlier calls
                    // collected.
                    AppItem.setItems(appItems);
                }

            }
        } catch (JSONException e) {
        } catch (IOException e) {
        } finally {
            // Closes the connections, also those an error left unread.
            httpClient.getConnectionManager().shutdown();
        }

    }

    /**
     * The broadcast with action setFormatTime carries no format value, only a fixed text extra
     * under the key message.
     */
    final void updateTimeFormat() {
        Intent intent = new Intent("setFormatTime");

        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");

        android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Requires an active network that reports connected-or-connecting, available and
        // connected. The null test comes first, so the chain stops before calling methods on a
        // missing NetworkInfo.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.layout_select_format_time);

        StartAppSDK.init(this, getString(R.string.ApplicationID), true);

        preferences = getSharedPreferences("SAVE", MODE_PRIVATE);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/fontsan.otf");
        formatTimeText = (TextView) findViewById(R.id.tv_formatTime);
        formatTimeText.setTypeface(typeface);

        serviceIntent = new Intent(this, Yuth_NotificationServiceStatusBar.class);

        backText = (TextView) findViewById(R.id.textBack);
        backText.setTypeface(typeface);
        backText.setOnClickListener(new AdCloseClickListener(this));


        findViewById(R.id.textClock_12).setOnClickListener(new Time12ClickListener(this));

        findViewById(R.id.textClock_12a).setOnClickListener(new Time12aClickListener(this));

        findViewById(R.id.textClock_24).setOnClickListener(new Time24ClickListener(this));

        // context is assigned only here, after the listeners are attached. showLinks and fetchApps
        // both dereference it, so they fail if they run before this line.
        context = Yuth_SetTimeActivity.this;

        // The singleton from the constructor is initialised here with the default configuration.
        // displayOptions uses one loading drawable while loading, for an empty URI and on failure,
        // and caches images in memory and on disk.
        imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading)
                .showImageForEmptyUri(R.drawable.exit_sample_loading).showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        // Without a connection, RandomItemsTask is not started on this creation of the activity.
        if (isNetworkAvailable()) {
            new RandomItemsTask(this).execute();
        }

    }
}
