/*
 * Carries one string that Gson reads from the JSON key success.
 */
package ke.co.carepay.mtibaagent.network.models;

public class SuccessResponse {
    String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
