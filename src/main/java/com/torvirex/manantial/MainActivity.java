/*
 * Launcher screen: it builds a fixed list of three onboarding pages, shows them in a ViewPager2
 * through OnBoardingAdapter and steps through them with a single button. Pressing the button on
 * the last page starts ActPrincipal and finishes this activity.
 */
package com.torvirex.manantial;

import activity.ActPrincipal;

import adapter.OnBoardingAdapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import entidad.OnboardingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: the onboarding pages. The button moves to the next page, and on the last one opens
 * the main screen.
 */
public class MainActivity extends AppCompatActivity {

    private ViewPager2 boardingViewPager;
    private OnBoardingAdapter onBoardingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_app);

        // All three pages share the same launcher image; only the title and text differ.
        List<OnboardingItem> items = new ArrayList<>();
        items.add(new OnboardingItem("Himnos", "Todos los himnos en tu teléfono, sin conexión.", R.mipmap.ic_launcher_light_blue));
        items.add(new OnboardingItem("Acordes", "Los acordes de guitarra, piano y ukelele de cada himno.", R.mipmap.ic_launcher_light_blue));
        items.add(new OnboardingItem("Audios", "Escucha los himnos y guarda tus favoritos.", R.mipmap.ic_launcher_light_blue));
        onBoardingAdapter = new OnBoardingAdapter(items);

        boardingViewPager = findViewById(R.id.boardingViewPager);
        boardingViewPager.setAdapter(onBoardingAdapter);

        MaterialButton btnViewPager = findViewById(R.id.btnViewPager);
        btnViewPager.setOnClickListener(view -> {
            // With 3 pages, on page 0 or 1 the next index (1 or 2) is below 3, so the pager
            // advances; on page 2 the next index is 3, so the main screen opens.
            if (boardingViewPager.getCurrentItem() + 1 < onBoardingAdapter.getItemCount()) {
                boardingViewPager.setCurrentItem(boardingViewPager.getCurrentItem() + 1);
            } else {
                startActivity(new Intent(MainActivity.this, ActPrincipal.class));
                // finish takes the onboarding off the back stack, so Back on the main screen does
                // not return here.
                finish();
            }
        });
    }
}
