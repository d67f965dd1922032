package ke.co.carepay.mtibaagent.ui;

import androidx.fragment.app.Fragment;

import ke.co.carepay.mtibaagent.models.PhotoType;

/**
 * The member "About" tab. Its host is told through PhotoChangeCollBack when one of the member's
 * photos has changed, so it can reload what it shows.
 */
public class AboutMemberFragment extends Fragment {

    public interface PhotoChangeCollBack {
        void onUpdatedPhoto(PhotoType photoType);
    }
}
