/*
 * Opens the school website at ApiUrl.DOMSEKOLAH in a WebView as soon as onCreate runs. JavaScript
 * and zoom are set up the same way as on the savings screen. The inner client hides the progress
 * bar when a page finishes and loads followed links in the same WebView, and the back key walks
 * the WebView history. The username and nis are read from the session but are not part of the
 * loaded address.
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

import java.util.HashMap;

import dmu.sidikmu._api.ApiUrl;

public class WebsiteActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_website);

        sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getUserDetails();
        user = userDetails.get("username");    //mendapatkan data username
        nis = userDetails.get("nis");    //mendapatkan data nis

        //frontend dari kelas java
        webView = (WebView) findViewById(R.id.WebView);
        bar = (ProgressBar)findViewById(R.id.progressBar2);

        //inisialisasi
        webView.setWebViewClient(new myWebclient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // No token is needed here, so loading starts at once with a fixed address instead of
        // waiting for a callback.
        webView.loadUrl(ApiUrl.DOMSEKOLAH);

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
        /**
         * Each link the user follows is loaded into this same WebView rather than being passed to
         * another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //muat url di dalam webview
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }//myWebClient

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open while there is page history
        // to go back through.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}//class
