package entidad;

/**
 * A paged API answer as gson reads it; next is the link to the following page.
 */
public class ConsultaPaginada {
    private String next;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
