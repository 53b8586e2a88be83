/*
 * Keeps one process-wide, in-memory session holding the user's token, details and a list of
 * suggestions. getInstance creates the object on its first call and returns the same one
 * afterwards. The Context passed in is not stored or used.
 */
package entorno;

import android.content.Context;

import java.util.List;

public class SessionManager {

    private static SessionManager instance = null;
    private final String TAG = "SESSION_MANAGER";

    /* PROPERTIES */
    private String username;
    private String email;
    private String FCMToken;
    private String token = null;
    private int idUsuario;
    private List<String> listSugerencias;

    /* CONSTRUCTOR */
    private SessionManager(Context ctx) {
    }

    /* GETTERS */
    public int getIdUsuario(){
        return this.idUsuario;
    };
    public String getEmail(){
        return email;
    };
    public String getUsername(){
        return username;
    };
    public String getToken(){ return token; };
    /**
     * Returns a new array built from the list, or null rather than an empty array when no list was
     * set.
     */
    public String[] getSugerencias(){ return ((this.listSugerencias != null) ? this.listSugerencias.toArray(new String[this.listSugerencias.size()]) : null); };

    /* SETTERS */
    public void setSugerencias(List<String> sugerenciasList){ this.listSugerencias = sugerenciasList; }
    /**
     * Runs a linear, case-sensitive equals scan and returns false when the list is null or empty.
     */
    public boolean existSugerencia(String sugerencia){
        if(this.listSugerencias != null && this.listSugerencias.size() > 0){
            for(String suggestion : this.listSugerencias){
                if(suggestion.equals(sugerencia)) return true;
            }
        }
        return false;
    }


    /* PUBLIC FUNCTION CHECK SESSION IS ACTIVE */
    public boolean isAuthenticated(){ return (token == null || token.isEmpty()) ? false : true; };

    /* STATIC PUBLIC FUNCTION GET INSTANCE */
    public static SessionManager getInstance(Context ctx) {
        // Only the first call's argument reaches the constructor; later calls ignore theirs.
        if (instance == null) instance = new SessionManager(ctx);
        return instance;
    }

}
