/*
 * Realm-persisted beneficiary record holding personal details, a four-level region hierarchy, and
 * identification entries stored as RmId objects in ids. Before upload,
 * prepareIdentificationsForUpload turns those entries into the identifications map, keyed by type
 * name, which Realm does not store. getIdNumber reads the idNumber field first and falls back to
 * the stored national ID entry.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;
import java.util.Map;

import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.Exclude;

public class MiniBeneficiary extends RealmObject {
    public Long id;
    public String referredBy;
    public String firstName;
    public String middleName;
    public String dateOfBirth;

    public String lastName;
    public String maritalStatus;
    public String gender;
    public String expectedDeliveryDate;
    public String phoneNumber;

    public Long preferredProvider;
    public Long agentUserRef;

    public String relationship;
    public String type;
    public String region;
    public String subRegion;
    public String subSubRegion;
    public String subSubSubRegion;
    public String idNumber;

    @Exclude
    public boolean searched = false;

    /**
     * idNumber starts as an empty string rather than null, so getIdNumber returns it directly and
     * skips the ids fallback unless idNumber is later set to null; relationship defaults to
     * PRIMARY.
     */
    public MiniBeneficiary() {
        idNumber = "";
        relationship = Relationship.PRIMARY.name();
        identifications = new HashMap<>();
        ids = new RealmList<>();

    }

    @Ignore
    public Map<String, Identification> identifications;

    @Exclude
    public RealmList<RmId> ids;


    /**
     * Parts are joined in the order first, last, then middle, so first A, last C, middle B gives
     * "A C B"; a null first or last name is appended as the text "null".
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        sb.append(firstName).append(" ").append(lastName);
        if (middleName != null) {
            sb.append(" ").append(middleName);
        }
        return sb.toString();
    }


    // Builds the upload identifications (national ID, birth certificate, headshot) from the stored ids.
    public static void prepareIdentificationsForUpload(MiniBeneficiary beneficiary) {
        // Each stored entry gets a fresh Identification; only the NATIONAL_ID, BIRTH_CERTIFICATE
        // and HEADSHOT branches put it into the map, and every other type is dropped.
        for (RmId id : beneficiary.ids) {
            Identification identification = new Identification();

            // Only URLs containing "http" are carried over, so an entry whose imageUrl lacks that
            // text is uploaded without an image.
            if (id.imageUrl != null && id.imageUrl.contains("http")) {
                identification.setImageUrl(id.imageUrl);
            }

            Identification birthCertificate = beneficiary.identifications
                    .get(IdentificationType.BIRTH_CERTIFICATE.name());

            // The birth certificate test depends on what the map already holds, including entries
            // put by earlier loop iterations, so the order of ids affects which branch a
            // BIRTH_NOTIFICATION takes; in this branch the built object is not put into the map.
            if (id.identificationType.equals(IdentificationType.BIRTH_NOTIFICATION.name()) &&
                    beneficiary.identifications.containsKey(IdentificationType.BIRTH_CERTIFICATE.name())
                    && birthCertificate != null && birthCertificate.getImageUrl() != null) {
                identification.setIdentificationType(IdentificationType.BIRTH_CERTIFICATE.name());
                identification.setIdNumber(beneficiary.idNumber);
            } else if (id.identificationType.equals(IdentificationType.NATIONAL_ID.name()) ||
                    id.identificationType.equals(IdentificationType.BIRTH_CERTIFICATE.name())) {
                identification.setIdentificationType(id.identificationType);
                identification.setIdNumber(beneficiary.idNumber);
                beneficiary.identifications.put(id.identificationType, identification);
            } else if (id.identificationType.equals(IdentificationType.HEADSHOT.name())) {
                identification.setIdentificationType(id.identificationType);
                beneficiary.identifications.put(id.identificationType, identification);

            }
        }

    }


    /**
     * An empty but non-null idNumber is returned as is; only null triggers the scan, in which the
     * last NATIONAL_ID entry wins, and the result is "" when there is none.
     */
    public String getIdNumber() {
        if (idNumber != null)
            return idNumber;
        String id = "";
        for (RmId ident : ids) {
            if (ident.identificationType.equals(IdentificationType.NATIONAL_ID.toString()))
                id = ident.idNumber;
        }


        return id;
    }

    public String getRelationship() { return relationship; }
    public void setRelationship(String relationship) { this.relationship = relationship; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public void setType(String type) { this.type = type; }
    public String getMaritalStatus() { return maritalStatus; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public String getExpectedDeliveryDate() { return expectedDeliveryDate; }
    public void setExpectedDeliveryDate(String expectedDeliveryDate) { this.expectedDeliveryDate = expectedDeliveryDate; }
}
