package ke.co.carepay.mtibaagent.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's account in a program as the server answers a registration. The first beneficiary
 * account is the primary member that was registered.
 */
public class Account {
    private Long id;
    private List<BeneficiaryAccount> beneficiaryAccounts = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public List<BeneficiaryAccount> getBeneficiaryAccounts() {
        return beneficiaryAccounts;
    }
}
