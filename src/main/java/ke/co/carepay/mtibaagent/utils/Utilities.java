/*
 * Static helpers for a form-driven app: parse and validate phone numbers for Kenya or Tanzania
 * with libphonenumber, map English or Swahili labels to the enum-style strings the rest of the app
 * uses and back to localized resources, and format and compare dates. Each instance also owns one
 * loading dialog, so closeDialog and getDialog only see a dialog created by showCustomDialog on
 * that same instance.
 */
package ke.co.carepay.mtibaagent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.AccountStatus;
import ke.co.carepay.mtibaagent.models.PhotoType;

import static java.util.Calendar.DATE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class Utilities {

    public static final String PROGRAM_SERVICE = "program-service";
    public static final String USER_SERVICE = "user-service";
    /**
     * Single libphonenumber instance shared by all static phone helpers.
     */
    private static PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    /**
     * Replaced on every showCustomDialog call, so closeDialog cancels only the most recently shown
     * dialog.
     */
    private Dialog dialog;
    private View view;
    private ImageView dialogImage;

    /**
     * Shows a full-screen translucent, untitled dialog with a rotating loader image; it is
     * cancelable, so back can dismiss it before closeDialog runs.
     */
    public void showCustomDialog(Context context){
        dialog = new Dialog(context,android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog);
        ImageView imageView = dialog.findViewById(R.id.loader);
        Animation myRotation = AnimationUtils.loadAnimation(context, R.anim.rotate);
        imageView.startAnimation(myRotation);
        // semi-transparent black backdrop
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x7F000000));
        dialog.show();

    }

    /**
     * Safe to call before any dialog was shown; it then does nothing.
     */
    public void closeDialog(){
        if(dialog != null){
            dialog.cancel();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Returns true when every value is null, and also for an empty map; for {a=null, b=1} it
     * returns false at b. A null map throws.
     */
    public static <K, V> boolean isMapEmpty(Map<K, V> map) {
        for (V v : map.values()) {
           if(v != null){
               return false;
           }
        }
         return true;
    }

    /**
     * Only the locale "en_KE" selects region KE; any other value parses as TZ. On a parse failure
     * the empty PhoneNumber is returned, which isValidNumber later rejects. A null country is not
     * caught and throws.
     */
    public static Phonenumber.PhoneNumber convertPhoneNumber(String country, String phoneNumber) {
        Phonenumber.PhoneNumber mContactNumber = new Phonenumber.PhoneNumber();
        try {
            if (country.equalsIgnoreCase("en_KE"))
                 mContactNumber = phoneNumberUtil.parse(phoneNumber, "KE");
            else
                 mContactNumber = phoneNumberUtil.parse(phoneNumber, "TZ");
        } catch (NumberParseException | IllegalStateException e) {
            e.printStackTrace();
        }
        return mContactNumber;
    }

    /**
     * Formats as E.164, for example "0712345678" with en_KE gives "+254712345678". Any failure,
     * including a null country, yields null.
     */
    public static String convertNumberToInternational(String phoneNumber, String country) {
        try {
            if (country.equalsIgnoreCase("en_KE"))
                return PhoneNumberUtil.getInstance().format(phoneNumberUtil.parse(phoneNumber, "KE"), PhoneNumberUtil.PhoneNumberFormat.E164);
            else
                return PhoneNumberUtil.getInstance().format(phoneNumberUtil.parse(phoneNumber, "TZ"), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isPhoneNumberValid(String phoneNumber, String country) {
        // Covers both null and "".
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        Phonenumber.PhoneNumber numberProto = convertPhoneNumber(country, phoneNumber);
        if (!phoneNumberUtil.isValidNumber(numberProto)) {
            return false;
        }
        return true;
    }

    /**
     * A null relationship shows "-" and any unrecognised value shows the "other" label.
     */
    public static String getRelationship(Context context, String relationship){
        if (relationship != null) {
             if(relationship.equalsIgnoreCase("Spouse")){
                return context.getString(R.string.spouse);
            }else if(relationship.equalsIgnoreCase("child")) {
                return context.getString(R.string.child);
            }else if(relationship.equalsIgnoreCase("primary")){
                return context.getString(R.string.primary);
            }else{
                return context.getString(R.string.other);
            }

        } else {
            return  "-";
        }
    }

    /**
     * Any non-null value other than "male" maps to the female label; null maps to "".
     */
    public static String getGender(Context context, String gender){
        if (gender != null) {
            if(gender.equalsIgnoreCase("male")) {
                return context.getString(R.string.gender_male);
            }else{
                return context.getString(R.string.gender_female);
            }
        }else{
            return "";
        }
    }

    /**
     * Case-sensitive: only "M" gives MALE, so "m" or "male" give FEMALE; null throws.
     */
    public static String convertGender(String gender) {
        if(gender.equals("M")){
            return "MALE";
        }else{
            return "FEMALE";
        }
    }

    /**
     * Accepts the English or Swahili label shown in forms.
     */
    public static String convertGenderInverse(String gender) {
        if(gender.equalsIgnoreCase("male") || gender.equalsIgnoreCase("Mwanaume")){
            return "MALE";
        }else{
            return "FEMALE";
        }
    }

    /**
     * Reverse of convertMaritalStatus for display; unknown values show "Not Specified".
     */
    public static String convertMaritalStatusEnum(String status){
        if(status.equalsIgnoreCase("Single")){
            return "Single";
        }else if(status.equalsIgnoreCase("MARRIED")){
            return "Married";
        }else if(status.equalsIgnoreCase("DIVORCED")){
            return "Divorced";
        }else if(status.equalsIgnoreCase("WIDOW_ER")){
            return "Widowed";
        }else{
            return "Not Specified";
        }
    }

    /**
     * Any unrecognised label, including "Passport", falls through to PASSPORT.
     */
    public static String convertIdentificationType(String identificationType) {
        if(identificationType.equalsIgnoreCase("National Id") || identificationType.equalsIgnoreCase("Kitambulishi cha Taifa")) {
            return PhotoType.NATIONAL_ID.toString();
        }else if(identificationType.equalsIgnoreCase("Staff Id") || identificationType.equalsIgnoreCase("Kitambulisho cha Kazi")) {
            return PhotoType.STAFF_ID.toString();
        }else if(identificationType.equalsIgnoreCase("Driving License") || identificationType.equalsIgnoreCase("Leseni ya Udereva")) {
            return PhotoType.DRIVING_LICENSE.toString();
        }else if(identificationType.equalsIgnoreCase("Voter Id") || identificationType.equalsIgnoreCase("Kitambulisho cha Kura")) {
            return PhotoType.VOTER_ID.toString();
        }else if(identificationType.equalsIgnoreCase("Military Id") || identificationType.equalsIgnoreCase("Kitambulisho cha Jeshii")) {
            return PhotoType.MILITARY_ID.toString();
        }else{
            return PhotoType.PASSPORT.toString();
        }

    }

    /**
     * Every type not listed, not only a birth certificate, gets the birth-certificate label.
     */
    public static String convertPhotoTypeInverse(PhotoType photoType, Context context){
       if(photoType == PhotoType.NATIONAL_ID){
            return context.getString(R.string.national_id);
        }else if(photoType == PhotoType.HEADSHOT) {
            return context.getString(R.string.head_shot);
        }else if(photoType == PhotoType.DEPENDANCY_DOCUMENT) {
            return context.getString(R.string.proof_of_dependancy);
        }else{
            return context.getString(R.string.birth_certificate);
        }
    }

    /**
     * Anything not matched, including unrecognised text, becomes WIDOW_ER.
     */
    public static String convertMaritalStatus(String status) {
        if(status.equalsIgnoreCase("Married") || status.equalsIgnoreCase("Nimeolewa/Nimeoa")){
            return "MARRIED";
        }else if(status.equalsIgnoreCase("Single") || status.equalsIgnoreCase("Sina ndoa")){
            return "SINGLE";
        }else if(status.equalsIgnoreCase("Divorced") || status.equalsIgnoreCase("Nimeachika")){
            return "DIVORCED";
        }else{
            return "WIDOW_ER";
        }
    }

    /**
     * Unmatched labels become OTHER.
     */
    public static String convertRelationship(String relationship) {

        if(relationship.equalsIgnoreCase("Primary") || relationship.equalsIgnoreCase("Msingi")){
            return "PRIMARY";
        }else if(relationship.equalsIgnoreCase("Spouse") || relationship.equalsIgnoreCase("Mwenza")){
            return "SPOUSE";
        }else if(relationship.equalsIgnoreCase("Child") || relationship.equalsIgnoreCase("Mtoto")){
            return "CHILD";
        }else{
            return "OTHER";
        }
    }

    /**
     * Matches against the enum names case-insensitively; the fallback "Unknown" is a literal and
     * is not localized.
     */
    public static String convertAccountStatus(Context context, String status){
        if(status.equalsIgnoreCase(AccountStatus.SUSPENDED.toString())) {
            return context.getString(R.string.suspended);
        }else if(status.equalsIgnoreCase(AccountStatus.CLOSED.toString())) {
            return context.getString(R.string.disabled);
        }else if(status.equalsIgnoreCase(AccountStatus.PENDING.toString())) {
            return context.getString(R.string.pending_payment);
        }else if(status.equalsIgnoreCase(AccountStatus.ACTIVE.toString())) {
            return context.getString(R.string.enabled);
        }else{
            return "Unknown";
        }
    }


    /**
     * Keeps the text before the first "T", turning an ISO timestamp into its date part; a string
     * with no "T" comes back whole.
     */
    public static String splitDate(String date){
        String[] splitDate = date.split("T");
        return splitDate[0];
    }

    /**
     * The format-back comparison rejects lenient parses, e.g. "31/02/…" under "dd/MM/yyyy" rolls
     * into March and no longer equals the input, and it also rejects trailing text the parser
     * ignored. An invalid pattern throws rather than returning false.
     */
    public static boolean isValidFormat(String format, String value) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.parse(value);
            if (!value.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
           ex.printStackTrace();
        }
        return date != null;
    }

    /**
     * Uses the device's default locale and time zone; a null Long throws on unboxing.
     */
    public static String convertDate(String format, Long milliSeconds) {
        Date date = new Date(milliSeconds);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Counts whole years, subtracting one when last falls before first's month and day in its
     * year. For example, first on 10 June and last on 9 June five years later gives 5-1 = 4.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(YEAR) - a.get(YEAR);
        if (a.get(MONTH) > b.get(MONTH) ||
                (a.get(MONTH) == b.get(MONTH) && a.get(DATE) > b.get(DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Locale.US sets calendar conventions only; the default time zone still applies.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }
}
