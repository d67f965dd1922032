package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An insurance package of a program, stored by Realm with its program. The spinner shows
 * toString, which is the name.
 */
public class Package extends RealmObject {

    @PrimaryKey
    private Long id;
    private String name;
    private String premiumPeriod;

    public String getPremiumPeriod() {
        return premiumPeriod;
    }

    @Override
    public String toString() {
        return name;
    }
}
