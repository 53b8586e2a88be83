/*
 * Shows the stored user's profile screen. onCreateView reads the locally stored user once, shows
 * the photo and user name, and hosts a tabbed pager with a profile-data page and a favourites
 * page. The user must be loaded before setupViewPager runs, because the first page receives the
 * user's email as its argument. The email, user name and photo URL are kept in static fields, so
 * every instance shares them and they outlive the view. Tapping the photo opens a V_DetalleImage
 * dialog with the same image.
 */
package activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import entidad.User;

import java.util.ArrayList;
import java.util.List;

public class V_Perfil extends Fragment {

    private CircleImageView imgPerfilU;
    private TextView txtNombreU, txtFavorite;
    /**
     * Static, so every instance shares them and other classes can read them; each onCreateView
     * overwrites them with the stored user's values.
     */
    public static String imagen, usuario, correo;
    public String latitud;
    public String longitud;
    /**************** VIEWPAGER - PERFIL - FAVORITOS ***************/
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**************** VOLLEY ************************/
    RequestQueue requestQueue;
    /**************** CLASES ************************/
    private User eUser;
    private modelo.User mUser;
    /**************** ADS ***************************/
    AdView mAdView;

    public static V_Perfil newInstance() {
        return new V_Perfil();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.profile_app, container, false);

        // The user is read first because setupViewPager and the header views all read from eUser.
        mUser = new modelo.User(getActivity());
        eUser = mUser.ConsultarUser();
        correo = eUser.getEmail();

        mViewPager = root.findViewById(R.id.container_c);
        // Keeps up to two pages on each side of the current one alive, so neither of the two pages
        // here is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(2);
        setupViewPager();
        TabLayout tabLayout = root.findViewById(R.id.tabs);
        // The adapter is already set by setupViewPager, so the tabs take their titles Perfil and
        // Favoritos from getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);

        imgPerfilU = root.findViewById(R.id.imgPerfilU);

        txtNombreU = root.findViewById(R.id.tv_name);
        txtFavorite = root.findViewById(R.id.tv_address);

        usuario = eUser.getUsuario();
        imagen = eUser.getFoto();
        // Glide first shows a half-size copy, then the full image, and caches both the original
        // and the resized data on disk.
        Glide.with(imgPerfilU.getContext()).load(imagen).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgPerfilU);
        txtNombreU.setText(usuario);

        // Final so the click listener can capture it; this is the manager holding this fragment,
        // not its child manager.
        final FragmentManager fm = this.getFragmentManager();


        imgPerfilU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle parametros = new Bundle();
                V_DetalleImage vImgPerfil = new V_DetalleImage();
                // Reads the static field at click time, so the dialog shows the photo URL most
                // recently stored by any instance.
                parametros.putString("img", imagen);
                vImgPerfil.setArguments(parametros);
                vImgPerfil.show(fm, "V_DetalleImage");
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) { mViewPager.setCurrentItem(position, false);}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        return root;
    }

    private void setupViewPager() {
        // The child manager is used because the pages are nested inside this fragment and follow
        // its lifecycle.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        Bundle args = new Bundle();
        args.putString("email_perfil", eUser.getEmail());

        V_DatosPerfil perfil = new V_DatosPerfil();
        perfil.setArguments(args);

        // The order of addFragment calls sets the tab order: Perfil at 0, Favoritos at 1.
        mSectionsPagerAdapter.addFragment(perfil, "Perfil");
        mSectionsPagerAdapter.addFragment(new V_Favoritos(), "Favoritos");
        mViewPager.setAdapter(mSectionsPagerAdapter);
    }

    /**
     * Page that inflates whatever layout id it was given; it must be built through newInstance,
     * otherwise the id stays 0.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_ID_LAYOUT_FRAGMENT = "idLayoutFragment";
        private int idLayoutFragment;

        public static PlaceholderFragment newInstance(int idLayoutFragment) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_ID_LAYOUT_FRAGMENT, idLayoutFragment);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null)
                idLayoutFragment = getArguments().getInt(ARG_ID_LAYOUT_FRAGMENT);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(idLayoutFragment, container, false);
        }
    }

    /**
     * Fragments and titles sit in two parallel lists; addFragment appends to both, so one position
     * indexes a page and its title alike.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentStrings = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentStrings.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentStrings.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited result marks every page as unchanged, so notifyDataSetChanged keeps
            // existing pages instead of recreating them.
            return super.getItemPosition(object);
        }
    }

    /*************************** CICLO DE VIDA DE LOS FRAGMENTS ***********************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on options menu callbacks; onCreateOptionsMenu adds nothing, so this fragment
        // contributes no menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }
}
