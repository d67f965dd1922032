package ke.co.carepay.mtibaagent.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The agent who logged in, stored by Realm. It is looked up with the field name "isCurrentUser",
 * so that field must keep exactly this name. token is the JWT sent with every request.
 */
public class LoggedInUser extends RealmObject {

    @PrimaryKey
    private Long id;
    private String token;
    private String locale;
    private String phoneNumber;
    private String fullName;
    private RealmList<String> permissions = new RealmList<>();
    private boolean isCurrentUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public RealmList<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(RealmList<String> permissions) {
        this.permissions = permissions;
    }

    public void setCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
    }
}
