/*
 * Pairs a list of Candidate matches with one Transaction, read by Gson from the candidates and
 * transaction keys of a response.
 */
package ke.co.carepay.mtibaagent.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Image {

    /**
     * Null, not empty, when the JSON has no candidates key.
     */
    @SerializedName("candidates")
    private List<Candidate> mCandidates;
    @SerializedName("transaction")
    private Transaction mTransaction;

    public List<Candidate> getmCandidates() {
        return mCandidates;
    }

    public void setmCandidates(List<Candidate> mCandidates) {
        this.mCandidates = mCandidates;
    }

    public Transaction getmTransaction() {
        return mTransaction;
    }

    public void setmTransaction(Transaction mTransaction) {
        this.mTransaction = mTransaction;
    }

}
