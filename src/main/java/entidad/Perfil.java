package entidad;

/**
 * One profile activity row: the user's name, the activity text and the user's picture URL.
 */
public class Perfil {
    private String nombreUsuario;
    private String movimiento;
    private String imagenUsuario;

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public String getMovimiento() {
        return movimiento;
    }

    public String getImagenUsuario() {
        return imagenUsuario;
    }
}
