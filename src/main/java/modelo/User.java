/*
 * Reads and clears the logged-in user stored in the local SQLite table. ConsultarUser maps the
 * first row onto an entidad.User. eliminarUsuario deletes every row. Each method opens its own
 * database from the helper.
 */
package modelo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import entorno.HimnosDatabase;

public class User {
    private Context context;
    private HimnosDatabase database;
    private SQLiteDatabase db;
    public static final String TABLE_NAME = "usuarioLogin";

    public User(Context context) {
        this.context = context;
        database = new HimnosDatabase(context);
    }

    /**
     * Returns an empty, unfilled User when the table has no rows. It returns null only if the read
     * throws, and then it logs the message under the table name.
     */
    public entidad.User ConsultarUser() {
        entidad.User user = new entidad.User();
        db = database.getReadableDatabase();
        // LIMIT 1 means that if several rows exist, only the first one the query returns is used.
        try (Cursor res = db.rawQuery("SELECT * FROM " + User.TABLE_NAME + " LIMIT 1", null)) {
            res.moveToFirst();
            if (res.getCount()>0) {
                user.setIdUsuarioLogin(res.getInt(res.getColumnIndex("idUsuarioLogin")));
                user.setUsuario(res.getString(res.getColumnIndex("usuario")));
                user.setEmail(res.getString(res.getColumnIndex("email")));
                user.setFoto(res.getString(res.getColumnIndex("foto")));
                user.setId(res.getString(res.getColumnIndex("id")));
            }
        } catch (Exception e) {
            user = null;
            Log.e(User.TABLE_NAME,e.getMessage());
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
        return user;
    }

    /**
     * Passing null for the where clause deletes all rows. The method returns false if the delete
     * throws.
     */
    public boolean eliminarUsuario() {
        db = database.getWritableDatabase();
        try {
            db.delete(User.TABLE_NAME, null, null);
            db.close();
            return true;
        } catch (Exception sqlEx) {
            return false;
        }
    }
}
