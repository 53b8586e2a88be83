package entidad;

/**
 * One audio hymn from the API: its id, name, file path, lyrics, the two duration fields and the
 * length shown in the list.
 */
public class HimnoAudio {
    private String id;
    private String nombre;
    private String ruta;
    private String coro;
    private String duracion1;
    private String duracion2;
    private String tiempo;

    /**
     * Every field stays null; the adapters use such an item as the loading row.
     */
    public HimnoAudio() {

    }

    public HimnoAudio(String id, String nombre, String ruta, String coro, String duracion1, String duracion2, String tiempo) {
        this.id = id;
        this.nombre = nombre;
        this.ruta = ruta;
        this.coro = coro;
        this.duracion1 = duracion1;
        this.duracion2 = duracion2;
        this.tiempo = tiempo;
    }

    /**
     * The hymn's name.
     */
    public String getHimno() {
        return nombre;
    }

    public String getRuta() {
        return ruta;
    }

    public String getTiempo() {
        return tiempo;
    }

    public String getDuration1() {
        return duracion1;
    }

    public String getDuration2() {
        return duracion2;
    }
}
