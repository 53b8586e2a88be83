package entorno;

/**
 * The status of a failed API call: the HTTP status code, or 0 when no answer arrived.
 */
public class APIValidations {
    private final int status;

    public APIValidations(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
