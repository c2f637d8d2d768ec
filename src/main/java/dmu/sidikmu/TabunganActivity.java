/*
 * Shows a savings page in a WebView for the logged-in student. onCreate reads the username and nis
 * from SessionManager and sets up the WebView. It then waits for the Firebase instance ID token,
 * and the page URL is built from URL_HEAD, nis, user and token and loaded only once that token
 * arrives. The inner client hides the progress bar when a page finishes and keeps followed links
 * inside the same WebView. onKeyDown turns the back key into WebView history navigation.
 */
package dmu.sidikmu;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.HashMap;

import dmu.sidikmu._api.ApiUrl;

public class TabunganActivity extends AppCompatActivity {

    //deklarasi global variable
    String user, nis, add;
    SessionManager sessionManager;
    ProgressDialog pd;
    WebView webView; //menampilkan Web
    ProgressBar bar;//loading

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(getApplicationContext());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabungan);

        sessionManager = new SessionManager(this);
        // The keys "username" and "nis" must match what SessionManager stores; a missing key gives
        // null, which string concatenation later writes into the URL as the text "null".
        HashMap<String, String> userDetails = sessionManager.getUserDetails();
        user = userDetails.get("username");    //mendapatkan data username
        nis = userDetails.get("nis");    //mendapatkan data nis

        //frontend dari kelas java
        webView = (WebView) findViewById(R.id.WebView);
        bar = (ProgressBar)findViewById(R.id.progressBar2);

        //inisialisasi
        webView.setWebViewClient(new myWebclient());
        // JavaScript is switched on for the server pages; zoom works by gesture while the
        // on-screen zoom buttons stay hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // token arrives; if the task never succeeds, no page is loaded and the progress bar stays
        // visible.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                // Get new Instance ID token
                String token = instanceIdResult.getToken();

                // For example, nis 123 and user budi give URL_HEAD +
                // "tabungan.php?nis=123&user=budi&token=" followed by the token.
                add = ApiUrl.URL_HEAD+"tabungan.php?nis="+nis+"&user="+user+"&token="+token;
                webView.loadUrl(add);
            }
        });

    } //onCreate

    //override dengan tiga method

    public class myWebclient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            //ketika halaman selesai loading sembunyikan progressbar
            bar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //muat url di dalam webview
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }//myWebClient

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history only while there is an earlier page; on the first page
        // the key falls through to the default handling, which leaves the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}//class
