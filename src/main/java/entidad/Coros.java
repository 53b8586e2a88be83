/*
 * Plain data holder for one hymn row, filled either at once through the six-argument constructor,
 * straight from a cursor, or field by field through the setters.
 */
package entidad;

/**
 * One hymn row of tblHimnosManantial or tblHimnosManantialF: number, title, lyrics, category,
 * author and audio id, all as text.
 */
public class Coros {
    /**
     * Kept as text, the way Cursor.getString returns it, although it holds the hymn number.
     */
    private String numero;
    private String titulo;
    private String coro;
    private String categoria;
    private String autor;
    private String idAudio;

    /**
     * Leaves every field null until the setters are called.
     */
    public Coros() {

    }

    /**
     * Arguments follow the table's column order, numero first.
     */
    public Coros(String numero, String titulo, String coro, String categoria, String autor, String idAudio) {
        this.numero = numero;
        this.titulo = titulo;
        this.coro = coro;
        this.categoria = categoria;
        this.autor = autor;
        this.idAudio = idAudio;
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

    public String getIdAudio() {
        return idAudio;
    }

    public void setIdAudio(String idAudio) {
        this.idAudio = idAudio;
    }
}
