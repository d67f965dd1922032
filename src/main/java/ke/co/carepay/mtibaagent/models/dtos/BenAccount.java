/*
 * Holds one beneficiary record: the User, that user's relationship and an account status string,
 * reachable both through public fields and through the matching getters and setters.
 */
package ke.co.carepay.mtibaagent.models.dtos;

import ke.co.carepay.mtibaagent.models.User;

public class BenAccount {
    public User beneficiary;
    public String relationship;
    public String beneficiaryAccountStatus;

    /**
     * No-argument constructor leaves all three fields null; they get values only through the
     * setters or direct field access.
     */
    public BenAccount() {
    }

    public User getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(User beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getBeneficiaryAccountStatus() {
        return beneficiaryAccountStatus;
    }

    public void setBeneficiaryAccountStatus(String beneficiaryAccountStatus) {
        this.beneficiaryAccountStatus = beneficiaryAccountStatus;
    }
}
