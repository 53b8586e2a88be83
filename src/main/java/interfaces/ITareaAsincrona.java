/*
 * Declares the three phases an asynchronous task implements: before the work, during it and after
 * it.
 */
package interfaces;

public interface ITareaAsincrona {

    void preEjecucion();

    Object inEjecucion(Object... parametros);

    void postEjecucion(Object resultado);

}
