package ke.co.carepay.mtibaagent.models;

/**
 * One member of an account.
 */
public class BeneficiaryAccount {
    private User beneficiary;

    public User getBeneficiary() {
        return beneficiary;
    }
}
