package ke.co.carepay.mtibaagent.network.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ke.co.carepay.mtibaagent.BR;

/**
 * The login form, bound two-way to its fields and sent as the body of the login call. username is
 * the agent's phone number and password the PIN.
 */
public class UserLogin extends BaseObservable {
    private String username;
    private String password;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }
}
