/*
 * Checks that APIRest.Async.get hands each outcome to the matching IServerCallback method on the
 * main thread: a normal answer, an HTTP error status, and a server that cannot be reached at all.
 * pedir stores the result or status, and the looper of the thread that ran the callback, in the
 * three shared fields. Each test then calls esperar, which idles the main looper until one of
 * those fields is set, and asserts on what was stored.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import entorno.APIRest;
import entorno.APIValidations;
import entorno.Configuracion;

import interfaces.IServerCallback;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import standin.ApiStandIn;

/** The API calls every screen rests on: answers, error statuses, and the main thread. */
public class APIRestTest extends AppTest {

    /**
     * Body passed to onSuccess; it stays null until a success arrives, and esperar polls for
     * exactly that.
     */
    private final AtomicReference<String> exito = new AtomicReference<>();
    /**
     * Status object passed to onError; null until an error arrives.
     */
    private final AtomicReference<APIValidations> error = new AtomicReference<>();
    /**
     * Looper current when either callback ran; comparing it by identity with
     * Looper.getMainLooper() shows the callback ran on the main thread.
     */
    private final AtomicReference<Looper> hilo = new AtomicReference<>();

    @Test
    public void unaRespuestaLlegaEnElHiloPrincipal() {
        pedir(ApiStandIn.API + "?status=true");
        esperar("la respuesta", () -> exito.get() != null);
        assertSame(Looper.getMainLooper(), hilo.get());
        assertTrue(exito.get().contains("Salmos 23:1 RV1909"));
    }

    @Test
    public void unaRespuestaDeErrorLlegaAOnErrorConSuEstado() {
        pedir("/no-existe");
        esperar("el error", () -> error.get() != null);
        // A path the server does not serve must reach onError with the HTTP status 404, not
        // onSuccess.
        assertEquals(404, error.get().getStatus());
        assertSame(Looper.getMainLooper(), hilo.get());
    }

    @Test
    public void unServidorQueNoRespondeLlegaAOnErrorSinEstado() throws Exception {
        // Port 0 lets the system pick a free loopback port; closing the socket right away leaves
        // nothing listening there, so the connection is refused.
        ServerSocket libre = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int puerto = libre.getLocalPort();
        libre.close();
        // Safe to overwrite, since AppTest's @Before sets urlServidor again before every test.
        Configuracion.urlServidor = "http://127.0.0.1:" + puerto;
        pedir(ApiStandIn.API + "?status=true");
        esperar("el error", () -> error.get() != null);
        // No HTTP answer came back, so the status is 0.
        assertEquals(0, error.get().getStatus());
    }

    private void pedir(String ruta) {
        // Both callbacks set hilo before the result, so once esperar sees exito or error set, hilo
        // is already filled in.
        APIRest.Async.get(ruta, new IServerCallback() {
            @Override
            public void onSuccess(String result) {
                hilo.set(Looper.myLooper());
                exito.set(result);
            }

            @Override
            public void onError(String mensaje, APIValidations status) {
                hilo.set(Looper.myLooper());
                error.set(status);
            }
        });
    }
}
