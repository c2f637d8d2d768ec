/*
 * Runs the real activities under Robolectric against the server at ApiUrl.URL_HEAD and checks
 * toasts, session contents, list rows, loaded URLs and which activity starts next. Replies come
 * from background threads posted to the main looper, so tests pump it with tunggu before
 * asserting. masuk writes a session directly so screens behind login can be opened without logging
 * in.
 */
package dmu.sidikmu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import dmu.sidikmu._api.ApiUrl;

// tes app di Robolectric, dengan server tiruan stubs/server yang dijalankan build
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void login() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.etUsername.setText("siswa");
        a.etPassword.setText("salah");
        a.findViewById(R.id.btnLogin).performClick();
        // Waits for any toast, since the login reply reaches the main thread only after the
        // background request ends.
        tunggu(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login gagal", ShadowToast.getTextOfLatestToast());
        assertNull(new SessionManager(a).getUserDetails().get("nis"));

        a.etPassword.setText("rahasia");
        a.findViewById(R.id.btnLogin).performClick();
        // isFinishing turns true only on the success path, where finish follows saving the
        // session.
        tunggu(a::isFinishing);
        HashMap<String, String> user = new SessionManager(a).getUserDetails();
        assertEquals("1001 siswa", user.get("nis") + " " + user.get("username"));
        assertEquals(MainActivity.class.getName(), dibuka(a));
    }

    @Test
    public void tanpaSesiKeLogin() {
        // Robolectric starts each test with empty preferences, so no nis is found and onCreate
        // redirects before any request; nothing needs waiting.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), dibuka(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void layarUtama() throws Exception {
        masuk();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup mapel = a.findViewById(R.id.rvMapel), presensi = a.findViewById(R.id.rvPresensi);
        // A product of 4, for example 2 mapel rows times 2 presensi rows, stays 0 while either
        // list is empty; the slide image must also be the TransitionDrawable checked below.
        tunggu(() -> mapel.getChildCount() * presensi.getChildCount() == 4 && a.findViewById(R.id.img) != null
                && ((ImageView) a.findViewById(R.id.img)).getDrawable() instanceof TransitionDrawable);
        // slide pertama: placeholder head lalu gambar dari server
        TransitionDrawable slide = (TransitionDrawable) ((ImageView) a.findViewById(R.id.img)).getDrawable();
        // The placeholder layer is checked by its top-left pixel only; the second layer must be a
        // Glide bitmap.
        assertEquals(Color.rgb(160, 160, 160), ((BitmapDrawable) slide.getDrawable(0)).getBitmap().getPixel(0, 0));
        assertTrue(slide.getDrawable(1) instanceof GlideBitmapDrawable);

        assertEquals("2 Bahasa Indonesia Pak Budi 90 86",
                teks(mapel.getChildAt(1), R.id.tvIdmapel, R.id.tvMapel, R.id.tvGuru, R.id.tvPengetahuan, R.id.tvKetrampilan));
        assertEquals("03 Agustus 2026 Hadir 06:55 14:00",
                teks(presensi.getChildAt(0), R.id.tvTgl, R.id.tvBulantahun, R.id.tvKeterangan, R.id.tvDatang, R.id.tvPulang));

        mapel.getChildAt(1).findViewById(R.id.btndetil).performClick();
        Intent detil = shadowOf(a).getNextStartedActivity();
        assertEquals(NilaiDetilActivity.class.getName() + " 2", detil.getComponent().getClassName() + " " + detil.getStringExtra("id_mapel"));
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        a.findViewById(R.id.btnTabungan).performClick();
        assertEquals(TabunganActivity.class.getName(), dibuka(a));
        a.findViewById(R.id.btnWebsite).performClick();
        assertEquals(WebsiteActivity.class.getName(), dibuka(a));
    }

    @Test
    public void nilaiDetil() throws Exception {
        ViewGroup rv = nilai("1");
        assertEquals(2, rv.getChildCount());
        assertEquals("4.1 Ketrampilan 2026-08-17", teks(rv.getChildAt(1), R.id.tvKd, R.id.tvAspek, R.id.tvTanggal));
        // id_mapel 9 must give no rows, so tunggu runs its full 3 seconds before the count is read
        // as 0.
        assertEquals(0, nilai("9").getChildCount());
    }

    @Test
    public void tabungan() throws Exception {
        masuk();
        TabunganActivity a = Robolectric.buildActivity(TabunganActivity.class).setup().get();
        String[] token = new String[1];
        // The listener runs only when the main looper is pumped, so tunggu waits for both the
        // token and the WebView's first load.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(a, r -> token[0] = r.getToken());
        ShadowWebView web = shadowOf(a.webView);
        tunggu(() -> token[0] != null && web.getLastLoadedUrl() != null);
        String url = ApiUrl.URL_HEAD + "tabungan.php?nis=1001&user=siswa&token=" + token[0];
        assertEquals(url, web.getLastLoadedUrl());

        // ShadowWebView records loads without running them, so the page-finished callback is
        // called by hand; it must hide the progress bar.
        web.getWebViewClient().onPageFinished(a.webView, url);
        assertEquals(View.GONE, a.bar.getVisibility());

        // With two history entries the first back press must step back a page, leaving nothing to
        // go back to, and the second must finish the activity.
        web.pushEntryToHistory(ApiUrl.URL_HEAD);
        web.pushEntryToHistory(url);
        kembali(a);
        assertFalse(a.isFinishing() || a.webView.canGoBack());
        kembali(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void website() {
        WebsiteActivity a = Robolectric.buildActivity(WebsiteActivity.class).setup().get();
        assertEquals(ApiUrl.DOMSEKOLAH, shadowOf(a.webView).getLastLoadedUrl());
    }

    static void masuk() {
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("siswa", "1001");
    }

    static ViewGroup nilai(String id_mapel) throws Exception {
        masuk();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NilaiDetilActivity.class).putExtra("id_mapel", id_mapel);
        ViewGroup rv = Robolectric.buildActivity(NilaiDetilActivity.class, i).setup().get().findViewById(R.id.rvNilai);
        tunggu(() -> rv.getChildCount() > 0);
        return rv;
    }

    // tekan tombol kembali
    static void kembali(Activity a) {
        // Both events are sent because Activity handles back on the key release that follows a
        // tracked press.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // jalankan looper utama satu tugas demi satu sampai syarat terpenuhi (paling lama 3 detik)
    static void tunggu(BooleanSupplier syarat) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // When the queue is empty it sleeps 10 ms so the background thread can post its reply; at
        // the deadline it returns quietly and the caller's assertion reports the failure.
        for (long akhir = System.currentTimeMillis() + 3000; !syarat.getAsBoolean() && System.currentTimeMillis() < akhir; ) {
            if (looper.isIdle()) Thread.sleep(10);
            else looper.runOneTask();
        }
    }

    // teks TextView dalam satu baris, dipisah spasi
    static String teks(View baris, int... ids) {
        String s = "";
        // Each text gets a leading space that trim drops at the end, so fields "2" and "Bahasa
        // Indonesia" give "2 Bahasa Indonesia".
        for (int id : ids) s += " " + ((TextView) baris.findViewById(id)).getText();
        return s.trim();
    }

    // nama kelas activity yang dibuka berikutnya
    static String dibuka(Activity a) {
        // Throws a NullPointerException when nothing was started, since the shadow then returns
        // null.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
