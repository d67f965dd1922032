/*
 * Holds one person's registration and profile data as a mutable bean that serves three channels at
 * once. Gson maps it to and from JSON through the SerializedName and Expose annotations. Android
 * data binding observes it through the Bindable getters and the notifyPropertyChanged calls in
 * their setters. Parcelable carries a subset of it between components: twelve fields are written
 * by writeToParcel and read back in the same order by the protected Parcel constructor, and every
 * other field comes back at its default. Two getters derive their result instead of returning a
 * field: getFullName builds text from the name parts, and getFullGender recomputes and overwrites
 * the stored fullGender.
 */
package ke.co.carepay.mtibaagent.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.BR;

/**
 * BaseObservable supplies notifyPropertyChanged. Data binding generates the BR ids from the
 * Bindable getter names, not from the field names, so getCounty yields BR.county even though the
 * field is countyId. Renaming a Bindable getter changes the id its setter must pass.
 */
public class User extends BaseObservable implements Parcelable {

    /**
     * Public field, so assigning it directly skips the notification that setCode sends. Bound
     * views update only when the change goes through the setter. The same holds for the other
     * public fields that have notifying setters.
     */
    @SerializedName("code")
    public String code;

    /**
     * Bound as property county through getCounty and setCounty, while getCountyId and setCountyId
     * touch the same field without notifying.
     */
    @SerializedName("countyId")
    private Long countyId;

    /**
     * Cache overwritten by every getFullGender call. toString prints this field directly, so it
     * shows null, or whatever setFullGender stored, until getFullGender has run.
     */
    public String fullGender;

    @SerializedName("maritalStatus")
    public String maritalStatus;

    /**
     * Gson and Java both match these constants by their exact name, so a status value must spell
     * one of them, such as ACTIVE.
     */
    public enum BeneficiaryStatus {
        NEW,
        ACTIVE,
        DECEASED,
        VERIFIED
    }

    /**
     * Android's Parcelable contract finds this static field by its name. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array whose slots are
     * all null.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Expose takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. In that mode, fields lacking the annotation, such as
     * middleName and code, are skipped in both directions. With a default Gson, every
     * non-transient field is mapped whatever its Expose says.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @SerializedName("middleName")
    public String middleName;

    @Expose
    @SerializedName("gender")
    public String gender;

    @Expose
    @SerializedName("idNumber")
    public String idNumber;

    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;

    @Expose
    @SerializedName("relationship")
    public String relationShip;

    @Expose
    @SerializedName("dateOfBirth")
    public String dateOfBirth;

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("fullName")
    public String fullName;

    @Expose
    @SerializedName("agentId")
    public Long agentId;

    @Expose
    @SerializedName("providerId")
    public Integer providerId;

    @Expose
    @SerializedName("headShotImage")
    public String headShotImage;

    @Expose
    @SerializedName("expectedDeliveryDate")
    public String expectedDeliveryDate;

    public String caretakerPhoneNumber;

    /**
     * Under Expose filtering, serialize = false means the list is read from JSON but never written
     * out. Gson uses the no-arg constructor when one exists, so a response without this key leaves
     * the empty list instead of null.
     */
    @Expose(serialize = false)
    @SerializedName("permissions")
    public List<String> permissions = new ArrayList<>();
    /**
     * Primitive, so 0 stands for unset. It crosses a Parcel through writeInt, whereas isMinor
     * below is never parcelled and comes back false.
     */
    private int yearOfBirth = 0;
    private boolean isMinor;

    @SerializedName("physicalAddress")
    private String physicalAddress;

    @SerializedName("profile")
    private Profile profile;
    public String idSerial;
    public String paymentMethod;

    @SerializedName("poBox")
    public String poBox;

    @SerializedName("postalAddress")
    public String postalAddress;

    private Long preferredProviderId;
    private String nearestNHIFOffice;
    private BeneficiaryStatus status;

    @SerializedName("town")
    public String town;

    public String nhifNumber;
    public String referredBy;
    private Uri signatureUri;
    /**
     * Starts true on every construction path, including the Parcel constructor, because it is
     * never written to a Parcel.
     */
    private boolean isSelfPaid = true;
    private Package premiumPackage;
    private Long walletId;
    /**
     * Each instance starts with its own empty HashMap. getIdentifications hands out this same map,
     * so callers that put entries into it modify this User.
     */
    private Map<String, Identification> identifications = new HashMap<>();
    private Long agentUserRef;

    /**
     * Mapped from the JSON key idimage, not from the field name.
     */
    @SerializedName("idimage")
    private Identification nationalIdPhoto;

    private String region;
    private String subRegion;
    private String subSubRegion;

    /**
     * Under Expose filtering, deserialize = false means these two Uris are written to JSON but
     * never set from it.
     */
    @Expose(deserialize = false)
    private Uri headShotUri;
    @Expose(deserialize = false)
    private Uri identificationUri;

    private Long userRef;

    private Long selectedPrimaryProviderId;
    private Long selectedSecondaryProvider;

    private List<BeneficiaryAccount> beneficiaryAccounts = new ArrayList<>();
    /**
     * Excluded in both directions under Expose filtering. Each new User gets its own empty
     * Identification, so getIdentificationObj returns non-null unless null is set explicitly.
     */
    @Expose(deserialize = false, serialize = false)
    private Identification identificationObj = new Identification();
    /**
     * Two constructors set this, but it is not parcelled, so a User passed through a Parcel loses
     * its type.
     */
    @SerializedName("type")
    private String type;
    private String name;
    private String locale;
    private Uri proofOfDependancyUrl;
    private Uri birthCertificateUrl;
    private Long prefferedNHIFOffice;
    private String subSubSubRegion;

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or moving one
     * read without the matching write shifts every later value into the wrong field. Field
     * initializers have already run, so the unparcelled fields keep their defaults: lastName is
     * null, isSelfPaid is true, and permissions is empty.
     */
    protected User(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        firstName = in.readString();
        gender = in.readString();
        idNumber = in.readString();
        phoneNumber = in.readString();
        relationShip = in.readString();
        dateOfBirth = in.readString();
        token = in.readString();
        fullName = in.readString();
        agentId = (Long) in.readValue(Integer.class.getClassLoader());
        providerId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Last read, matching the final writeInt in writeToParcel.
        yearOfBirth = in.readInt();
    }

    /**
     * Sets five fields only. The rest keep their initializer values, for example relationShip null
     * and permissions an empty list.
     */
    public User(Integer id, String firstName, String lastName, String phoneNumber, String type) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.type = type;
    }

    /**
     * Sets only type and relationShip, so every name field is null and getFullName returns "null
     * null".
     */
    public User(String type, String relationShip) {
        this.type = type;
        this.relationShip = relationShip;
    }

    /**
     * Gson calls this when building from JSON, so the initializers supply the empty list, map and
     * Identification, and isSelfPaid is true.
     */
    public User() {}

    @Bindable
    public String getReferredBy() {
        return referredBy;
    }

    /**
     * Updates views bound to getReferredBy. Setters that lack a notifyPropertyChanged call change
     * their field silently, and a bound view keeps the old value.
     */
    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
        notifyPropertyChanged(BR.referredBy);
    }

    public BeneficiaryStatus getStatus() {
        return status;
    }

    public void setStatus(BeneficiaryStatus status) {
        this.status = status;
    }

    public Uri getSignatureUri() {
        return signatureUri;
    }

    public void setSignatureUri(Uri signatureUri) {
        this.signatureUri = signatureUri;
    }

    public boolean isSelfPaid() {
        return isSelfPaid;
    }

    public void setSelfPaid(boolean selfPaid) {
        isSelfPaid = selfPaid;
    }

    public Package getPremiumPackage() {
        return premiumPackage;
    }

    public void setPremiumPackage(Package premiumPackage) {
        this.premiumPackage = premiumPackage;
    }

    @Bindable
    public String getNhifNumber() {
        return nhifNumber;
    }

    public void setNhifNumber(String nhifNumber) {
        this.nhifNumber = nhifNumber;
        notifyPropertyChanged(BR.nhifNumber);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Uri getHeadShotUri() {
        return headShotUri;
    }

    public void setHeadShotUri(Uri headShotUri) {
        this.headShotUri = headShotUri;
    }

    public Uri getIdentificationUri() {
        return identificationUri;
    }

    public void setIdentificationUri(Uri identificationUri) {
        this.identificationUri = identificationUri;
    }

    public Long getUserRef() {
        return userRef;
    }

    public void setUserRef(Long userRef) {
        this.userRef = userRef;
    }

    /**
     * Returns the stored list itself rather than a copy, so additions by callers change this User.
     * The setter likewise keeps the caller's list.
     */
    public List<BeneficiaryAccount> getBeneficiaryAccounts() {
        return beneficiaryAccounts;
    }

    public void setBeneficiaryAccounts(List<BeneficiaryAccount> beneficiaryAccounts) {
        this.beneficiaryAccounts = beneficiaryAccounts;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSubRegion() {
        return subRegion;
    }

    public void setSubRegion(String subRegion) {
        this.subRegion = subRegion;
    }

    public String getSubSubRegion() {
        return subSubRegion;
    }

    public void setSubSubRegion(String subSubRegion) {
        this.subSubRegion = subSubRegion;
    }

    @Bindable
    public Identification getNationalIdPhoto() {
        return nationalIdPhoto;
    }

    /**
     * getNationalIdPhoto is Bindable, but this setter sends no notification, so bound views keep
     * the old photo until a later notification or rebind refreshes them.
     */
    public void setNationalIdPhoto(Identification nationalIdPhoto) {
        this.nationalIdPhoto = nationalIdPhoto;
    }

    @Bindable
    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
        notifyPropertyChanged(BR.middleName);
    }

    public Map<String, Identification> getIdentifications() {
        return identifications;
    }

    public void setIdentifications(Map<String, Identification> identifications) {
        this.identifications = identifications;
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.lastName);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Identification getIdentificationObj() {
        return identificationObj;
    }

    public void setIdentificationObj(Identification identificationObj) {
        this.identificationObj = identificationObj;
    }

    @Bindable
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        notifyPropertyChanged(BR.paymentMethod);
    }

    @Bindable
    public String getIdSerial() {
        return idSerial;
    }

    public void setIdSerial(String idSerial) {
        this.idSerial = idSerial;
        notifyPropertyChanged(BR.idSerial);
    }

    @Bindable
    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    @Bindable
    public String getCaretakerPhoneNumber() {
        return caretakerPhoneNumber;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
        notifyPropertyChanged(BR.expectedDeliveryDate);
    }

    public void setCaretakerPhoneNumber(String caretakerPhoneNumber) {
        this.caretakerPhoneNumber = caretakerPhoneNumber;
        notifyPropertyChanged(BR.caretakerPhoneNumber);
    }

    /**
     * The Bindable property named county, read from the same field as getCountyId, which is not
     * Bindable.
     */
    @Bindable
    public Long getCounty() {
        return countyId;
    }

    /**
     * Views bound to county refresh only through this setter. setCountyId stores the same value
     * without notifying.
     */
    public void setCounty(Long countyId) {
        this.countyId = countyId;
        notifyPropertyChanged(BR.county);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
        notifyPropertyChanged(BR.maritalStatus);
    }

    @Bindable
    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
        notifyPropertyChanged(BR.postalAddress);
    }

    @Bindable
    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
        notifyPropertyChanged(BR.town);
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        notifyPropertyChanged(BR.idNumber);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        notifyPropertyChanged(BR.dateOfBirth);
    }

    /**
     * When a view binds fullGender, this notification makes it re-read getFullGender, which
     * replaces the value just stored with one derived from gender.
     */
    public void setFullGender(String fullGender) {
        this.fullGender = fullGender;
        notifyPropertyChanged(BR.fullGender);
    }

    /**
     * Each call recomputes fullGender and overwrites it. Only "M" maps to "Male"; every other
     * value, including an empty string or "m", gives "Female". A null gender also gives
     * "Female".
     */
    @Bindable
    public String getFullGender() {
        if ("M".equals(getGender())) {
            fullGender = "Male";
        } else {
            fullGender = "Female";
        }
        return fullGender;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(firstName);
        dest.writeString(gender);
        dest.writeString(idNumber);
        dest.writeString(phoneNumber);
        dest.writeString(relationShip);
        dest.writeString(dateOfBirth);
        dest.writeString(token);
        dest.writeString(fullName);
        dest.writeValue(agentId);
        dest.writeValue(providerId);
        dest.writeInt(yearOfBirth);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Bindable
    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
        notifyPropertyChanged(BR.relationShip);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored list, which Gson fills from the permissions key when Expose filtering is
     * off or the key is present.
     */
    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Ignores the fullName field and builds the text as first, last, then middle, in that order.
     * With "X", "Y" and a null middle it gives "X Y"; with middle "Z" it gives "X Y Z". A null
     * firstName or lastName is appended as the text "null", and an empty middleName still adds a
     * trailing space.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        sb.append(firstName);
        sb.append(" ");
        sb.append(lastName);
        if (middleName != null) {
            sb.append(" ");
            sb.append(middleName);
        }
        return sb.toString();
    }

    /**
     * Stores a value that getFullName never returns. Only JSON mapping, the Parcel and toString
     * read this field.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public String getHeadShotImage() {
        return headShotImage;
    }

    public void setHeadShotImage(String headShotImage) {
        this.headShotImage = headShotImage;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(int yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public boolean isMinor() {
        return isMinor;
    }

    public void setMinor(boolean minor) {
        isMinor = minor;
    }

    public Long getCountyId() {
        return countyId;
    }

    /**
     * Writes the same field as setCounty but sends no notification.
     */
    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public Long getPreferredProviderId() {
        return preferredProviderId;
    }

    public void setPreferredProviderId(Long preferredProviderId) {
        this.preferredProviderId = preferredProviderId;
    }

    public String getNearestNHIFOffice() {
        return nearestNHIFOffice;
    }

    public void setNearestNHIFOffice(String nearestNHIFOffice) {
        this.nearestNHIFOffice = nearestNHIFOffice;
    }

    public Long getWalletId() {
        return walletId;
    }

    public void setWalletId(Long walletId) {
        this.walletId = walletId;
    }

    public void setAgentUserRef(Long agentUserRef) {
        this.agentUserRef = agentUserRef;
    }

    public Long getAgentUserRef() {
        return agentUserRef;
    }

    public void setSelectedPrimaryProviderId(Long selectedPrimaryProviderId) {
        this.selectedPrimaryProviderId = selectedPrimaryProviderId;
    }

    public void setSelectedSecondaryProvider(Long selectedSecondaryProvider) {
        this.selectedSecondaryProvider = selectedSecondaryProvider;
    }

    public Long getSelectedPrimaryProviderId() {
        return selectedPrimaryProviderId;
    }

    public Long getSelectedSecondaryProvider() {
        return selectedSecondaryProvider;
    }

    @Override
    public String toString() {
        // Prints the stored fullName and fullGender fields, not the derived getters, so the output
        // can differ from what the UI shows. It omits status, nhifNumber, referredBy, permissions
        // and the Uri fields, and it includes token. Nested objects print through their own
        // toString.
        return "User{"
                + "id="
                + id
                + ", type='"
                + type
                + '\''
                + ", firstName='"
                + firstName
                + '\''
                + ", middleName='"
                + middleName
                + '\''
                + ", lastName='"
                + lastName
                + '\''
                + ", gender='"
                + gender
                + '\''
                + ", idNumber='"
                + idNumber
                + '\''
                + ", phoneNumber='"
                + phoneNumber
                + '\''
                + ", relationShip='"
                + relationShip
                + '\''
                + ", dateOfBirth='"
                + dateOfBirth
                + '\''
                + ", token='"
                + token
                + '\''
                + ", fullName='"
                + fullName
                + '\''
                + ", agentId="
                + agentId
                + ", providerId="
                + providerId
                + ", headShotImage='"
                + headShotImage
                + '\''
                + ", yearOfBirth="
                + yearOfBirth
                + ", isMinor="
                + isMinor
                + ", expectedDeliveryDate='"
                + expectedDeliveryDate
                + '\''
                + ", caretakerPhoneNumber='"
                + caretakerPhoneNumber
                + '\''
                + ", fullGender='"
                + fullGender
                + '\''
                + ", maritalStatus='"
                + maritalStatus
                + '\''
                + ", postalAddress='"
                + postalAddress
                + '\''
                + ", code='"
                + code
                + '\''
                + ", town='"
                + town
                + '\''
                + ", countyId="
                + countyId
                + ", physicalAddress='"
                + physicalAddress
                + '\''
                + ", profile="
                + profile
                + ", idSerial='"
                + idSerial
                + '\''
                + ", paymentMethod='"
                + paymentMethod
                + '\''
                + ", poBox='"
                + poBox
                + '\''
                + ", preferredProviderId="
                + preferredProviderId
                + ", nearestNHIFOffice='"
                + nearestNHIFOffice
                + '\''
                + ", walletId="
                + walletId
                + ", identifications="
                + identifications
                + ", agentUserRef="
                + agentUserRef
                + ", nationalIdPhoto="
                + nationalIdPhoto
                + ", region='"
                + region
                + '\''
                + ", subRegion='"
                + subRegion
                + '\''
                + ", subSubRegion='"
                + subSubRegion
                + '\''
                + ", selectedPrimaryProviderId="
                + selectedPrimaryProviderId
                + ", selectedSecondaryProvider="
                + selectedSecondaryProvider
                + ", beneficiaryAccounts="
                + beneficiaryAccounts
                + ", identificationObj="
                + identificationObj
                + '}';
    }

    /**
     * This Uri and birthCertificateUrl are neither parcelled nor notified, so a Parcel round trip
     * returns them null.
     */
    public void setProofOfDependancyUrl(Uri proofOfDependancyUrl) {
        this.proofOfDependancyUrl = proofOfDependancyUrl;
    }

    public Uri getProofOfDependancyUrl() {
        return proofOfDependancyUrl;
    }

    public void setBirthCertificateUrl(Uri birthCertificateUrl) {
        this.birthCertificateUrl = birthCertificateUrl;
    }

    public Uri getBirthCertificateUrl() {
        return birthCertificateUrl;
    }

    public void setPrefferredNHIFOffice(Long prefferedNHIFOffice) {
        this.prefferedNHIFOffice = prefferedNHIFOffice;
    }

    public Long getPrefferedNHIFOffice() {
        return prefferedNHIFOffice;
    }

    /**
     * Stored as a plain String, like region, subRegion and subSubRegion, and none of those four
     * setters notifies bound views.
     */
    public void setSubSubSubRegion(String subSubSubRegion) {
        this.subSubSubRegion = subSubSubRegion;
    }

    public String getSubSubSubRegion() {
        return subSubSubRegion;
    }
}
