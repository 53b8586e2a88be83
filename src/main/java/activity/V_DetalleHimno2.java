/*
 * Shows one hymn's text, number, title and category from intent extras, styled by the settings row
 * in tblConfig (text size, keep-screen-on and background). The options menu reads and toggles the
 * hymn's entry in tblHimnosManantialF by its number. The first menu item's icon shows whether the
 * hymn is stored there. All queries go through the writable database from HimnosDatabase, kept in
 * db.
 */
package activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torvirex.manantial.R;

import entorno.HimnosDatabase;

public class V_DetalleHimno2 extends AppCompatActivity {
    public HimnosDatabase miDb;
    public static final String VIEW_NAME_HEADER_IMAGE = "texto_compartido";
    private TextView txtTitulo, txtCategoria, txtHimno;
    private CoordinatorLayout contentDetalleHimno;
    private String numero, titulo, coro, categoria, autor, idAudio;


    private V_DetalleHimno2 contexThis;

    public SQLiteDatabase db;

    /**
     * Static, so the last size read survives into later instances of this activity. It is
     * reassigned whenever onCreate has extras and finds a settings row.
     */
    private static String tamano = "";

    /**
     * Both start empty, so the checks below match no case when no settings row exists.
     */
    private String fondo = "", pantalla = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_detalle_himno);

        miDb = new HimnosDatabase(this);

        Toolbar toolbar = findViewById(R.id.toolbar_detalleh);
        setSupportActionBar(toolbar);


        txtHimno = findViewById(R.id.txtDetalleCoro);
        contentDetalleHimno = findViewById(R.id.contentDetalleHimno);

        txtHimno.setGravity(Gravity.CENTER);

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and numero stays null. The menu queries then search for
        // the text "null", since String.valueOf turns a null reference into that string.
        if (extras != null) {

            titulo = extras.getString("titulo");
            numero = extras.getString("numero");
            coro = extras.getString("coro");
            autor = extras.getString("autor");
            categoria = extras.getString("categoria");
            idAudio = extras.getString("idAudio");


            txtHimno.setText(coro);

            getSupportActionBar().setTitle(numero + ". " + titulo);
            getSupportActionBar().setSubtitle(categoria);


            db = miDb.getWritableDatabase();
            // Columns are read by position: 1 is the size, 2 the screen setting and 3 the
            // background. If several rows match, the last one's values win.
            Cursor crs = db.rawQuery("SELECT * FROM tblConfig WHERE idConfig = 1", null);
            if (crs.moveToFirst()) {
                do {

                    tamano = crs.getString(1);
                    pantalla = crs.getString(2);
                    fondo = crs.getString(3);


                } while (crs.moveToNext());
            } else

                Toast.makeText(this, "no hay registros", Toast.LENGTH_SHORT).show();
            crs.close();

            // "Activado" keeps the screen on while the hymn is shown.
            if (pantalla.equals("Activado")) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // Only "Negro" changes anything, giving white text on a black toolbar and content.
            // "Blanco" and any other value keep the layout's colours.
            switch (fondo) {
                case "Negro":
                    txtHimno.setTextColor(Color.WHITE);

                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                    contentDetalleHimno.setBackgroundColor(Color.BLACK);
                    break;
                case "Blanco":

                    break;

            }


            // Each known size appends the author after two blank lines, indented with tabs and
            // marked with an asterisk. Any other value, including an empty one, leaves the plain
            // text set above, without the author.
            switch (tamano) {
                case "Normal":
                    txtHimno.setTextSize(25);
                    txtHimno.setText(coro + "\n \n \t \t \t \t \t \t \t \t *" + autor);

                    break;
                case "Pequeña":
                    txtHimno.setTextSize(18);
                    txtHimno.setText(coro + "\n \n \t \t \t \t \t \t \t \t *" + autor);

                    break;
                case "Grande":
                    txtHimno.setTextSize(33);
                    txtHimno.setText(coro + "\n \n \t \t \t \t \t \t \t \t *" + autor);

                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detelle_himno, menu);

        // Any row with this number marks the hymn as a favourite, shown by swapping item 0's icon.
        // With no row, the menu resource's own icon stays.
        db = miDb.getWritableDatabase();
        Cursor crs = db.rawQuery("SELECT * FROM tblHimnosManantialF WHERE numero = ?", new String[]{String.valueOf(numero)});
        if (crs.moveToFirst()) {
            do {

                menu.getItem(0).setIcon(R.drawable.ic_heart_fav);

            } while (crs.moveToNext());
        }
        crs.close();


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Toggles the favourite. An existing entry is deleted and the icon switches to the
            // outline one; otherwise the hymn is inserted, with an empty idAudio stored as "0".
            case R.id.añadirFavorito:

                db = miDb.getWritableDatabase();
                Cursor crs = db.rawQuery("SELECT * FROM tblHimnosManantialF WHERE numero = ?", new String[]{String.valueOf(numero)});
                if (crs.moveToFirst()) {
                    do {

                        db.execSQL("DELETE FROM tblHimnosManantialF WHERE numero = ?", new Object[]{String.valueOf(numero)});
                        item.setIcon(R.drawable.ic_menu_favoriteb);
                        mensaje("Se elimino de Favoritos!");

                    } while (crs.moveToNext());
                } else {
                    if (!idAudio.equals("")) {
                        miDb.setHimnosF(db, numero, titulo, coro, categoria, autor, idAudio);
                        mensaje("Se ha añadido a Favoritos...!!!");
                        item.setIcon(R.drawable.ic_heart_fav);
                    } else {
                        miDb.setHimnosF(db, numero, titulo, coro, categoria, autor, "0");
                        mensaje("Se ha añadido a Favoritos...!!!");
                        item.setIcon(R.drawable.ic_heart_fav);
                    }

                }
                crs.close();

                break;

            case R.id.cerrarV:

                V_DetalleHimno2.this.finish();

                break;
        }

        // The superclass result is returned even for the items handled above.
        return super.onOptionsItemSelected(item);
    }


    public void mensaje(String mensaje) {
        Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();
    }

}
