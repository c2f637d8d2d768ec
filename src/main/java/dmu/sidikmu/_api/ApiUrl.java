package dmu.sidikmu._api;

public interface ApiUrl {

    /**
     * URL_HEAD ends in "/", so script names such as "tabungan.php" are appended directly.
     */
    String URL_HEAD = "https://school-app.example/apps/";
    String DOMSEKOLAH = "https://school-site.example";

    String IDS = "16";

    // PPDB
    String PPDB = "https://school-app.example/cipsb/";
}
