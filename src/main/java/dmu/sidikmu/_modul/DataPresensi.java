/*
 * Holds one presensi row read from a non-null JSON object with optString, so any of its five keys
 * that is missing becomes an empty string; getters return the stored values.
 */
package dmu.sidikmu._modul;

import org.json.JSONObject;

// satu baris data presensi dari server
public class DataPresensi {

    private String tgl, bulan_tahun, keterangan, datang, pulang;

    public DataPresensi(JSONObject o) {
        tgl = o.optString("tgl");
        bulan_tahun = o.optString("bulan_tahun");
        keterangan = o.optString("keterangan");
        datang = o.optString("datang");
        pulang = o.optString("pulang");
    }

    public String getTgl() {
        return tgl;
    }

    public String getBulan_tahun() {
        return bulan_tahun;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getDatang() {
        return datang;
    }

    public String getPulang() {
        return pulang;
    }
}
