package entorno;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide settings: the API server's address and the connection check every screen runs before
 * a request.
 */
public class Configuracion {

    /**
     * Base URL of the API server; request paths such as "/ManantialApp/..." are appended to it.
     */
    public static String urlServidor = "http://manantial.example";

    /**
     * True when the device has a connected network.
     */
    public static boolean verificarConexion(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
