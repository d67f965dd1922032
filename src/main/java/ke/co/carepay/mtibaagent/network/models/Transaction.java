/*
 * Holds one transaction record as Gson reads it from a response: confidence and quality scores,
 * face id, subject id and gallery name, a status string and four Long position and size values.
 * Every field is boxed, so any key missing from the JSON leaves null. Its accessors drop the m
 * prefix, unlike those of Candidate.
 */
package ke.co.carepay.mtibaagent.network.models;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    @SerializedName("confidence")
    private Double mConfidence;
    /**
     * Long rather than int, so ids above 2,147,483,647 still fit.
     */
    @SerializedName("face_id")
    private Long mFaceId;
    @SerializedName("gallery_name")
    private String mGalleryName;
    @SerializedName("height")
    private Long mHeight;
    @SerializedName("quality")
    private Double mQuality;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("subject_id")
    private String mSubjectId;
    /**
     * These two keys are camelCase while the rest are snake_case; the JSON must spell them exactly
     * so, or the fields stay null.
     */
    @SerializedName("topLeftX")
    private Long mTopLeftX;
    @SerializedName("topLeftY")
    private Long mTopLeftY;
    @SerializedName("width")
    private Long mWidth;

    /**
     * Returns null when confidence was absent, and unboxing that into a double throws
     * NullPointerException.
     */
    public Double getConfidence() {
        return mConfidence;
    }

    public void setConfidence(Double confidence) {
        mConfidence = confidence;
    }

    public Long getFaceId() {
        return mFaceId;
    }

    public void setFaceId(Long faceId) {
        mFaceId = faceId;
    }

    public String getGalleryName() {
        return mGalleryName;
    }

    public void setGalleryName(String galleryName) {
        mGalleryName = galleryName;
    }

    public Long getHeight() {
        return mHeight;
    }

    public void setHeight(Long height) {
        mHeight = height;
    }

    public Double getQuality() {
        return mQuality;
    }

    public void setQuality(Double quality) {
        mQuality = quality;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public void setSubjectId(String subjectId) {
        mSubjectId = subjectId;
    }

    public Long getTopLeftX() {
        return mTopLeftX;
    }

    public void setTopLeftX(Long topLeftX) {
        mTopLeftX = topLeftX;
    }

    public Long getTopLeftY() {
        return mTopLeftY;
    }

    public void setTopLeftY(Long topLeftY) {
        mTopLeftY = topLeftY;
    }

    public Long getWidth() {
        return mWidth;
    }

    public void setWidth(Long width) {
        mWidth = width;
    }

}
