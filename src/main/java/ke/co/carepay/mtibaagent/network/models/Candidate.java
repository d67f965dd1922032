/*
 * Holds one match from a JSON response as Gson fills it: a confidence score, an enrollment
 * timestamp string and a subject id, each bound through its SerializedName key.
 */
package ke.co.carepay.mtibaagent.network.models;

import com.google.gson.annotations.SerializedName;

public class Candidate {

    /**
     * A boxed Double stays null when the key is absent, so unboxing it needs a null check first.
     */
    @SerializedName("confidence")
    private Double mConfidence;
    @SerializedName("enrollment_timestamp")
    private String mEnrollmentTimestamp;
    @SerializedName("subject_id")
    private String mSubjectId;

    public Double getmConfidence() {
        return mConfidence;
    }

    public void setmConfidence(Double mConfidence) {
        this.mConfidence = mConfidence;
    }

    public String getmEnrollmentTimestamp() {
        return mEnrollmentTimestamp;
    }

    public void setmEnrollmentTimestamp(String mEnrollmentTimestamp) {
        this.mEnrollmentTimestamp = mEnrollmentTimestamp;
    }

    public String getmSubjectId() {
        return mSubjectId;
    }

    public void setmSubjectId(String mSubjectId) {
        this.mSubjectId = mSubjectId;
    }
}
