package entidad;

/**
 * One item shown as an image with a title: a status, a section item or a chord image. respuesta
 * carries the raw API response the item came from.
 */
public class Estado {
    private String id;
    private String titulo;
    private String descripcion;
    private String imagen;
    private String respuesta;

    public Estado(String id, String titulo, String imagen, String respuesta) {
        this.id = id;
        this.titulo = titulo;
        this.imagen = imagen;
        this.respuesta = respuesta;
    }

    public Estado(String id, String titulo, String descripcion, String imagen, String respuesta) {
        this(id, titulo, imagen, respuesta);
        this.descripcion = descripcion;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getImagen() {
        return imagen;
    }

    public String getRespuesta() {
        return respuesta;
    }
}
