/*
 * Shows the profile of the user held by the application as the searched user: a header photo,
 * program and dependant tabs, and a button that starts a new registration. The user passed to
 * start travels in the "member" extra, but onCreate binds the application's searched user. On a
 * fresh launch a reveal background animates first. While it runs, the tabs and header stay
 * invisible; when it reports state 2 they appear and slide into place. Later photo and user
 * updates arrive through the callbacks at the end.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.UserProfileRevermpActivityBinding;
import ke.co.carepay.mtibaagent.interfaces.UserProfileView;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.IdentificationType;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;
import ke.co.carepay.mtibaagent.ui.widgets.RevealBackgroundView;

public class UserProfileActivity extends BaseActivity implements RevealBackgroundView.OnStateChangeListener, AboutMemberFragment.PhotoChangeCollBack, UserProfileView {
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    /**
     * Milliseconds the tab strip waits before sliding in.
     */
    private static final int USER_OPTIONS_ANIMATION_DELAY = 300;
    public static final String ARG_REVEAL_START_LOCATION = "reveal_start_location";

    private UserProfileRevermpActivityBinding mBinding;
    private MtibaApplication mApp;
    private RegistrationViewModel registrationViewModel;
    /**
     * Index of the last tab selected; it stays 0 until a tab selection is reported.
     */
    private int selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_profile_revermp_activity);
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        mApp = (MtibaApplication) getApplicationContext();
        mBinding.setUser(mApp.getSearchedUser());
        mBinding.setContext(this);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        loadPhoto();

        setupViewPager(mBinding.viewpager);
        // Must follow setupViewPager so the tabs take their titles from the adapter's
        // getPageTitle.
        mBinding.tlUserProfileTabs.setupWithViewPager(mBinding.viewpager);
        // Runs after the tabs exist, because it restyles their child views.
        modifyTabFont();
        setupRevealBackground(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Clears any selected dependant and resets registration state before opening registration
        // for the program id stored in preferences, which falls back to -1. The button is shown
        // only while tab index 1 is selected.
        mBinding.fab.setOnClickListener(v -> {
            mApp.setSelectedDependant(null);
            registrationViewModel.setupRegistration(null, null, false, null, null);
            InsuranceRegistrationActivity.start(UserProfileActivity.this,
                    PreferenceManager.getInstance(UserProfileActivity.this).getValue("SELECTED_PROGRAM_ID", -1L), false, false);
        });
    }

    /**
     * Loads only when a HEADSHOT identification with a non-null image URL exists; otherwise the
     * view keeps what it already shows. Glide shows the placeholder until the image arrives.
     */
    private void loadPhoto() {

        if (mApp.getSearchedUser().getIdentifications().containsKey(IdentificationType.HEADSHOT.name())) {
            String url = mApp.getSearchedUser().getIdentifications().get(IdentificationType.HEADSHOT.name()).getImageUrl();
            if (url != null) {
                Glide.with(this)
                        .load(url)
                        .placeholder(R.drawable.person_image_empty)
                        .into(mBinding.ivUserProfilePhoto);
            }
        }

    }

    /**
     * Walks the tab layout's first child as the tab strip, then each tab's TextView children. It
     * therefore depends on that view nesting.
     */
    private void modifyTabFont() {
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/MavenPro-Regular.ttf");
        ViewGroup strip = (ViewGroup) mBinding.tlUserProfileTabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < tabView.getChildCount(); j++) {
                View tab = tabView.getChildAt(j);
                if (tab instanceof TextView) {
                    TextView tv = (TextView) tab;
                    tv.setAllCaps(false);
                    tv.setTypeface(type);
                }
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ProgramFragment(), getString(R.string.programs));
        adapter.addFragment(new BeneficiariesFragment(), getString(R.string.dependants));
        viewPager.setAdapter(adapter);
        // With two pages, index 0 is programs and 1 is dependants, so the button is visible only
        // on the dependants tab.
        mBinding.tlUserProfileTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                selectedTab = tab.getPosition();
                if (selectedTab == 0 || selectedTab == 2) {
                    mBinding.fab.setVisibility(View.GONE);
                } else {
                    mBinding.fab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setupRevealBackground(Bundle savedInstanceState) {
        mBinding.vRevealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            getIntent().getIntArrayExtra(ARG_REVEAL_START_LOCATION);
            // The reveal always starts from a fixed location
            final int[] startingLocation = new int[]{720, 308};
            // Waits for the first pre-draw so the view is laid out before the animation starts.
            // The listener removes itself so it fires once, and returning true lets that frame
            // draw.
            mBinding.vRevealBackground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mBinding.vRevealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                    mBinding.vRevealBackground.startFromLocation(startingLocation);
                    return true;
                }
            });
        } else {
            // After a restore the animation is skipped, and the background is drawn in its end
            // state.
            mBinding.vRevealBackground.setToFinishedFrame();
        }
    }

    /**
     * Fragments and titles are kept in two parallel lists, and addFragment is the only method that
     * adds to them, which keeps their indices aligned.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onStateChange(int state) {
        // State 2: the reveal animation has finished
        if (2 == state) {
            mBinding.tlUserProfileTabs.setVisibility(View.VISIBLE);
            mBinding.vUserProfileRoot.setVisibility(View.VISIBLE);

            animateUserProfileOptions();
            animateUserProfileHeader();
        } else {
            mBinding.tlUserProfileTabs.setVisibility(View.INVISIBLE);
            mBinding.vUserProfileRoot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Moves the tab strip up by its own height, then slides it back to 0 over 300 ms after the
     * delay. The height is known here because the layout has been drawn by the time the reveal
     * finishes.
     */
    private void animateUserProfileOptions() {
        mBinding.tlUserProfileTabs.setTranslationY(-mBinding.tlUserProfileTabs.getHeight());
        mBinding.tlUserProfileTabs.animate()
                .translationY(0)
                .setDuration(300)
                .setStartDelay(USER_OPTIONS_ANIMATION_DELAY)
                .setInterpolator(INTERPOLATOR);
    }

    /**
     * The three header parts slide down together, staggered at 0, 100 and 200 ms, so the root
     * leads and the details come last.
     */
    private void animateUserProfileHeader() {
        mBinding.vUserProfileRoot.setTranslationY(-mBinding.vUserProfileRoot.getHeight());
        mBinding.ivUserProfilePhoto.setTranslationY(-mBinding.ivUserProfilePhoto.getHeight());
        mBinding.vUserDetails.setTranslationY(-mBinding.vUserDetails.getHeight());

        mBinding.vUserProfileRoot.animate().translationY(0).setDuration(300).setInterpolator(INTERPOLATOR);
        mBinding.ivUserProfilePhoto.animate().translationY(0).setDuration(300).setStartDelay(100).setInterpolator(INTERPOLATOR);
        mBinding.vUserDetails.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(INTERPOLATOR);
    }

    /**
     * The user is passed as a Parcelable under "member".
     */
    public static void start(Context context, User user) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", user);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Acts only while the first tab is the last one selected.
     */
    public void setUpFab(View view){
        if (selectedTab==0){
            Toast.makeText(this,"About",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void expiredToken() {

    }

    @Override
    public void showProgress(boolean active, String message) {

    }

    @Override
    public void onUpdatedPhoto(PhotoType photoType) {
        // Only headshot changes reload the header photo; other photo types are ignored.
        if (photoType == PhotoType.HEADSHOT) {
            loadPhoto();
        }
    }

    @Override
    public void onNetworkError(String message) {
        Toast.makeText(this, R.string.error_unable_to_connect, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccessfulUpdate(User user) {
        mBinding.setUser(user);
        mApp.setSearchedUser(user);
    }
}
