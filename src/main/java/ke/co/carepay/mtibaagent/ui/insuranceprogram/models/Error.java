package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

/**
 * An error to show, with its HTTP code (-1 when there is none).
 */
public class Error {
    public int code;
    public String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
