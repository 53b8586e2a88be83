package entidad;

/**
 * One item shown as an image with a title: a status, a section item or a chord image. obj1
 * carries the raw API response the item came from.
 */
public class Estado {
    private String id;
    private String titulo;
    private String descripcion;
    private String imagen;
    private String obj1;

    public Estado(String id, String titulo, String imagen, String obj1) {
        this.id = id;
        this.titulo = titulo;
        this.imagen = imagen;
        this.obj1 = obj1;
    }

    public Estado(String id, String titulo, String descripcion, String imagen, String obj1) {
        this(id, titulo, imagen, obj1);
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

    public String getObj1() {
        return obj1;
    }
}
