/*
 * Shows a hymn's text with the same extras and tblConfig styling as V_DetalleHimno2, plus tabs
 * titled Guitarra, Piano and Ukelele that page between chord fragments. onCreate first builds the
 * ViewPager and its adapter and links the TabLayout to it. It then fills the text and stores the
 * hymn id and instrument in public static fields. The options menu hides its first item and only
 * handles closing.
 */
package activity;

import activity.fragment.V_GuitarraAcordes;
import activity.fragment.V_PianoAcordes;
import activity.fragment.V_UkeleleAcordes;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirex.manantial.R;

import entorno.HimnosDatabase;

import java.util.ArrayList;
import java.util.List;

public class V_DetalleHimnoAcorde extends AppCompatActivity {
    public HimnosDatabase miDb;
    public static final String VIEW_NAME_HEADER_IMAGE = "texto_compartido";
    private TextView txtTitulo, txtCategoria, txtHimno;
    private CoordinatorLayout contentDetalleHimno;
    private String numero, titulo, coro, categoria, autor, idAudio;

    private ViewPager mViewPager;


    private V_DetalleHimnoAcorde contexThis;

    public SQLiteDatabase db;

    /**
     * Static, as in V_DetalleHimno2, so the last size read survives into later instances.
     */
    private static String tamano = "";

    private String fondo = "", pantalla = "";

    /**
     * Public static, so other classes can read these values. instrumento is reset to "1" on every
     * onCreate, but himno_id is replaced only when extras are present, so a start without extras
     * keeps the previous hymn's id.
     */
    public static String instrumento;

    public static String himno_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_detalle_himno_acorde);

        miDb = new HimnosDatabase(this);

        Toolbar toolbar = findViewById(R.id.toolbar_detalleh);
        setSupportActionBar(toolbar);


        mViewPager = findViewById(R.id.container_cacorde);
        // With three pages, a limit of 2 keeps every fragment attached whichever tab is shown, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);

        setupViewPager();

        TabLayout tabLayout = findViewById(R.id.tabs_instru);
        // setupWithViewPager takes the tab labels from getPageTitle, so it must run after
        // setupViewPager has set the adapter.
        tabLayout.setupWithViewPager(mViewPager);

        txtHimno = findViewById(R.id.txtDetalleCoro);
        contentDetalleHimno = findViewById(R.id.contentDetalleHimno);

        txtHimno.setGravity(Gravity.CENTER);

        instrumento = "1";




        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            himno_id = extras.getString("himno_id");

            titulo = extras.getString("titulo");
            numero = extras.getString("numero");
            coro = extras.getString("coro");
            autor = extras.getString("autor");
            categoria = extras.getString("categoria");
            idAudio = extras.getString("idAudio");


            txtHimno.setText(coro);

            getSupportActionBar().setTitle(numero + ". " + titulo);
            getSupportActionBar().setSubtitle(categoria);


            // Same positional columns as V_DetalleHimno2: 1 is the size, 2 the screen setting and
            // 3 the background.
            db = miDb.getWritableDatabase();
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

            switch (fondo) {
                case "Negro":
                    txtHimno.setTextColor(Color.WHITE);

                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                    contentDetalleHimno.setBackgroundColor(Color.BLACK);
                    break;
                case "Blanco":

                    break;

            }


            // The sizes are 18, 25 and 33, and each appends the author line. An unknown value
            // leaves the plain text set above.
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

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {


                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * The order of the calls sets the page indices: 0 Guitarra, 1 Piano, 2 Ukelele. The adapter is
     * filled before setAdapter, so getCount is already 3 when the pager first asks.
     */
    private void setupViewPager() {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new V_GuitarraAcordes(), "Guitarra");
        adapter.addFragment(new V_PianoAcordes(), "Piano");
        adapter.addFragment(new V_UkeleleAcordes(), "Ukelele");


        mViewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and their tab titles in two parallel lists. addFragment appends to both, so
     * index i in each refers to the same page.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentStrings = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the instance added in setupViewPager; no new fragment is created here, and
            // position comes from the pager within 0 to getCount() - 1.
            return mFragmentList.get(position);

        }


        @Override
        public int getCount() {

            return mFragmentList.size();
        }

        public void addFragment (Fragment fragment, String title) {

            mFragmentList.add(fragment);
            mFragmentStrings.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position){
            return mFragmentStrings.get(position);
        }

        @Override
        public int getItemPosition(Object object) {


            // Delegates to the default, which reports every page as unchanged, so a data-set
            // change would not replace existing pages.
            return super.getItemPosition(object);
        }
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detelle_himno, menu);
        // Item 0 of this shared menu resource is the one V_DetalleHimno2 uses for the favourite
        // icon. Hiding it here leaves no favourite action on this screen.
        menu.getItem(0).setVisible(false);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.cerrarV:

                // Only finishes the activity; the superclass result is still returned afterwards.
                V_DetalleHimnoAcorde.this.finish();

                break;
        }

        return super.onOptionsItemSelected(item);
    }


    public void mensaje(String mensaje) {
        Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();
    }

}
