package entidad;

/**
 * A music category tile: its title, a bundled image id for offline use and a remote image URL.
 */
public class CategoriaM {
    private String titulo;
    private boolean conexion;
    private int img;
    private String imagen;

    public String getTitulo() {
        return titulo;
    }

    /**
     * True when the remote image (getImagen) is to be shown, false for the bundled one (getImg).
     */
    public boolean getConexion() {
        return conexion;
    }

    public int getImg() {
        return img;
    }

    public String getImagen() {
        return imagen;
    }
}
