package entidad;

/**
 * One settings row: a title and the line under it.
 */
public class Config {
    private String titulo;
    private String subTitulo;

    public Config(String titulo, String subTitulo) {
        this.titulo = titulo;
        this.subTitulo = subTitulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubTitulo() {
        return subTitulo;
    }
}
