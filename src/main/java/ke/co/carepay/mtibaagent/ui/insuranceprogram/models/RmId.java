/*
 * Realm-stored identification entry carrying a type, number, image URL and status; every
 * constructor sets required to false. Equality and hashing use only identificationType, so entries
 * of the same type with different numbers or images count as equal.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import io.realm.RealmObject;

import ke.co.carepay.mtibaagent.ui.insuranceprogram.Exclude;

public class RmId extends RealmObject {
    public Long id;
    public String idNumber;
    public String identificationType;
    @Exclude
    public Boolean required;
    public String imageUrl;
    public String status;

    public RmId() {
        required = false;
    }

    public RmId(String identificationType) {
        this.required = false;
        this.identificationType = identificationType;
    }

    public RmId(Long id, String idNumber, String identificationType, String imageUrl,
                String status) {
        required = false;
        this.id = id;
        this.idNumber = idNumber;
        this.identificationType = identificationType;
        this.imageUrl = imageUrl;
        this.status = status;
    }

    @Override
    public String toString() {
        return "RmId{" +
                "id=" + id +
                ", idNumber='" + idNumber + '\'' +
                ", identificationType='" + identificationType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Compares type names only, null-safely: two entries that are both NATIONAL_ID are equal even
     * with different idNumber values, so a HashSet keeps one entry per type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RmId)) return false;
        RmId rmId = (RmId) o;
        return this.identificationType == null ? rmId.identificationType == null
                : this.identificationType.equals(rmId.identificationType);
    }

    @Override
    public int hashCode() {
        return identificationType != null ? identificationType.hashCode() : 0;
    }

}
