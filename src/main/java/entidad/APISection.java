package entidad;

/**
 * One home section as the API describes it: titles, icon, the request that fills its list, the
 * list's orientation code, the JSON array to read and what a tap does.
 */
public class APISection {
    private String titulo;
    private String descripcion;
    private String img_section;
    private String url_request;
    private String url_request_mas;
    private int orientacion;
    private String obj_json_array;
    private String on_click;

    public APISection(String titulo, String descripcion, String img_section, String url_request, String url_request_mas,
                      int orientacion, String obj_json_array, String on_click) {
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.img_section = img_section;
        this.url_request = url_request;
        this.url_request_mas = url_request_mas;
        this.orientacion = orientacion;
        this.obj_json_array = obj_json_array;
        this.on_click = on_click;
    }

    public String getTitle() {
        return titulo;
    }

    public String getSubTitle() {
        return descripcion;
    }

    public String getImgSection() {
        return img_section;
    }

    public String getUrlRequestProductos() {
        return url_request;
    }

    public int getOrientacion() {
        return orientacion;
    }

    public String getObjJsonArray() {
        return obj_json_array;
    }

    public String getOn_click() {
        return on_click;
    }
}
