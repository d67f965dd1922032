/*
 * Realm record for one registration, linking a beneficiary, an insurance package, preferred
 * provider ids and questionnaire answers. Both constructors create an empty provider list and
 * start with completed false and primary true.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ke.co.carepay.mtibaagent.models.Package;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.Exclude;

public class Registration extends RealmObject {
    @PrimaryKey
    public Long id;
    public String phoneNumber;
    @Exclude
    public boolean completed;
    public MiniBeneficiary beneficiary;
    public Package insurancePackage;
    public RealmList<Long> preferredProviders;
    public boolean primary;

    @Exclude
    public RealmList<RmQuestion> questions;
    @Exclude
    public float latitude, longitude;

    public Registration() {
        preferredProviders = new RealmList<>();
        completed = false;
        primary = true;
    }

    public Registration(MiniBeneficiary beneficiary) {
        preferredProviders = new RealmList<>();
        completed = false;
        primary = true;
        this.beneficiary = beneficiary;
    }

    public MiniBeneficiary getBeneficiary() { return beneficiary; }
    public boolean isPrimary() { return primary; }

    /**
     * Fills the beneficiary's identifications map in place and returns the same object; a null
     * beneficiary throws a NullPointerException when its ids are read.
     */
    public static Registration prepareForUpload(Registration registration) {
        MiniBeneficiary.prepareIdentificationsForUpload(registration.beneficiary);
        return registration;
    }
}
