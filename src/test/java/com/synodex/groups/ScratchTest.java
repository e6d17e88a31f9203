package com.synodex.groups;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ScratchTest extends AppTestCase {
    static void screen(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target/screens", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void hub() throws Exception {
        signIn("asha@alumni.test", "Alumni@123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGroupsActivity.class)
                .putExtra("postname", "Groups").putExtra("post_type", "Groups").putExtra("slug", "Groups");
        AllGroupsActivity hub = Robolectric.buildActivity(AllGroupsActivity.class, intent).setup().get();
        idleUntil(() -> { RecyclerView l = hub.findViewById(R.id.rv_groups); return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 3; });
        screen(hub, "g-hub");
    }
}
