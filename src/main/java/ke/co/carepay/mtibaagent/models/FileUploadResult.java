package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored by Realm under the local id of a captured file, to record whether it was uploaded.
 */
public class FileUploadResult extends RealmObject {

    @PrimaryKey
    private String id;
    private boolean uploaded;

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
