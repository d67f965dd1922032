/*
 * Kinds of identification document; getIdLabels builds a display label by replacing each
 * underscore with a space, so SECONDARY_PHONE_NUMBER becomes SECONDARY PHONE NUMBER.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

public enum IdentificationType {
    NATIONAL_ID,
    PASSPORT,
    DRIVING_LICENSE,
    VOTER_ID,
    MILITARY_ID,
    SECONDARY_PHONE_NUMBER,
    HEADSHOT,
    DEPENDANCY_DOCUMENT,
    BIRTH_NOTIFICATION,
    BIRTH_CERTIFICATE;

    public static String getIdLabels(IdentificationType idType) {
        return idType.name().replace("_", " ");
    }
}
