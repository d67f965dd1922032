/*
 * Network-call view told of a saved image's path and file name, and of an upload's type and link.
 */
package ke.co.carepay.mtibaagent.interfaces;

import ke.co.carepay.mtibaagent.models.UploadType;

public interface ImageCapturingView extends NetworkCallView {
    void showProgress(boolean show);

    void onSuccessful(String path, String fileName);

    void onSuccessfulUpload(UploadType uploadType, String link);

}
