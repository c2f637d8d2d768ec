/*
 * Keeps username and nis in the private preferences file sidikmu, which every instance opens, so a
 * session saved on one screen is seen on the next.
 */
package dmu.sidikmu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

// menyimpan data siswa yang login (username, nis) di SharedPreferences
public class SessionManager {

    private SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences("sidikmu", Context.MODE_PRIVATE);
    }

    public void createLoginSession(String username, String nis) {
        pref.edit().putString("username", username).putString("nis", nis).apply();
    }

    /**
     * Absent keys give null values; MainActivity treats a null nis as not logged in.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put("username", pref.getString("username", null));
        user.put("nis", pref.getString("nis", null));
        return user;
    }
}
