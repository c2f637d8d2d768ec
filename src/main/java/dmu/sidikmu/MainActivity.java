/*
 * Main screen for a logged-in student, keyed by the nis in the session. Without a nis it starts
 * LoginActivity and finishes before any layout is set. Otherwise it shows a two-page slider of
 * server images and binds the mapel and presensi lists to their adapters while they are still
 * empty; ApiRequest.isi then fetches each by nis in the background, appends the rows on the main
 * thread and refreshes the adapter. Two buttons open the tabungan and website screens.
 */
package dmu.sidikmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import dmu.sidikmu._adapter.AdapterMapel;
import dmu.sidikmu._adapter.AdapterPresensi;
import dmu.sidikmu._api.ApiRequest;
import dmu.sidikmu._api.ApiUrl;
import dmu.sidikmu._modul.DataMapel;
import dmu.sidikmu._modul.DataPresensi;
import dmu.sidikmu._sliders.FragmentSlider;

// layar utama: slide, mapel, presensi dan tombol ke tabungan dan website
public class MainActivity extends AppCompatActivity {

    List<DataMapel> listMapel = new ArrayList<>();
    List<DataPresensi> listPresensi = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String nis = new SessionManager(this).getUserDetails().get("nis");
        if (nis == null) {
            //belum login
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Without this return the layout and both requests would still run, with the text null
            // in their queries.
            return;
        }
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions count from 0 but server images from 1, so page 0 loads slider/1.png
                // and page 1 loads slider/2.png.
                return FragmentSlider.newInstance(ApiUrl.URL_HEAD + "slider/" + (position + 1) + ".png");
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        AdapterMapel adapterMapel = new AdapterMapel(this, listMapel);
        pasang(R.id.rvMapel, adapterMapel);
        // listMapel goes to both the adapter and isi, which appends to it before calling
        // notifyDataSetChanged.
        ApiRequest.isi("mapel.php?nis=" + nis, listMapel, DataMapel::new, adapterMapel);

        AdapterPresensi adapterPresensi = new AdapterPresensi(this, listPresensi);
        pasang(R.id.rvPresensi, adapterPresensi);
        ApiRequest.isi("presensi.php?nis=" + nis, listPresensi, DataPresensi::new, adapterPresensi);
    }

    void pasang(int id, RecyclerView.Adapter adapter) {
        RecyclerView rv = (RecyclerView) findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    public void bukaTabungan(View v) {
        startActivity(new Intent(this, TabunganActivity.class));
    }

    public void bukaWebsite(View v) {
        startActivity(new Intent(this, WebsiteActivity.class));
    }
}
