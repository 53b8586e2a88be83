/*
 * A plain mutable record for one chord entry together with the hymn it belongs to (number, title,
 * chorus, category, author). It has no validation or behaviour of its own: values go in through
 * the all-arguments constructor or the setters and come back out unchanged through the getters.
 */
package entidad;

public class Acordes {
    private int acordeId;
    private String notaDominante;
    private String notasCancion;
    private String himnoId;
    private String numero;
    private String titulo;
    private String coro;
    private String categoria;
    private String autor;

    /**
     * Leaves acordeId at 0 and every String field null until the setters fill them in.
     */
    public Acordes() {

    }
    /**
     * All eight String parameters are positional, so swapping two arguments at a call site
     * compiles silently; the order is chord note, song notes, hymn id, number, title, chorus,
     * category, author.
     */
    public Acordes(int acordeId,String notaDominante,String notasCancion,String himnoId, String numero, String titulo, String coro, String categoria, String autor) {
        this.acordeId = acordeId;
        this.notaDominante = notaDominante;
        this.notasCancion = notasCancion;
        // The hymn id is kept as a String even though acordeId is an int, so it is compared as
        // text.
        this.himnoId = himnoId;
        this.numero = numero;
        this.titulo = titulo;
        this.coro = coro;
        this.categoria = categoria;
        this.autor = autor;
    }

    public int getAcordeId() {
        return acordeId;
    }

    public void setAcordeId(int acordeId) {
        this.acordeId = acordeId;
    }

    public String getNotaDominante() {
        return notaDominante;
    }

    public void setNotaDominante(String notaDominante) {
        this.notaDominante = notaDominante;
    }

    public String getNotasCancion() {
        return notasCancion;
    }

    public void setNotasCancion(String notasCancion) {
        this.notasCancion = notasCancion;
    }

    public String getHimnoId() {
        return himnoId;
    }

    public void setHimnoId(String himnoId) {
        this.himnoId = himnoId;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getCoro() {
        return coro;
    }

    public void setCoro(String coro) {
        this.coro = coro;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getAutor() {
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }
}
