/*
 * Reads hymn rows from the local SQLite table into a list of entidad.Coros objects. Each query
 * opens a readable database from the shared HimnosDatabase helper and maps every row's six columns
 * onto one entity. It closes the database before returning. On any exception the list comes back
 * empty, so callers see a failed read the same way as an empty table.
 */
package modelo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import entorno.HimnosDatabase;

import java.util.ArrayList;
import java.util.List;

public class Coros {

    private HimnosDatabase database;
    /**
     * Reassigned on every query and closed at its end, so it holds no connection between calls.
     */
    private SQLiteDatabase db;
    public static final String TABLE_NAME = "tblHimnosManantial";

    public Coros(Context context) {
        database = new HimnosDatabase(context);
    }

    public List<entidad.Coros> ConsultarHimnos() {
        db = database.getReadableDatabase();
        entidad.Coros entidad = null;
        List<entidad.Coros> entidades = new ArrayList<>();
        try (Cursor res = db.rawQuery("SELECT * FROM " + Coros.TABLE_NAME, null)) {
            // The count check guards the do-while, which would otherwise read a row from an empty
            // cursor.
            res.moveToFirst();
            if (res.getCount()>0) {
                do {
                    entidad = new entidad.Coros();
                    // getColumnIndex returns -1 for a missing column, which makes getString throw;
                    // the catch below then empties the whole list.
                    entidad.setNumero(res.getString(res.getColumnIndex("numero")));
                    entidad.setTitulo(res.getString(res.getColumnIndex("titulo")));
                    entidad.setCoro(res.getString(res.getColumnIndex("coro")));
                    entidad.setCategoria(res.getString(res.getColumnIndex("categoria")));
                    entidad.setAutor(res.getString(res.getColumnIndex("autor")));
                    entidad.setIdAudio(res.getString(res.getColumnIndex("idAudio")));
                    entidades.add(entidad);
                }while (res.moveToNext());
            }
        } catch (Exception e) {
            entidades.clear();
        }
        // The cursor is already closed by try-with-resources at this point, so the database is
        // closed only after the cursor.
        if (db != null && db.isOpen()) {
            db.close();
        }
        return entidades;
    }

    /**
     * Matches either an exact number or a substring of the chorus text or title. For example, the
     * query "12" returns hymn number 12 and also any hymn whose title contains "12".
     */
    public List<entidad.Coros> ConsultarHimnoAvanzada(String query) {
        db = database.getReadableDatabase();
        entidad.Coros entidad = null;
        List<entidad.Coros> entidades = new ArrayList<>();
        // The query is passed as bound arguments, so quotes in it are not parsed as SQL.
        try (Cursor res = db.rawQuery("SELECT * FROM "+ Coros.TABLE_NAME +" WHERE numero = ? OR coro LIKE ? OR titulo LIKE ?",
                new String[]{String.valueOf(query), "%"+query+"%", "%"+query+"%"})) {
            res.moveToFirst();
            if (res.getCount()>0) {
                do {
                    entidad = new entidad.Coros();
                    entidad.setNumero(res.getString(res.getColumnIndex("numero")));
                    entidad.setTitulo(res.getString(res.getColumnIndex("titulo")));
                    entidad.setCoro(res.getString(res.getColumnIndex("coro")));
                    entidad.setCategoria(res.getString(res.getColumnIndex("categoria")));
                    entidad.setAutor(res.getString(res.getColumnIndex("autor")));
                    entidad.setIdAudio(res.getString(res.getColumnIndex("idAudio")));
                    entidades.add(entidad);
                }while (res.moveToNext());
            }
        } catch (Exception e) {
            entidades.clear();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
        return entidades;
    }

}
