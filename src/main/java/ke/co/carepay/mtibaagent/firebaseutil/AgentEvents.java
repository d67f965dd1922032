/*
 * Lists named events, each constant holding its lowercase string in eventName.
 */
package ke.co.carepay.mtibaagent.firebaseutil;

public enum AgentEvents {

    NATIONAL_ID_VALIDATION("national_id_validation"),
    LOGIN("login"),
    NETWORK_ERROR("network_error"),
    IO_EXCEPTION("io_exception"),
    HEADSHOT_VALIDATION("headshot_validation"),
    BIRTH_NOTIFICATION_VALIDATION("birth_notification_validation"),
    BIRTH_CERTIFICATE("birth_certificate_validation"),
    IPRS_CHECK("iprs_check"),
    SUBMIT_SURVEY("submit_survey"),
    SUBMIT_PRIMARY("submit_primary"),
    SUBMIT_DEPENDANT("submit_dependat"),
    SUBMIT_IMAGE("submit_image"),
    UPDATE_BENEFICIARY("update_beneficiary"),
    UPLOAD_IMAGE("upload_image"),
    ALL_PHOTOS_UPLOADED("all_photos_uploaded"),
    FETCH_BENEFICIARIES("fetch_beneficiaries"),
    GET_ACCOUNTS("get_accounts"),
    MISSING_PROGRAM("missing_program"),
    SEARCH_BENEFICIARIES("search_beneficiary"),
    GET_REGIONS("get_regions"),
    FETCH_SURVEY("fetch_survey");



    /**
     * Use eventName, not name(): the strings do not always mirror the constant. For example,
     * BIRTH_CERTIFICATE holds birth_certificate_validation and SEARCH_BENEFICIARIES holds
     * search_beneficiary.
     */
    public String eventName;

    AgentEvents(String eventName) {
        this.eventName = eventName;
    }
}
