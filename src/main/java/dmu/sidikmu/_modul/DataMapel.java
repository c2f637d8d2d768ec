/*
 * Holds one mapel row from a server JSON object: the constructor copies five fields with
 * optString, so a missing key gives an empty string, and o must not be null. Getters return the
 * stored strings.
 */
package dmu.sidikmu._modul;

import org.json.JSONObject;

// satu baris data mapel dari server
public class DataMapel {

    private String id_mapel, mapel, guru, pengetahuan, ketrampilan;

    public DataMapel(JSONObject o) {
        id_mapel = o.optString("id_mapel");
        mapel = o.optString("mapel");
        guru = o.optString("guru");
        pengetahuan = o.optString("pengetahuan");
        ketrampilan = o.optString("ketrampilan");
    }

    public String getId_mapel() {
        return id_mapel;
    }

    public String getMapel() {
        return mapel;
    }

    public String getGuru() {
        return guru;
    }

    public String getPengetahuan() {
        return pengetahuan;
    }

    public String getKetrampilan() {
        return ketrampilan;
    }
}
