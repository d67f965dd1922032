package ke.co.carepay.mtibaagent.network.errors;

/**
 * An error body {status, message}. message is an error key or text; both stay null when the body
 * could not be read.
 */
public class ErrorSerializer {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
