/*
 * Holds one member account in a program as read from the server: the program, the activation and
 * expiry date strings, the status name and the beneficiary accounts. It has getters only, so the
 * app reads these values but never changes them.
 */
package ke.co.carepay.mtibaagent.models.dtos;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.models.Program;

/**
 * A member's account in a program. status is an AccountStatus name; the dates are ISO date-times.
 */
public class UserProgram {
    private Long id;
    private Program program;
    private String activationDate;
    private String expiryDate;
    private String status;
    /**
     * Starts empty, so callers can iterate even when the body leaves the list out.
     */
    private List<BenAccount> beneficiaryAccounts = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public Program getProgram() {
        return program;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getStatus() {
        return status;
    }

    public List<BenAccount> getBeneficiaryAccounts() {
        return beneficiaryAccounts;
    }
}
