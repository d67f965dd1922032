package ke.co.carepay.mtibaagent.models;

/**
 * An NHIF station. The spinner shows toString, which is the office name.
 */
public class NHIFOffice {
    private Long officeId;
    private String officeName;

    public Long getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    @Override
    public String toString() {
        return officeName;
    }
}
