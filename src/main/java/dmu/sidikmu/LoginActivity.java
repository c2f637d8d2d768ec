/*
 * Logs a student in against login.php: a non-empty JSON array reply saves the typed username and
 * the nis of its first element as the session, opens MainActivity and closes this screen, while a
 * null or empty reply only shows a toast and keeps the screen open.
 */
package dmu.sidikmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dmu.sidikmu._api.ApiRequest;

// masuk dengan username dan password lewat login.php
public class LoginActivity extends AppCompatActivity {

    EditText etUsername, etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
    }

    //tombol Login
    public void login(View v) {
        String username = etUsername.getText().toString();
        // ApiRequest.get delivers the reply on the main thread, with null standing for a failed
        // request or unparsable JSON.
        ApiRequest.get("login.php?username=" + username + "&password=" + etPassword.getText(), hasil -> {
            if (hasil == null || hasil.length() == 0) {
                Toast.makeText(this, "Login gagal", Toast.LENGTH_SHORT).show();
                return;
            }
            new SessionManager(this).createLoginSession(username, hasil.optJSONObject(0).optString("nis"));
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
