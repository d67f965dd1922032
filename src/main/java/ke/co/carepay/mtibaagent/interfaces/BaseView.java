/*
 * Root view contract: implementers must react to an expired token.
 */
package ke.co.carepay.mtibaagent.interfaces;

public interface BaseView {
    void expiredToken();
}
