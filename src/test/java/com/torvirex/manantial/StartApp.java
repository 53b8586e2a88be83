package com.torvirex.manantial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches MainActivity with the stand-in API running, prints the texts of the
 * first screen and saves its picture to target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + api.url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pantalla = main.getWindow().getDecorView();
        System.out.println("Screen texts: " + textos(pantalla));

        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        File archivo = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + archivo.getAbsolutePath());
    }
}
