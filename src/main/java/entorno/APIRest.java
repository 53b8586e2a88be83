/*
 * Small HTTP client for the API server. get runs a GET for a path on a two-thread pool, reads the
 * whole body as UTF-8 and hands it back on the main thread through IServerCallback.
 * serializeObjectFromJson then turns such a body into a model object with one shared Gson
 * instance.
 */
package entorno;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import interfaces.IServerCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls to the API server at Configuracion.urlServidor.
 */
public class APIRest {

    private static final Gson gson = new Gson();

    /**
     * Gson maps JSON keys to the class's fields by name; keys with no matching field are ignored.
     */
    public static <T> T serializeObjectFromJson(String json, Class<T> clase) {
        return gson.fromJson(json, clase);
    }

    public static class Async {

        /**
         * At most two requests run at once; further calls wait in the executor's queue.
         */
        private static final ExecutorService executor = Executors.newFixedThreadPool(2);

        /**
         * Requests the server's base URL plus path off the main thread. The callback runs on the
         * main thread: onSuccess with the body of a 2xx answer, otherwise onError with the status.
         */
        public static void get(String path, IServerCallback callback) {
            executor.execute(() -> {
                // Stays 0 when the connection fails before a status is read, so the error callback
                // then gets status 0 and the exception message as the body.
                int status = 0;
                String body;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Configuracion.urlServidor + path).openConnection();
                    try {
                        status = connection.getResponseCode();
                        // Below 300 the body comes from the input stream, otherwise from the error
                        // stream, which may be null and then yields "".
                        InputStream in = status < 300 ? connection.getInputStream() : connection.getErrorStream();
                        body = in == null ? "" : leer(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // String.valueOf turns a null message into the text "null" rather than passing
                    // null on.
                    body = String.valueOf(e.getMessage());
                }
                final int code = status;
                final String result = body;
                // Posting to the main looper lets callbacks update views directly.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Only 200 to 299 counts as success; a 3xx or status 0 goes to onError.
                    if (code >= 200 && code < 300) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result, new APIValidations(code));
                    }
                });
            });
        }

        private static String leer(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        }
    }
}
