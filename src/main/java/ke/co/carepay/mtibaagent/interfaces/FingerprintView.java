/*
 * Base view with a progress toggle that also carries a message.
 */
package ke.co.carepay.mtibaagent.interfaces;

public interface FingerprintView extends BaseView {
    void showProgress(boolean show, String message);
}
