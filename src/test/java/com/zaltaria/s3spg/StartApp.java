/*
 * Builds LoginActivity through setup() and visible(), so its window is attached and laid out. It
 * then walks the decor view tree to print every visible text, and draws the same tree into a
 * bitmap that is written out as a PNG.
 */
package com.zaltaria.s3spg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltaria.s3spg.stub.StubServer;
import com.zaltaria.s3spg.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does: the replacement server, then LoginActivity under Robolectric. Prints what the
 * first screen shows and saves a screenshot to target/start-screen.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = ServerSupport.start();
        System.out.println("Replacement server: http://localhost:" + server.port() + "/");
        // visible() gives the decor view a real size; with zero width or height,
        // Bitmap.createBitmap below would throw.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        View root = login.getWindow().getDecorView();
        System.out.println("First screen: " + login.getClass().getSimpleName());
        print(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // FileOutputStream fails when the folder is missing, so it is made first; mkdirs does
        // nothing if it already exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void print(View v) {
        // A hidden or gone view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Shown text wins; an empty field falls back to its hint in brackets, and with neither
            // the view is not printed, e.g. an empty EditText hinted Email prints "EditText:
            // [Email]".
            CharSequence s = t.length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (s.length() > 0) System.out.println("  " + v.getClass().getSimpleName() + ": " + s);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
