package dmu.sidikmu._api;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.Function;

// GET URL_HEAD + script di thread latar; array JSON-nya (null bila gagal) ke listener di thread utama
public class ApiRequest {

    public interface Listener {
        void onHasil(JSONArray hasil);
    }

    public static void get(String script, Listener listener) {
        // The handler is bound to the main looper, whatever thread calls get, so the listener
        // always runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONArray hasil = null;
            try (InputStream in = new URL(ApiUrl.URL_HEAD + script).openStream()) {
                // The body must be a top-level JSON array. An object, a parse error or an I/O
                // error all leave hasil null.
                hasil = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            } catch (Exception e) {
                //gagal, hasil tetap null
            }
            // This copy is effectively final, so the posted lambda can capture it.
            JSONArray data = hasil;
            handler.post(() -> listener.onHasil(data));
        }).start();
    }

    // isi list dari array JSON script lalu segarkan adapter
    public static <T> void isi(String script, List<T> list, Function<JSONObject, T> buat, RecyclerView.Adapter adapter) {
        get(script, hasil -> {
            // A null result adds nothing but still notifies the adapter.
            for (int i = 0; hasil != null && i < hasil.length(); i++) {
                // Rows are appended and the list is never cleared, so calling isi twice on one
                // list shows every row twice.
                list.add(buat.apply(hasil.optJSONObject(i)));
            }
            adapter.notifyDataSetChanged();
        });
    }
}
