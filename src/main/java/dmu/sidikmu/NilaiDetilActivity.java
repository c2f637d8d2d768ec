/*
 * Lists one mapel's nilai rows for the logged-in student: nis comes from the session, id_mapel
 * from the starting intent, and the empty list is bound to its adapter before ApiRequest.isi fills
 * it from nilai.php.
 */
package dmu.sidikmu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dmu.sidikmu._adapter.AdapterNilai;
import dmu.sidikmu._api.ApiRequest;
import dmu.sidikmu._modul.DataNilai;

// daftar nilai satu mapel (extra "id_mapel") untuk siswa yang login
public class NilaiDetilActivity extends AppCompatActivity {

    List<DataNilai> listNilai = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_detil);

        String nis = new SessionManager(this).getUserDetails().get("nis");
        String id_mapel = getIntent().getStringExtra("id_mapel");

        RecyclerView rv = (RecyclerView) findViewById(R.id.rvNilai);
        rv.setLayoutManager(new LinearLayoutManager(this));
        AdapterNilai adapter = new AdapterNilai(this, listNilai);
        rv.setAdapter(adapter);

        // A failed request or an empty array leaves the list empty; a missing extra or session
        // value is sent as the text null.
        ApiRequest.isi("nilai.php?nis=" + nis + "&id_mapel=" + id_mapel, listNilai, DataNilai::new, adapter);
    }
}
