package dmu.sidikmu._api;

public interface ApiUrl {

    /**
     * URL_HEAD ends in "/", so script names such as "tabungan.php" are appended directly.
     */
    // alamat server bisa diganti lewat properti sistem url_head
    String URL_HEAD = System.getProperty("url_head", "https://school-app.example/apps/");
    String DOMSEKOLAH = "https://school-site.example";

    String IDS = "16";

    // PPDB
    String PPDB = "https://school-app.example/cipsb/";
}
