/*
 * Declares an enum with exactly two constants, API and FACIAL.
 */
package ke.co.carepay.mtibaagent.models;

public enum UploadType {
    API,
    FACIAL
}
