package ke.co.carepay.mtibaagent.models;

/**
 * Statuses are compared and sent by name, so renaming a constant changes what the server sees.
 */
public enum AccountStatus {
    ACTIVE,
    PENDING,
    SUSPENDED,
    CLOSED
}
