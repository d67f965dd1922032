package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server images shown through GlideApp, and the content Uri the camera app is given for a new photo. */
@RunWith(RobolectricTestRunner.class)
public class ImagesAndFilesTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private JsonObject post(String token, String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + stub.server.port() + "/program-service/" + path)
                .header("Authorization", "Bearer " + token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void uploadedHeadshotIsShownInTheDependantList() throws Exception {
        String token = stub.loginAgent().getToken();
        JsonObject account = post(token, "accounts?program=602", RequestBody.create(MediaType.get("application/json"),
                "{\"beneficiary\":{\"firstName\":\"Jane\",\"lastName\":\"Wanjiru\",\"dateOfBirth\":\"1992-03-01\"}}"));
        long holder = account.getAsJsonArray("beneficiaryAccounts").get(0).getAsJsonObject()
                .getAsJsonObject("beneficiary").get("id").getAsLong();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        post(token, "beneficiaries/" + holder + "/photos/HEADSHOT", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "head.png", RequestBody.create(MediaType.get("image/png"), png.toByteArray())).build());

        DependantListActivity activity = Robolectric.buildActivity(DependantListActivity.class,
                new Intent().putExtra("ACCOUNT_ID", account.get("id").getAsLong())).setup().get();

        // the placeholder is square; the served 3:1 photo fitted into the 48dp avatar is not
        await("the headshot", () -> {
            RecyclerView list = activity.findViewById(R.id.linearRecycler);
            Drawable shown = list.getChildCount() == 0 ? null
                    : ((ImageView) list.getChildAt(0).findViewById(R.id.ivUserProfilePhoto)).getDrawable();
            return shown instanceof BitmapDrawable && shown.getIntrinsicWidth() == 3 * shown.getIntrinsicHeight();
        });
    }

    @Test
    public void cameraGetsAWritableContentUriForAPicturesFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = File.createTempFile("capture", ".png", app.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Uri uri = FileProvider.getUriForFile(app, "ke.co.carepay.mtibaagent.provider", photo);

        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(3, photo.length());
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(photo.getName(), row.getString(row.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals("image/png", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
            assertTrue(row.isNull(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
        }
    }
}
