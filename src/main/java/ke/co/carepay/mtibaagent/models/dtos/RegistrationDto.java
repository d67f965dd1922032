/*
 * Carries a registration request: the beneficiary, an insurance package, the ids of chosen
 * clinics, a station id and a phone number. Each constructor fills a different subset of these,
 * and the rest are set later through setters.
 */
package ke.co.carepay.mtibaagent.models.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.models.Package;
import ke.co.carepay.mtibaagent.models.User;

public class RegistrationDto {
    private User beneficiary;
    /**
     * No constructor sets this; it stays null unless setInsurancePackage is called.
     */
    private Package insurancePackage;
    /**
     * Gson reads and writes this list under the JSON name preferredProviders, not clinics.
     */
    @SerializedName("preferredProviders")
    List<Long> clinics;
    private Long stationId;
    private String phoneNumber;

    /**
     * Only this constructor leaves clinics as a new empty list; stationId stays null.
     */
    public RegistrationDto(User beneficiary, String phoneNumber) {
        clinics = new ArrayList<>();
        this.beneficiary = beneficiary;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The empty list is replaced by the argument, so clinics ends up as the caller's own list, or
     * null if null was passed; phoneNumber and stationId stay null.
     */
    public RegistrationDto(User beneficiary, List<Long> clinics) {
        this.clinics = new ArrayList<>();
        this.beneficiary = beneficiary;
        this.clinics = clinics;
    }

    public RegistrationDto(User beneficiary, List<Long> clinics,
                           Long stationId, String phoneNumber) {
        this.clinics = new ArrayList<>();
        this.beneficiary = beneficiary;
        this.clinics = clinics;
        this.stationId = stationId;
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public List<Long> getClinics() {
        return clinics;
    }

    public void setClinics(List<Long> clinics) {
        this.clinics = clinics;
    }

    public User getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(User beneficiary) {
        this.beneficiary = beneficiary;
    }

    public Package getInsurancePackage() {
        return insurancePackage;
    }

    public void setInsurancePackage(Package insurancePackage) {
        this.insurancePackage = insurancePackage;
    }
}
