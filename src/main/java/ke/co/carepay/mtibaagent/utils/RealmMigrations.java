/*
 * Upgrades the stored Realm schema: a database at version 0 gains a nullable Boolean
 * requireIprsCheck field on ProgramProperties.
 */
package ke.co.carepay.mtibaagent.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        Log.e("------------------>", oldVersion + "     New version: " + newVersion);
        // Any other old version passes through unchanged.
        if (oldVersion == 0) {
            schema.get("ProgramProperties")
                    .addField("requireIprsCheck", Boolean.class);
        }

    }
}
