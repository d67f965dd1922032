/*
 * Resolves Android data-binding requests for this app's layouts. getDataBinder takes a layout
 * resource id and an inflated root view, and finds the layout's internal number in
 * INTERNAL_LAYOUT_ID_LOOKUP. It sends that number, in blocks of 50, to one of two private switch
 * methods, which check the root view's tag string before building the matching binding class.
 * getLayoutId works in the other direction, turning a tag string back into a layout resource id
 * through InnerLayoutIdLookup, and convertBrIdToString gives the name of a bindable property id
 * through InnerBrLookup. All tables are static and filled once in static initializers, so calls
 * share no instance state, and collectDependencies returns one further mapper, the androidx base
 * adapters one.
 */
package ke.co.carepay.mtibaagent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ke.co.carepay.mtibaagent.databinding.ActivityAddDependantRevermpBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityBluetoothDevicesBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityCameraBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityCameraTestBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityChangePinBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityDependantListBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityDependantListBindingSw600dpImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityFingerprintDevicesActivityBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityFingerprintEnrollmentBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityForgotPasswordBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityHomeActivityBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityIchfregistrationBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityKisumuSurveyBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityLoginRevermpBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityMemberBenefitBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityMotherJourneyBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityNhifRegistrationActivityBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityPovertyIndexCheckBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivitySurveyServiceBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityTibikaRegistrationBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityTibikaRevermpBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityUpdateMemberDetailsBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ActivityViewDependantsBindingImpl;
import ke.co.carepay.mtibaagent.databinding.CircularImageDialogBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ContentFingerprintBindingImpl;
import ke.co.carepay.mtibaagent.databinding.DialogCameraBindingImpl;
import ke.co.carepay.mtibaagent.databinding.DialogParentProgramRegistrationBindingImpl;
import ke.co.carepay.mtibaagent.databinding.DialogSearchResultsBindingImpl;
import ke.co.carepay.mtibaagent.databinding.DialogSignatureBindingImpl;
import ke.co.carepay.mtibaagent.databinding.DialogUpdateMemberDetailsBindingImpl;
import ke.co.carepay.mtibaagent.databinding.DialogValidationBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentAboutMemberBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentBasicDetailsBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentBeneficiaryBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentContactBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentIprsBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentPhotoBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentProgramBindingImpl;
import ke.co.carepay.mtibaagent.databinding.FragmentViewImagesBindingImpl;
import ke.co.carepay.mtibaagent.databinding.LayoutDialogBindingImpl;
import ke.co.carepay.mtibaagent.databinding.LayoutFingerprintItemBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemBeneficiaryBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemBenefitBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemBottomSheetBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemBtDeviceBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemDependantBumpedBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemParentProgramBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemPhotoBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemPpiQuestionBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemProgramBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemQuestionMultipleSelectBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemQuestionOpenBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemQuestionSingleSelectBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ListItemSearchResultBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ProfileReducedViewBindingImpl;
import ke.co.carepay.mtibaagent.databinding.ProgramSpecificDetailsFragmentBindingImpl;
import ke.co.carepay.mtibaagent.databinding.SquareImageDialogBindingImpl;
import ke.co.carepay.mtibaagent.databinding.UserProfileRevermpActivityBindingImpl;

/**
 * Extends DataBinderMapper but keeps no instance fields, so every method depends only on its
 * arguments and on the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 57 with no gaps, one per layout name in alphabetical
   * order. They must stay above 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout it does not handle. Each value also picks its switch block
   * through (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYADDDEPENDANTREVERMP = 1;

  private static final int LAYOUT_ACTIVITYBLUETOOTHDEVICES = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAMERATEST = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 5;

  private static final int LAYOUT_ACTIVITYDEPENDANTLIST = 6;

  private static final int LAYOUT_ACTIVITYFINGERPRINTDEVICESACTIVITY = 7;

  private static final int LAYOUT_ACTIVITYFINGERPRINTENROLLMENT = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYHOMEACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYICHFREGISTRATION = 11;

  private static final int LAYOUT_ACTIVITYKISUMUSURVEY = 12;

  private static final int LAYOUT_ACTIVITYLOGINREVERMP = 13;

  private static final int LAYOUT_ACTIVITYMEMBERBENEFIT = 14;

  private static final int LAYOUT_ACTIVITYMOTHERJOURNEY = 15;

  private static final int LAYOUT_ACTIVITYNHIFREGISTRATIONACTIVITY = 16;

  private static final int LAYOUT_ACTIVITYPOVERTYINDEXCHECK = 17;

  private static final int LAYOUT_ACTIVITYSURVEYSERVICE = 18;

  private static final int LAYOUT_ACTIVITYTIBIKAREGISTRATION = 19;

  private static final int LAYOUT_ACTIVITYTIBIKAREVERMP = 20;

  private static final int LAYOUT_ACTIVITYUPDATEMEMBERDETAILS = 21;

  private static final int LAYOUT_ACTIVITYVIEWDEPENDANTS = 22;

  private static final int LAYOUT_CIRCULARIMAGEDIALOG = 23;

  private static final int LAYOUT_CONTENTFINGERPRINT = 24;

  private static final int LAYOUT_DIALOGCAMERA = 25;

  private static final int LAYOUT_DIALOGPARENTPROGRAMREGISTRATION = 26;

  private static final int LAYOUT_DIALOGSEARCHRESULTS = 27;

  private static final int LAYOUT_DIALOGSIGNATURE = 28;

  private static final int LAYOUT_DIALOGUPDATEMEMBERDETAILS = 29;

  private static final int LAYOUT_DIALOGVALIDATION = 30;

  private static final int LAYOUT_FRAGMENTABOUTMEMBER = 31;

  private static final int LAYOUT_FRAGMENTBASICDETAILS = 32;

  private static final int LAYOUT_FRAGMENTBENEFICIARY = 33;

  private static final int LAYOUT_FRAGMENTCONTACT = 34;

  private static final int LAYOUT_FRAGMENTIPRS = 35;

  private static final int LAYOUT_FRAGMENTPHOTO = 36;

  private static final int LAYOUT_FRAGMENTPROGRAM = 37;

  private static final int LAYOUT_FRAGMENTVIEWIMAGES = 38;

  private static final int LAYOUT_LAYOUTDIALOG = 39;

  private static final int LAYOUT_LAYOUTFINGERPRINTITEM = 40;

  private static final int LAYOUT_LISTITEMBENEFICIARY = 41;

  private static final int LAYOUT_LISTITEMBENEFIT = 42;

  private static final int LAYOUT_LISTITEMBOTTOMSHEET = 43;

  private static final int LAYOUT_LISTITEMBTDEVICE = 44;

  private static final int LAYOUT_LISTITEMDEPENDANTBUMPED = 45;

  private static final int LAYOUT_LISTITEMPARENTPROGRAM = 46;

  private static final int LAYOUT_LISTITEMPHOTO = 47;

  private static final int LAYOUT_LISTITEMPPIQUESTION = 48;

  private static final int LAYOUT_LISTITEMPROGRAM = 49;

  /**
   * Internal id 50 is the last id of block 0, since (50 - 1) / 50 = 0, so its case lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LISTITEMQUESTIONMULTIPLESELECT = 50;

  /**
   * Internal id 51 is the first id of block 1, since (51 - 1) / 50 = 1, so this layout and every
   * later one up to 57 is handled by internalGetViewDataBinding1. A case placed in the other
   * method than its id's block makes getDataBinder return null for that layout.
   */
  private static final int LAYOUT_LISTITEMQUESTIONOPEN = 51;

  private static final int LAYOUT_LISTITEMQUESTIONSINGLESELECT = 52;

  private static final int LAYOUT_LISTITEMSEARCHRESULT = 53;

  private static final int LAYOUT_PROFILEREDUCEDVIEW = 54;

  private static final int LAYOUT_PROGRAMSPECIFICDETAILSFRAGMENT = 55;

  private static final int LAYOUT_SQUAREIMAGEDIALOG = 56;

  /**
   * Highest internal id, 57, which equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_USERPROFILEREVERMPACTIVITY = 57;

  /**
   * Maps each R.layout resource id (key) to its internal number (value), sized for the 57 entries
   * put in below. Only read afterwards, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Filled once during class initialization, before any method of this class can run, so
    // getDataBinder never sees a half-built table. Each resource id is put once; a second put with
    // the same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dependant_revermp, LAYOUT_ACTIVITYADDDEPENDANTREVERMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_devices, LAYOUT_ACTIVITYBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_test, LAYOUT_ACTIVITYCAMERATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    // activity_dependant_list has only one key here, even though two binding classes serve it; the
    // view tag, not the resource id, later picks the variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dependant_list, LAYOUT_ACTIVITYDEPENDANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_devices_activity, LAYOUT_ACTIVITYFINGERPRINTDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_enrollment, LAYOUT_ACTIVITYFINGERPRINTENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_activity, LAYOUT_ACTIVITYHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ichfregistration, LAYOUT_ACTIVITYICHFREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kisumu_survey, LAYOUT_ACTIVITYKISUMUSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_revermp, LAYOUT_ACTIVITYLOGINREVERMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_benefit, LAYOUT_ACTIVITYMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mother_journey, LAYOUT_ACTIVITYMOTHERJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nhif_registration_activity, LAYOUT_ACTIVITYNHIFREGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poverty_index_check, LAYOUT_ACTIVITYPOVERTYINDEXCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_service, LAYOUT_ACTIVITYSURVEYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tibika_registration, LAYOUT_ACTIVITYTIBIKAREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tibika_revermp, LAYOUT_ACTIVITYTIBIKAREVERMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_member_details, LAYOUT_ACTIVITYUPDATEMEMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_dependants, LAYOUT_ACTIVITYVIEWDEPENDANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circular_image_dialog, LAYOUT_CIRCULARIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fingerprint, LAYOUT_CONTENTFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera, LAYOUT_DIALOGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parent_program_registration, LAYOUT_DIALOGPARENTPROGRAMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_results, LAYOUT_DIALOGSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_member_details, LAYOUT_DIALOGUPDATEMEMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_validation, LAYOUT_DIALOGVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_member, LAYOUT_FRAGMENTABOUTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_details, LAYOUT_FRAGMENTBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary, LAYOUT_FRAGMENTBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iprs, LAYOUT_FRAGMENTIPRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_images, LAYOUT_FRAGMENTVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fingerprint_item, LAYOUT_LAYOUTFINGERPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_beneficiary, LAYOUT_LISTITEMBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_benefit, LAYOUT_LISTITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bottom_sheet, LAYOUT_LISTITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bt_device, LAYOUT_LISTITEMBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dependant_bumped, LAYOUT_LISTITEMDEPENDANTBUMPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_parent_program, LAYOUT_LISTITEMPARENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo, LAYOUT_LISTITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ppi_question, LAYOUT_LISTITEMPPIQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_program, LAYOUT_LISTITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_question_multiple_select, LAYOUT_LISTITEMQUESTIONMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_question_open, LAYOUT_LISTITEMQUESTIONOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_question_single_select, LAYOUT_LISTITEMQUESTIONSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_result, LAYOUT_LISTITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_reduced_view, LAYOUT_PROFILEREDUCEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_specific_details_fragment, LAYOUT_PROGRAMSPECIFICDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_image_dialog, LAYOUT_SQUAREIMAGEDIALOG);
    // Last of the 57 entries; a layout missing from this table makes getDataBinder return null for
    // it even if a case exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_revermp_activity, LAYOUT_USERPROFILEREVERMPACTIVITY);
  }

  /**
   * Handles internal ids 1 to 50. For each of these ids it either returns a new binding built from
   * the given component and view, or throws when the tag does not name that layout. It returns
   * null only for an id outside this block.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the dense internal numbers 1..57, so a raw R.layout value passed here
    // would match no case and fall through to null.
    switch(internalId) {
      // Internal id 1. Every case in both switch methods follows this shape: a matching tag string
      // builds the binding, and anything else throws.
      case  LAYOUT_ACTIVITYADDDEPENDANTREVERMP: {
        // Calling equals on the literal rather than on tag works for any tag object: a non-String
        // tag, or a string naming another layout, compares false and reaches the throw. Example: a
        // view tagged "layout/activity_camera_0" passed with the activity_add_dependant_revermp id
        // throws here.
        if ("layout/activity_add_dependant_revermp_0".equals(tag)) {
          return new ActivityAddDependantRevermpBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so the tag object's
        // toString text shows up in the exception.
        throw new IllegalArgumentException("The tag for activity_add_dependant_revermp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUETOOTHDEVICES: {
        if ("layout/activity_bluetooth_devices_0".equals(tag)) {
          return new ActivityBluetoothDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERATEST: {
        if ("layout/activity_camera_test_0".equals(tag)) {
          return new ActivityCameraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      // activity_dependant_list is the one layout that accepts two tag forms, so two checks come
      // before the throw.
      case  LAYOUT_ACTIVITYDEPENDANTLIST: {
        if ("layout/activity_dependant_list_0".equals(tag)) {
          return new ActivityDependantListBindingImpl(component, view);
        }
        // A root view carrying the layout-sw600dp tag form gets the Sw600dp binding class, and the
        // plain layout form gets the default one. Both reach this case through the same resource
        // id, because INTERNAL_LAYOUT_ID_LOOKUP holds one entry for it.
        if ("layout-sw600dp/activity_dependant_list_0".equals(tag)) {
          return new ActivityDependantListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dependant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINTDEVICESACTIVITY: {
        if ("layout/activity_fingerprint_devices_activity_0".equals(tag)) {
          return new ActivityFingerprintDevicesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint_devices_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINTENROLLMENT: {
        if ("layout/activity_fingerprint_enrollment_0".equals(tag)) {
          return new ActivityFingerprintEnrollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint_enrollment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEACTIVITY: {
        if ("layout/activity_home_activity_0".equals(tag)) {
          return new ActivityHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYICHFREGISTRATION: {
        if ("layout/activity_ichfregistration_0".equals(tag)) {
          return new ActivityIchfregistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ichfregistration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKISUMUSURVEY: {
        if ("layout/activity_kisumu_survey_0".equals(tag)) {
          return new ActivityKisumuSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kisumu_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREVERMP: {
        if ("layout/activity_login_revermp_0".equals(tag)) {
          return new ActivityLoginRevermpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_revermp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERBENEFIT: {
        if ("layout/activity_member_benefit_0".equals(tag)) {
          return new ActivityMemberBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTHERJOURNEY: {
        if ("layout/activity_mother_journey_0".equals(tag)) {
          return new ActivityMotherJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mother_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNHIFREGISTRATIONACTIVITY: {
        if ("layout/activity_nhif_registration_activity_0".equals(tag)) {
          return new ActivityNhifRegistrationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nhif_registration_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOVERTYINDEXCHECK: {
        if ("layout/activity_poverty_index_check_0".equals(tag)) {
          return new ActivityPovertyIndexCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poverty_index_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEYSERVICE: {
        if ("layout/activity_survey_service_0".equals(tag)) {
          return new ActivitySurveyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIBIKAREGISTRATION: {
        if ("layout/activity_tibika_registration_0".equals(tag)) {
          return new ActivityTibikaRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tibika_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIBIKAREVERMP: {
        if ("layout/activity_tibika_revermp_0".equals(tag)) {
          return new ActivityTibikaRevermpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tibika_revermp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEMEMBERDETAILS: {
        if ("layout/activity_update_member_details_0".equals(tag)) {
          return new ActivityUpdateMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_member_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWDEPENDANTS: {
        if ("layout/activity_view_dependants_0".equals(tag)) {
          return new ActivityViewDependantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_dependants is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCULARIMAGEDIALOG: {
        if ("layout/circular_image_dialog_0".equals(tag)) {
          return new CircularImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circular_image_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFINGERPRINT: {
        if ("layout/content_fingerprint_0".equals(tag)) {
          return new ContentFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERA: {
        if ("layout/dialog_camera_0".equals(tag)) {
          return new DialogCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARENTPROGRAMREGISTRATION: {
        if ("layout/dialog_parent_program_registration_0".equals(tag)) {
          return new DialogParentProgramRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parent_program_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHRESULTS: {
        if ("layout/dialog_search_results_0".equals(tag)) {
          return new DialogSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNATURE: {
        if ("layout/dialog_signature_0".equals(tag)) {
          return new DialogSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEMEMBERDETAILS: {
        if ("layout/dialog_update_member_details_0".equals(tag)) {
          return new DialogUpdateMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_member_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVALIDATION: {
        if ("layout/dialog_validation_0".equals(tag)) {
          return new DialogValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTMEMBER: {
        if ("layout/fragment_about_member_0".equals(tag)) {
          return new FragmentAboutMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICDETAILS: {
        if ("layout/fragment_basic_details_0".equals(tag)) {
          return new FragmentBasicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFICIARY: {
        if ("layout/fragment_beneficiary_0".equals(tag)) {
          return new FragmentBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIPRS: {
        if ("layout/fragment_iprs_0".equals(tag)) {
          return new FragmentIprsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iprs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTO: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAM: {
        if ("layout/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGES: {
        if ("layout/fragment_view_images_0".equals(tag)) {
          return new FragmentViewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOG: {
        if ("layout/layout_dialog_0".equals(tag)) {
          return new LayoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINGERPRINTITEM: {
        if ("layout/layout_fingerprint_item_0".equals(tag)) {
          return new LayoutFingerprintItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fingerprint_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBENEFICIARY: {
        if ("layout/list_item_beneficiary_0".equals(tag)) {
          return new ListItemBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBENEFIT: {
        if ("layout/list_item_benefit_0".equals(tag)) {
          return new ListItemBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOTTOMSHEET: {
        if ("layout/list_item_bottom_sheet_0".equals(tag)) {
          return new ListItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBTDEVICE: {
        if ("layout/list_item_bt_device_0".equals(tag)) {
          return new ListItemBtDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEPENDANTBUMPED: {
        if ("layout/list_item_dependant_bumped_0".equals(tag)) {
          return new ListItemDependantBumpedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dependant_bumped is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPARENTPROGRAM: {
        if ("layout/list_item_parent_program_0".equals(tag)) {
          return new ListItemParentProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPHOTO: {
        if ("layout/list_item_photo_0".equals(tag)) {
          return new ListItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPPIQUESTION: {
        if ("layout/list_item_ppi_question_0".equals(tag)) {
          return new ListItemPpiQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ppi_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROGRAM: {
        if ("layout/list_item_program_0".equals(tag)) {
          return new ListItemProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUESTIONMULTIPLESELECT: {
        // Internal id 50, the last case of this block; a matching tag returns the multiple-select
        // binding, and any other tag throws.
        if ("layout/list_item_question_multiple_select_0".equals(tag)) {
          return new ListItemQuestionMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question_multiple_select is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, that is, an id outside 1..50. getDataBinder's
    // block arithmetic keeps every id from the table out of this path.
    return null;
  }

  /**
   * Handles internal ids 51 to 57 the same way as internalGetViewDataBinding0. It returns a new
   * binding when the tag matches, throws IllegalArgumentException otherwise, and returns null only
   * when no case matches.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first case of block 1.
      case  LAYOUT_LISTITEMQUESTIONOPEN: {
        if ("layout/list_item_question_open_0".equals(tag)) {
          return new ListItemQuestionOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question_open is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUESTIONSINGLESELECT: {
        if ("layout/list_item_question_single_select_0".equals(tag)) {
          return new ListItemQuestionSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULT: {
        if ("layout/list_item_search_result_0".equals(tag)) {
          return new ListItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEREDUCEDVIEW: {
        if ("layout/profile_reduced_view_0".equals(tag)) {
          return new ProfileReducedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_reduced_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMSPECIFICDETAILSFRAGMENT: {
        if ("layout/program_specific_details_fragment_0".equals(tag)) {
          return new ProgramSpecificDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_specific_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SQUAREIMAGEDIALOG: {
        if ("layout/square_image_dialog_0".equals(tag)) {
          return new SquareImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for square_image_dialog is invalid. Received: " + tag);
      }
      // Internal id 57, the last layout in the tables.
      case  LAYOUT_USERPROFILEREVERMPACTIVITY: {
        if ("layout/user_profile_revermp_activity_0".equals(tag)) {
          return new UserProfileRevermpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_revermp_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51..57.
    return null;
  }

  /**
   * Single-root lookup. Example: R.layout.activity_camera yields 3 from the table, and (3 - 1) /
   * 50 = 0, so internalGetViewDataBinding0 checks that the view tag equals
   * "layout/activity_camera_0" and returns a new ActivityCameraBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Copied unchanged, so the lookup key is still the resource id.
    int internalId = layoutId;
    // A resource id missing from the table yields 0, which fails the check below, so the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this
      // throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into blocks of 50 internal ids
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1..50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal ids 51..100, of which only 51..57 are used. An id of 101 or more
        // would give block 2, which has no case, and the method would return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from the table, and for any block number that has no case.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It resolves the id and checks the first
   * view's tag as the single-view overload does, but afterwards it returns null in every case,
   * because nothing here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never
    // taken from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only for a layout found in the table is a tag checked; an id the table does not hold returns
    // null without touching the views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException as the single-view overload, so a known layout whose first root
        // view has no tag throws even though no binding would be returned.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from multiple root views
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout resource id, where 0 stands for no
   * match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives the same result a HashMap miss would, and it does not touch
    // InnerLayoutIdLookup, so that class is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 58-entry map is built on the first non-null lookup and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is turned into 0 before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Example: "layout-sw600dp/activity_dependant_list_0" returns
    // R.layout.activity_dependant_list, the same id the plain tag returns.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a bindable id, or null when InnerBrLookup does not hold
   * the id, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 0 gives "_all", id 34 gives "presenter", and id 53 gives null because the table
    // stops at 52.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback string is used, so callers receive null for unknown ids and must handle it.
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one mapper, the base adapters mapper from the androidx
   * data-binding library, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl; an
    // unqualified name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds bindable property names by integer id. As a nested class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 53 ids, 0 through 52, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // The ids follow ascending String.compareTo order of the names, "_all" included, and that
      // order puts uppercase letters before lowercase ones: "idNumber" and "idSerial" come before
      // "identificationType", and "sMaleChildren" before "selectedfinger".
      sKeys.put(0, "_all");
      sKeys.put(1, "areaOfLiving");
      sKeys.put(2, "beneficiaryAccount");
      sKeys.put(3, "caretakerPhoneNumber");
      sKeys.put(4, "code");
      sKeys.put(5, "context");
      sKeys.put(6, "county");
      sKeys.put(7, "dateOfBirth");
      sKeys.put(8, "device");
      sKeys.put(9, "expectedDeliveryDate");
      sKeys.put(10, "favouriteAnimal");
      sKeys.put(11, "favouriteBodyPart");
      sKeys.put(12, "favouriteFood");
      sKeys.put(13, "favouriteNo");
      sKeys.put(14, "fingersAdapter");
      sKeys.put(15, "firstName");
      sKeys.put(16, "fullGender");
      sKeys.put(17, "gender");
      sKeys.put(18, "idNumber");
      sKeys.put(19, "idSerial");
      sKeys.put(20, "identificationType");
      sKeys.put(21, "lastName");
      sKeys.put(22, "maritalStatus");
      sKeys.put(23, "middleName");
      sKeys.put(24, "name");
      sKeys.put(25, "nationalIdPhoto");
      sKeys.put(26, "nhifNumber");
      sKeys.put(27, "numberOfFemaleChildren");
      sKeys.put(28, "numberOfMaleChildren");
      sKeys.put(29, "openAnswer");
      sKeys.put(30, "password");
      sKeys.put(31, "paymentMethod");
      sKeys.put(32, "phoneNumber");
      sKeys.put(33, "postalAddress");
      sKeys.put(34, "presenter");
      sKeys.put(35, "profile");
      sKeys.put(36, "program");
      sKeys.put(37, "question");
      sKeys.put(38, "referredBy");
      sKeys.put(39, "relationShip");
      sKeys.put(40, "required");
      sKeys.put(41, "sFavouriteNumber");
      sKeys.put(42, "sFemaleChildren");
      sKeys.put(43, "sMaleChildren");
      sKeys.put(44, "selectedfinger");
      sKeys.put(45, "sourceOfIncome");
      sKeys.put(46, "subCounty");
      sKeys.put(47, "town");
      sKeys.put(48, "uniqueThingThatPeopleDontKnow");
      sKeys.put(49, "uri");
      sKeys.put(50, "user");
      sKeys.put(51, "username");
      // Id 52 is the highest; any larger id misses and convertBrIdToString returns null.
      sKeys.put(52, "wallet");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout resource id for getLayoutId. As a nested class,
   * its map is built on first use, not when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 58 entries: one for each of the 57 layouts, plus the extra layout-sw600dp tag of
     * activity_dependant_list.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the exact tag string that the switch methods compare against. A key here and
      // its check there must stay identical, or getLayoutId and getDataBinder would disagree about
      // the same view.
      sKeys.put("layout/activity_add_dependant_revermp_0", ke.co.carepay.mtibaagent.R.layout.activity_add_dependant_revermp);
      sKeys.put("layout/activity_bluetooth_devices_0", ke.co.carepay.mtibaagent.R.layout.activity_bluetooth_devices);
      sKeys.put("layout/activity_camera_0", ke.co.carepay.mtibaagent.R.layout.activity_camera);
      sKeys.put("layout/activity_camera_test_0", ke.co.carepay.mtibaagent.R.layout.activity_camera_test);
      sKeys.put("layout/activity_change_pin_0", ke.co.carepay.mtibaagent.R.layout.activity_change_pin);
      sKeys.put("layout/activity_dependant_list_0", ke.co.carepay.mtibaagent.R.layout.activity_dependant_list);
      // Second key for the same resource id as the entry above, so both tag forms of
      // activity_dependant_list resolve to one layout id.
      sKeys.put("layout-sw600dp/activity_dependant_list_0", ke.co.carepay.mtibaagent.R.layout.activity_dependant_list);
      sKeys.put("layout/activity_fingerprint_devices_activity_0", ke.co.carepay.mtibaagent.R.layout.activity_fingerprint_devices_activity);
      sKeys.put("layout/activity_fingerprint_enrollment_0", ke.co.carepay.mtibaagent.R.layout.activity_fingerprint_enrollment);
      sKeys.put("layout/activity_forgot_password_0", ke.co.carepay.mtibaagent.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_activity_0", ke.co.carepay.mtibaagent.R.layout.activity_home_activity);
      sKeys.put("layout/activity_ichfregistration_0", ke.co.carepay.mtibaagent.R.layout.activity_ichfregistration);
      sKeys.put("layout/activity_kisumu_survey_0", ke.co.carepay.mtibaagent.R.layout.activity_kisumu_survey);
      sKeys.put("layout/activity_login_revermp_0", ke.co.carepay.mtibaagent.R.layout.activity_login_revermp);
      sKeys.put("layout/activity_member_benefit_0", ke.co.carepay.mtibaagent.R.layout.activity_member_benefit);
      sKeys.put("layout/activity_mother_journey_0", ke.co.carepay.mtibaagent.R.layout.activity_mother_journey);
      sKeys.put("layout/activity_nhif_registration_activity_0", ke.co.carepay.mtibaagent.R.layout.activity_nhif_registration_activity);
      sKeys.put("layout/activity_poverty_index_check_0", ke.co.carepay.mtibaagent.R.layout.activity_poverty_index_check);
      sKeys.put("layout/activity_survey_service_0", ke.co.carepay.mtibaagent.R.layout.activity_survey_service);
      sKeys.put("layout/activity_tibika_registration_0", ke.co.carepay.mtibaagent.R.layout.activity_tibika_registration);
      sKeys.put("layout/activity_tibika_revermp_0", ke.co.carepay.mtibaagent.R.layout.activity_tibika_revermp);
      sKeys.put("layout/activity_update_member_details_0", ke.co.carepay.mtibaagent.R.layout.activity_update_member_details);
      sKeys.put("layout/activity_view_dependants_0", ke.co.carepay.mtibaagent.R.layout.activity_view_dependants);
      sKeys.put("layout/circular_image_dialog_0", ke.co.carepay.mtibaagent.R.layout.circular_image_dialog);
      sKeys.put("layout/content_fingerprint_0", ke.co.carepay.mtibaagent.R.layout.content_fingerprint);
      sKeys.put("layout/dialog_camera_0", ke.co.carepay.mtibaagent.R.layout.dialog_camera);
      sKeys.put("layout/dialog_parent_program_registration_0", ke.co.carepay.mtibaagent.R.layout.dialog_parent_program_registration);
      sKeys.put("layout/dialog_search_results_0", ke.co.carepay.mtibaagent.R.layout.dialog_search_results);
      sKeys.put("layout/dialog_signature_0", ke.co.carepay.mtibaagent.R.layout.dialog_signature);
      sKeys.put("layout/dialog_update_member_details_0", ke.co.carepay.mtibaagent.R.layout.dialog_update_member_details);
      sKeys.put("layout/dialog_validation_0", ke.co.carepay.mtibaagent.R.layout.dialog_validation);
      sKeys.put("layout/fragment_about_member_0", ke.co.carepay.mtibaagent.R.layout.fragment_about_member);
      sKeys.put("layout/fragment_basic_details_0", ke.co.carepay.mtibaagent.R.layout.fragment_basic_details);
      sKeys.put("layout/fragment_beneficiary_0", ke.co.carepay.mtibaagent.R.layout.fragment_beneficiary);
      sKeys.put("layout/fragment_contact_0", ke.co.carepay.mtibaagent.R.layout.fragment_contact);
      sKeys.put("layout/fragment_iprs_0", ke.co.carepay.mtibaagent.R.layout.fragment_iprs);
      sKeys.put("layout/fragment_photo_0", ke.co.carepay.mtibaagent.R.layout.fragment_photo);
      sKeys.put("layout/fragment_program_0", ke.co.carepay.mtibaagent.R.layout.fragment_program);
      sKeys.put("layout/fragment_view_images_0", ke.co.carepay.mtibaagent.R.layout.fragment_view_images);
      sKeys.put("layout/layout_dialog_0", ke.co.carepay.mtibaagent.R.layout.layout_dialog);
      sKeys.put("layout/layout_fingerprint_item_0", ke.co.carepay.mtibaagent.R.layout.layout_fingerprint_item);
      sKeys.put("layout/list_item_beneficiary_0", ke.co.carepay.mtibaagent.R.layout.list_item_beneficiary);
      sKeys.put("layout/list_item_benefit_0", ke.co.carepay.mtibaagent.R.layout.list_item_benefit);
      sKeys.put("layout/list_item_bottom_sheet_0", ke.co.carepay.mtibaagent.R.layout.list_item_bottom_sheet);
      sKeys.put("layout/list_item_bt_device_0", ke.co.carepay.mtibaagent.R.layout.list_item_bt_device);
      sKeys.put("layout/list_item_dependant_bumped_0", ke.co.carepay.mtibaagent.R.layout.list_item_dependant_bumped);
      sKeys.put("layout/list_item_parent_program_0", ke.co.carepay.mtibaagent.R.layout.list_item_parent_program);
      sKeys.put("layout/list_item_photo_0", ke.co.carepay.mtibaagent.R.layout.list_item_photo);
      sKeys.put("layout/list_item_ppi_question_0", ke.co.carepay.mtibaagent.R.layout.list_item_ppi_question);
      sKeys.put("layout/list_item_program_0", ke.co.carepay.mtibaagent.R.layout.list_item_program);
      sKeys.put("layout/list_item_question_multiple_select_0", ke.co.carepay.mtibaagent.R.layout.list_item_question_multiple_select);
      sKeys.put("layout/list_item_question_open_0", ke.co.carepay.mtibaagent.R.layout.list_item_question_open);
      sKeys.put("layout/list_item_question_single_select_0", ke.co.carepay.mtibaagent.R.layout.list_item_question_single_select);
      sKeys.put("layout/list_item_search_result_0", ke.co.carepay.mtibaagent.R.layout.list_item_search_result);
      sKeys.put("layout/profile_reduced_view_0", ke.co.carepay.mtibaagent.R.layout.profile_reduced_view);
      sKeys.put("layout/program_specific_details_fragment_0", ke.co.carepay.mtibaagent.R.layout.program_specific_details_fragment);
      sKeys.put("layout/square_image_dialog_0", ke.co.carepay.mtibaagent.R.layout.square_image_dialog);
      // Last entry; a tag checked in a switch method but missing here makes getLayoutId return 0
      // for it.
      sKeys.put("layout/user_profile_revermp_activity_0", ke.co.carepay.mtibaagent.R.layout.user_profile_revermp_activity);
    }
  }
}
