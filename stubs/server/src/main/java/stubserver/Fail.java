// Replacement of the app's remote services for local runs and tests: an error answer.
package stubserver;

/** Ends a request with this HTTP status and the {status, message} body the app's ErrorSerializer reads. */
class Fail extends RuntimeException {
    final int status;

    Fail(int status, String message) {
        super(message);
        this.status = status;
    }
}
