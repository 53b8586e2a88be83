/*
 * Profile tab listing the favourite hymns: the list and its layout manager are set up once when
 * the view is created. On each resume the whole favourites table is read into Coros objects and
 * handed to a new adapter in mode 1.
 */
package activity.fragment;

import adapter.HimnoAdapterNuevo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirex.manantial.R;

import entidad.Coros;

import entorno.HimnosDatabase;

import java.util.ArrayList;

/**
 * Favourites tab of the profile: the hymns of tblHimnosManantialF. A tap opens the hymn.
 */
public class V_Favoritos extends Fragment {

    private RecyclerView lstListaFavorito;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View vista = inflater.inflate(R.layout.v_favoritos, container, false);
        lstListaFavorito = vista.findViewById(R.id.lstListaFavorito);
        lstListaFavorito.setLayoutManager(new LinearLayoutManager(getActivity()));
        return vista;
    }

    /**
     * Read again on every resume, so a hymn marked on its page shows when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<Coros> favoritos = new ArrayList<>();
        SQLiteDatabase db = new HimnosDatabase(getActivity()).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tblHimnosManantialF", null);
        while (cursor.moveToNext()) {
            // Column 0 is skipped; columns 1 to 6 are read in the order the Coros constructor
            // takes them, number through audio id.
            favoritos.add(new Coros(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6)));
        }
        cursor.close();
        db.close();
        // A fresh adapter replaces the previous one on each resume, so the list always mirrors the
        // table; an empty table gives an empty list.
        lstListaFavorito.setAdapter(new HimnoAdapterNuevo(favoritos, 1));
    }
}
