/*
 * Network-call view told, via notifyUpdate, which photo type changed.
 */
package ke.co.carepay.mtibaagent.interfaces;

import ke.co.carepay.mtibaagent.models.PhotoType;

public interface CameraActivityView extends NetworkCallView {
    void notifyUpdate(PhotoType photoType);
}
