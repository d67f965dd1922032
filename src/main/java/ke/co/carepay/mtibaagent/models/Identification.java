package ke.co.carepay.mtibaagent.models;

/**
 * One identity document or photo of a member. identificationType holds a PhotoType or
 * IdentificationType name such as NATIONAL_ID or HEADSHOT.
 */
public class Identification {

    /**
     * The review state of the document; only REJECTED is checked, any other value in JSON reads as null.
     */
    public enum IdentificationStatus {
        REJECTED
    }

    private Long id;
    private String idNumber;
    private String identificationType;
    private String imageUrl;
    private IdentificationStatus status;

    public Identification() {
    }

    public Identification(String idNumber, String identificationType) {
        this.idNumber = idNumber;
        this.identificationType = identificationType;
    }

    public Identification(String idNumber, String identificationType, String imageUrl) {
        this.idNumber = idNumber;
        this.identificationType = identificationType;
        this.imageUrl = imageUrl;
    }

    public Long getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public IdentificationStatus getStatus() {
        return status;
    }
}
