package ke.co.carepay.mtibaagent.models;

/**
 * The type of the fingerprint item binding's variable; no screen sets one, so it has no constants.
 */
public enum FingerEnum {
}
