/*
 * Enumerates the kinds of identity document, image, signature or fingerprint that a photo can
 * represent.
 */
package ke.co.carepay.mtibaagent.models;

public enum PhotoType {
    NATIONAL_ID,
    PASSPORT,
    STAFF_ID,
    DRIVING_LICENSE,
    VOTER_ID,
    MILITARY_ID,
    HEADSHOT,
    BIRTH_CERTIFICATE,
    SIGNATURE,
    FINGERPRINT, DEPENDANCY_DOCUMENT;
}
