/*
 * Mutable holder with setters for all five fields. Only the name, e-mail and picture have getters;
 * the two ids can be set but not read back.
 */
package entidad;

/**
 * The stored user row of usuarioLogin.
 */
public class User {
    private int idUsuarioLogin;
    private String usuario;
    private String email;
    private String foto;
    private String id;

    public void setIdUsuarioLogin(int idUsuarioLogin) {
        this.idUsuarioLogin = idUsuarioLogin;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setId(String id) {
        this.id = id;
    }
}
