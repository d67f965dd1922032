/*
 * Opens the image at the given URL full screen, scaled with fitCenter.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ke.co.carepay.mtibaagent.R;

/**
 * Shows one stored identification image full screen.
 */
public class ViewImage extends AppCompatActivity {

    private static final String IMAGE_URL = "IMAGE_URL";

    public static void start(Context context, String imageUrl) {
        // The URL travels as a string extra and is read back unchanged in onCreate.
        context.startActivity(new Intent(context, ViewImage.class).putExtra(IMAGE_URL, imageUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        // Glide is tied to this activity's lifecycle, so the load is dropped if the screen closes
        // first.
        Glide.with(this)
                .load(getIntent().getStringExtra(IMAGE_URL))
                .fitCenter()
                .into((ImageView) findViewById(R.id.image));
    }
}
