/*
 * Base view plus a progress toggle labelled by action and a network-error message.
 */
package ke.co.carepay.mtibaagent.interfaces;

public interface NetworkCallView extends BaseView {

    void showProgress(boolean show, String action);

    void onNetworkError(String msg);
}
