/*
 * Realm-stored set of per-program switches and limits, which a Program reaches through its
 * properties field. Two flags are boxed Booleans and the rest are primitives. The instance
 * initializer presets the boxed ones, plus two primitives, to false. requireIprsCheck is reached
 * through two getters and two setter overloads, and all four act on the one field.
 */
package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;

public class ProgramProperties extends RealmObject {

    /**
     * Boxed, so unlike the primitive flags these two can hold null, for example when
     * setRequireIprsCheck(Boolean) is passed null.
     */
    private Boolean requireIprsCheck;
    private Boolean parentProgramRegistration;
    private boolean requireSpousePhoneNumber;
    /**
     * Plain int that is 0 on a new instance, since the initializer leaves it alone.
     */
    private int maxChildAge;
    private boolean requireBirthCertificate;
    private boolean requireProofOfDependancy;
    private boolean allowQuitProgram;
    private boolean showWalletBalance;
    private boolean maternity;
    private boolean requireHeadShot;
    private boolean requireNationalIDImage;
    private boolean requireIprsCheckSpouse;
    private boolean primaryAgeValidation;


    {
        // Presetting the boxed flags to false makes their getters return false rather than null on
        // a new instance. The two primitive flags set here would be false anyway.
        requireIprsCheck = false;
        parentProgramRegistration = false;
        requireIprsCheckSpouse = false;
        primaryAgeValidation = false;
    }

    /**
     * Reads the same field as isRequireIprsCheck, and both return the boxed value, so a caller
     * that unboxes it must allow for null.
     */
    public Boolean getRequireIprsCheck() {
        return requireIprsCheck;
    }

    /**
     * A literal null argument resolves to this overload rather than the boolean one, and it is
     * stored as null.
     */
    public void setRequireIprsCheck(Boolean requireIprsCheck) {
        this.requireIprsCheck = requireIprsCheck;
    }

    public Boolean getParentProgramRegistration() {
        return parentProgramRegistration;
    }

    /**
     * Boxed like requireIprsCheck, so a null passed here is stored as is.
     */
    public void setParentProgramRegistration(Boolean parentProgramRegistration) {
        this.parentProgramRegistration = parentProgramRegistration;
    }

    public boolean isRequireSpousePhoneNumber() {
        return requireSpousePhoneNumber;
    }

    public void setRequireSpousePhoneNumber(boolean requireSpousePhoneNumber) {
        this.requireSpousePhoneNumber = requireSpousePhoneNumber;
    }

    public int getMaxChildAge() {
        return maxChildAge;
    }

    public void setMaxChildAge(int maxChildAge) {
        this.maxChildAge = maxChildAge;
    }

    public boolean isRequireBirthCertificate() {
        return requireBirthCertificate;
    }

    public void setRequireBirthCertificate(boolean requireBirthCertificate) {
        this.requireBirthCertificate = requireBirthCertificate;
    }

    public boolean isRequireProofOfDependancy() {
        return requireProofOfDependancy;
    }

    public void setRequireProofOfDependancy(boolean requireProofOfDependancy) {
        this.requireProofOfDependancy = requireProofOfDependancy;
    }

    public boolean isAllowQuitProgram() {
        return allowQuitProgram;
    }

    public void setAllowQuitProgram(boolean allowQuitProgram) {
        this.allowQuitProgram = allowQuitProgram;
    }

    public boolean isShowWalletBalance() {
        return showWalletBalance;
    }

    public void setShowWalletBalance(boolean showWalletBalance) {
        this.showWalletBalance = showWalletBalance;
    }

    public boolean isMaternity() {
        return maternity;
    }

    public void setMaternity(boolean maternity) {
        this.maternity = maternity;
    }

    public boolean isRequireHeadShot() {
        return requireHeadShot;
    }

    public void setRequireHeadShot(boolean requireHeadShot) {
        this.requireHeadShot = requireHeadShot;
    }

    public boolean isRequireNationalIDImage() {
        return requireNationalIDImage;
    }

    public void setRequireNationalIDImage(boolean requireNationalIDImage) {
        this.requireNationalIDImage = requireNationalIDImage;
    }

    public Boolean isRequireIprsCheck() {
        return requireIprsCheck;
    }

    /**
     * Autoboxes its argument, so this overload never stores null.
     */
    public void setRequireIprsCheck(boolean requireIprsCheck) {
        this.requireIprsCheck = requireIprsCheck;
    }

    public boolean isRequireIprsCheckSpouse() {
        return requireIprsCheckSpouse;
    }

    public void setRequireIprsCheckSpouse(boolean requireIprsCheckSpouse) {
        this.requireIprsCheckSpouse = requireIprsCheckSpouse;
    }

    public boolean isPrimaryAgeValidation() {
        return primaryAgeValidation;
    }

    public void setPrimaryAgeValidation(boolean primaryAgeValidation) {
        this.primaryAgeValidation = primaryAgeValidation;
    }
}
