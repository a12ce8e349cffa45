package com.syrovia.weida_label;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.syrovia.cloud.LabelCloudServer;
import com.syrovia.ui.resource.R;
import com.syrovia.weida_label.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start command (README): Robolectric is the app's host here. With the cloud stand-in
 * running, it starts MainActivity, the launcher, and saves a picture of its screen as
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart
{
    @Test
    public void start() throws IOException
    {
        // The cloud stand-in on the address that cloud_url names, with its data under target/.
        File data = new File("target/cloud");
        // mkdirs creates target/cloud and its parents when missing, and does nothing when the
        // folder exists.
        data.mkdirs();
        File seed = new File(data, "seed.json");
        // An existing seed is kept, so data a person put there survives later runs.
        if (!seed.exists())
        {
            // An empty cloud; a person may seed it (the format is in LabelCloudServer).
            FileOutputStream out = new FileOutputStream(seed);
            // {} is an empty JSON object, which the server reads as a cloud with no data.
            out.write("{}".getBytes("UTF-8"));
            out.close();
        }
        Uri cloud = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.cloud_url));
        // Only the port of cloud_url is used, so the app's requests reach this server.
        LabelCloudServer server = new LabelCloudServer(data, cloud.getPort());
        server.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the main-thread work queued during start-up before the screen is drawn.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // The window is measured and laid out by hand at exactly 360x640, the size of the bitmap
        // it is drawn into.
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Main screen saved as " + file.getAbsolutePath());
        server.stop();
    }
}
