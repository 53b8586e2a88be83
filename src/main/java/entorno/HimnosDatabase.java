/*
 * Defines the app's SQLite database by extending SQLiteOpenHelper. The constructor builds the
 * CREATE TABLE strings, and the framework later calls onCreate on first open or onUpgrade when the
 * version rises. Both callbacks create the same seven tables and seed one configuration row. The
 * insert helpers write into an already open database that the caller passes in, using compiled
 * statements with bound parameters.
 */
package entorno;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class HimnosDatabase extends SQLiteOpenHelper {
    private static final String dbname = "HimnosManantial.sqlite";
    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which wipes and
     * rebuilds every table.
     */
    private static final int version = 2;
    /**
     * These fields are filled in the constructor, before the framework can run onCreate or
     * onUpgrade, which both read them.
     */
    private String tblHimnos, tblHimnosF, creacionTabla, tablaConfig, tablaSession, tablaUsuarioLogin,tablaSessionLogin;

    public HimnosDatabase(Context context) {
        super(context, dbname, null, version);
        // Both hymn tables share an identical schema; idAudio is the only nullable column.
        tblHimnos = "CREATE TABLE tblHimnosManantial (id INTEGER PRIMARY KEY AUTOINCREMENT, numero TEXT NOT NULL,"
                + "  titulo TEXT NOT NULL, coro TEXT NOT NULL, categoria TEXT NOT NULL, autor TEXT NOT NULL, idAudio TEXT)";
        tblHimnosF = "CREATE TABLE tblHimnosManantialF (id INTEGER PRIMARY KEY AUTOINCREMENT, numero TEXT NOT NULL,"
                + "  titulo TEXT NOT NULL, coro TEXT NOT NULL, categoria TEXT NOT NULL, autor TEXT NOT NULL, idAudio TEXT)";
        creacionTabla = "CREATE TABLE creacionTabla (idCreacionTabla INTEGER PRIMARY KEY AUTOINCREMENT, creo TEXT NOT NULL)";
        tablaConfig = "CREATE TABLE tblConfig (idConfig INTEGER PRIMARY KEY AUTOINCREMENT, tamanoLetra TEXT NOT NULL, pantallaActiva TEXT NOT NULL, fondoPantalla TEXT NOT NULL)";
        tablaUsuarioLogin = "CREATE TABLE usuarioLogin (idUsuarioLogin INTEGER PRIMARY KEY AUTOINCREMENT, usuario TEXT NOT NULL, email TEXT NOT NULL, foto TEXT NOT NULL, id TEXT NOT NULL)";
        tablaSession = "CREATE TABLE session (idSession INTEGER PRIMARY KEY AUTOINCREMENT, session INTEGER NOT NULL)";
        tablaSessionLogin = "CREATE TABLE session_login (id INTEGER PRIMARY KEY AUTOINCREMENT, session_login INTEGER NOT NULL)";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(tablaSession);
        db.execSQL(tblHimnos);
        db.execSQL(tblHimnosF);
        db.execSQL(creacionTabla);
        db.execSQL(tablaConfig);
        db.execSQL(tablaUsuarioLogin);
        db.execSQL(tablaSessionLogin);
        // Seeds exactly one configuration row with the default letter size, screen and background
        // values.
        db.execSQL("INSERT INTO tblConfig (tamanoLetra, pantallaActiva, fondoPantalla) VALUES ('Normal','Desactivado', 'Blanco')");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The drop-all-then-recreate approach ignores oldVersion, so stored hymns, login data and
        // settings are all discarded on any upgrade.
        db.execSQL("DROP TABLE IF EXISTS tblHimnosManantial");
        db.execSQL("DROP TABLE IF EXISTS tblHimnosManantialF");
        db.execSQL("DROP TABLE IF EXISTS session");
        db.execSQL("DROP TABLE IF EXISTS creacionTabla");
        db.execSQL("DROP TABLE IF EXISTS tblConfig");
        db.execSQL("DROP TABLE IF EXISTS usuarioLogin");
        db.execSQL("DROP TABLE IF EXISTS session_login");
        db.execSQL(tblHimnos);
        db.execSQL(tblHimnosF);
        db.execSQL(tablaUsuarioLogin);
        db.execSQL(creacionTabla);
        db.execSQL(tablaConfig);
        db.execSQL(tablaSession);
        db.execSQL(tablaSessionLogin);

        // The recreated tblConfig is empty, so the default row has to be inserted again here.
        db.execSQL("INSERT INTO tblConfig (tamanoLetra, pantallaActiva, fondoPantalla) VALUES ('Normal','Desactivado', 'Blanco')");


    }

    public void insertarCreacion(SQLiteDatabase db, String valor) {
        // The value is bound to the placeholder rather than concatenated into the SQL, so quotes
        // in it do not break the statement.
        SQLiteStatement stm = db.compileStatement("INSERT INTO creacionTabla (creo) VALUES (?)");
        // Android's bindString throws IllegalArgumentException for a null value, so callers must
        // pass non-null text.
        stm.bindString(1, valor);
        stm.execute();
        stm.close();
    }

    public void setHimnos(SQLiteDatabase db, String numero, String titulo, String coro, String categoria, String autor, String idAudio) {
        SQLiteStatement stm = db.compileStatement("INSERT INTO tblHimnosManantial (numero,titulo,coro,categoria,autor,idAudio) VALUES (?,?,?,?,?,?)");
        stm.bindString(1, numero);
        stm.bindString(2, titulo);
        stm.bindString(3, coro);
        stm.bindString(4, categoria);
        stm.bindString(5, autor);
        // The column accepts NULL, but bindString does not, so a hymn without audio needs a
        // non-null value such as an empty string.
        stm.bindString(6, idAudio);
        stm.execute();
        // Closing releases the compiled statement; without a surrounding transaction from the
        // caller, each insert commits on its own.
        stm.close();
    }

    public void setHimnosF(SQLiteDatabase db, String numero, String titulo, String coro, String categoria, String autor, String idAudio) {
        SQLiteStatement stm = db.compileStatement("INSERT INTO tblHimnosManantialF (numero,titulo,coro,categoria,autor,idAudio) VALUES (?,?,?,?,?,?)");
        stm.bindString(1, numero);
        stm.bindString(2, titulo);
        stm.bindString(3, coro);
        stm.bindString(4, categoria);
        stm.bindString(5, autor);
        stm.bindString(6, idAudio);
        stm.execute();
        stm.close();
    }

 }
