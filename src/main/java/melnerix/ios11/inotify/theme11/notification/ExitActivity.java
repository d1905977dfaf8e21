/*
 * Full-screen exit screen with yes and no buttons and a list of other apps. onCreate first checks
 * the network. With no network it shows an alert. With a network it starts ExitLoadTask, which
 * shows a progress dialog. On a worker thread the task calls loadExitApps, which posts this app's
 * package name to serverUrl and turns the JSON reply into AppItem entries in appInfos. Back on the
 * main thread, showList binds those entries to the ListView. appInfos is the state the two threads
 * share, and it is written only before onPostExecute reads it.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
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

@SuppressLint("NewApi")
public class ExitActivity extends Activity {
	Button yesButton, noButton;
	ListView listView;
	Context context;
	TextView statusText;
	String responseJson;
	String packageName;
	DisplayImageOptions displayOptions;
	/**
	 * getInstance returns one loader for the whole process, and onCreate initializes it with a
	 * default configuration before the list is built.
	 */
	protected com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	/**
	 * loadExitApps fills this on the worker thread and showList reads it afterwards on the main
	 * thread; each load appends to it without clearing it.
	 */
	ArrayList<AppItem> appInfos = new ArrayList<AppItem>();
	ArrayList selectedApps = new ArrayList();
	ArrayList listItems;
	ExitViewHolder viewHolder;
	Handler handler = new ExitHandler(this);

	/**
	 * While this is empty, loadExitApps sends no request, so the list shown stays empty.
	 */
	String serverUrl = "";

	@SuppressWarnings("unchecked")
	void showList(ArrayList item) {

		// size() is never negative, so this branch runs for every list, an empty one included.
		if (0 <= item.size()) {

			listView = (ListView) findViewById(R.id.listView_exit);

			// Set the adapter as the ListView's adapter.
			ExitAdapter adapter = new ExitAdapter(this, this,
					R.layout.yuth_exit_listview_listitem, item);
			listView.setAdapter(adapter);
			// The click listener gets the same list as the adapter, so a clicked position matches
			// the row that was drawn.
			listView.setOnItemClickListener(new LinkItemClickListener(this, item));

		}

	}

	final void loadExitApps() {
		if (!serverUrl.equals("")) {
			DefaultHttpClient httpclient = new DefaultHttpClient();

			// Lets network calls run on the current thread without a StrictMode violation; the
			// task calls this method from doInBackground, so the change applies to that worker
			// thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			HttpPost httppost = new HttpPost(serverUrl);
			try {

				// 3 is only the initial capacity; the form carries a single packagename field.
				ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
						3);

				nameValuePairs.add(new BasicNameValuePair("packagename",
						context.getPackageName()));

				// Sends the body form-encoded, as packagename=<this package>; an unsupported
				// encoding throws an IOException, which the outer catch takes.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response;

				// A failed request leaves responseJson at its previous value, null on the first
				// call, and then the list stays empty.
				try {
					response = httpclient.execute(httppost);
					HttpEntity entity = response.getEntity();
					responseJson = EntityUtils.toString(entity);
				} catch (Exception e) {
					e.toString();
				}
				// no response from the server, nothing to parse
				if (responseJson == null) {
					return;
				}

				// A reply that is not valid JSON, or that lacks a "data" array, throws
				// JSONException before any item is added.
				JSONObject json = new JSONObject(responseJson);
				JSONArray dataarray = json.getJSONArray("data");

				for (int i = 0; i < dataarray.length(); i++) {
					JSONObject data = dataarray.getJSONObject(i);

					// A missing key in element i throws JSONException and ends the loop, so items
					// already added from earlier elements stay in the list.
					String appName = data.getString("AppName");
					String appPackage = data.getString("PkgName");
					String iconPath = data.getString("AppIcon");
					packageName = getApplicationContext().getPackageName()
							.trim();
					// Entries for this app's own package are skipped, so the list never offers the
					// running app.
					if (!(appPackage.equals(packageName))) {
						AppItem appInfo = new AppItem();
						appInfo.setLabel(appName);
						appInfo.setPackageName(appPackage);
						appInfo.setIconPath(iconPath);

						appInfos.add(appInfo);
						// After each add, the whole list so far is handed to AppItem's static
						// setSelectedItems.
						AppItem.setSelectedItems(appInfos);
					}
				}

			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			} finally {
				// Closes the connections, also those an error left unread.
				httpclient.getConnectionManager().shutdown();
			}
		}
	}

	// To show a dialogue
	public void showAlert(String msg) {
		// With setCancelable(false), back and outside taps do not close the dialog; only the OK
		// button's listener can act on it.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Alert !");
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new DismissClickListener(this, alertDialog));
		alertDialog.show();
	}

	/********** function to know internet is available or not ****/
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// The null check comes first so the later calls never run when there is no active network;
		// all four conditions must hold for true.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected();
	}

	@Override
	public void onBackPressed() {
		// Back closes only this screen, with no confirmation.
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature must be requested before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.yuth_exit_link_layout);

		// Kept for loadExitApps, which reads the package name through it on the worker thread.
		context = this;

		yesButton = (Button) findViewById(R.id.yes);
		yesButton.setOnClickListener(new CloseClickListener(this));

		noButton = (Button) findViewById(R.id.no);
		noButton.setOnClickListener(new HomeClickListener(this));

		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration
				.createDefault(this));

		// The same placeholder image is used for loading, empty and failed images; RGB_565 takes 2
		// bytes per pixel instead of 4, and the images are cached in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.exit_sample_loading)
				.showImageForEmptyUri(R.drawable.exit_sample_loading)
				.showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Without a network the task is never started, so no progress dialog appears and the list
		// is never filled.
		if (isNetworkAvailable()) {
			new ExitLoadTask(this).execute();

		} else {
			showAlert("Please Connect Internet !!!!");
		}

	}

	// Loads the app list in the background, then shows it.
	class ExitLoadTask extends AsyncTask<Void, Void, Void> {

		/**
		 * The dialog is created in the constructor on the main thread, and onPreExecute shows it
		 * before the background work starts.
		 */
		ProgressDialog progress;
		ExitActivity mContext;

		ExitLoadTask(ExitActivity context) {

			mContext = context;
			progress = new ProgressDialog(mContext);

		}

		protected void onPreExecute() {
			progress.setMessage("Please wait....");
			progress.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Runs on the AsyncTask worker thread and calls the outer activity's loadExitApps; any
			// failure there only leaves appInfos shorter.
			loadExitApps();
			return null;
		}

		/**
		 * Runs on the main thread after doInBackground returns, so showList always runs, even when
		 * the load added nothing.
		 */
		protected void onPostExecute(Void result) {
			progress.dismiss();
			showList(appInfos);
		}
	}
}
