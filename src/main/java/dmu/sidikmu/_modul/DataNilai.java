/*
 * Holds one nilai row; optString gives an empty string for a missing kd, aspek or tgl_nilai key.
 */
package dmu.sidikmu._modul;

import org.json.JSONObject;

// satu baris data nilai dari server
public class DataNilai {

    private String kd, aspek, tgl_nilai;

    public DataNilai(JSONObject o) {
        kd = o.optString("kd");
        aspek = o.optString("aspek");
        tgl_nilai = o.optString("tgl_nilai");
    }

    public String getKd() {
        return kd;
    }

    public String getAspek() {
        return aspek;
    }

    public String getTgl_nilai() {
        return tgl_nilai;
    }
}
